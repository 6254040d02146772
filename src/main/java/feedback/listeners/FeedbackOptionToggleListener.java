/*
 * Handles a check change on one option of a feedback question: the option's selected flag always
 * tracks the button, and a check also makes that option's value the question's answer in the
 * adapter's selectedAnswers. The flag comes from the question's option list and the value from
 * options, both found at the same position. Unchecking changes only the flag and leaves the stored
 * answer as it was.
 */
package feedback.listeners;

import android.widget.CompoundButton;

import edu.lormelia.family_hifazat.adapters.recyleradapters.FeedbackAdapter;
import edu.lormelia.family_hifazat.models.FeedBackQuestionList;
import edu.lormelia.family_hifazat.models.FeedBackQuestionOptionList;
import edu.lormelia.family_hifazat.models.sending_model.SelectedAnswer;

import java.util.ArrayList;

public class FeedbackOptionToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final FeedbackAdapter adapter;
    public final FeedBackQuestionList question;
    public final int position;
    public final SelectedAnswer answer;
    public final ArrayList options;

    public FeedbackOptionToggleListener(FeedbackAdapter adapter,
                                        FeedBackQuestionList question,
                                        int position,
                                        SelectedAnswer answer,
                                        ArrayList options) {
        this.adapter = adapter;
        this.question = question;
        this.position = position;
        this.answer = answer;
        this.options = options;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writing the flag before the early return means an uncheck still updates the model even
        // though no answer is touched.
        if (isChecked) {
            ((FeedBackQuestionOptionList) question.getFeedBackQuestionOptionArrayList().get(position)).setSelectedYes(true);
        } else {
            ((FeedBackQuestionOptionList) question.getFeedBackQuestionOptionArrayList().get(position)).setSelectedYes(false);
        }

        if (!isChecked) {
            return;
        }

        // This runs only for check, so the answer holds the value of whichever
        // option was checked last.
        answer.setFeedbackAnswerValue(
                ((FeedBackQuestionOptionList) options.get(position)).getAnswerValue()
        );
        answer.setFeedbackQuestionID(question.getQuestionID());

        // The loop removes entries whose question ID matches by index as it walks, so a new check
        // replaces this question's entry rather than adding a second one.
        for (int j = 0; j < adapter.selectedAnswers.size(); j++) {
            if (question.getQuestionID() == adapter.selectedAnswers.get(j).getFeedbackQuestionID()) {
                adapter.selectedAnswers.remove(j);
            }
        }

        // The shared answer object is appended after the removal, leaving it as the question's
        // entry at the end of the list.
        adapter.selectedAnswers.add(answer);
    }
}
