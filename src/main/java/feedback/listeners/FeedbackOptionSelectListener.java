/*
 * Lets several options of one feedback question be selected at once and turns the current
 * selection into one pipe-separated answer string. Each change first updates the adapter's
 * textAnswers and this option's flag, then rebuilds the answer from the question's flagged options
 * and swaps this question's entry in selectedAnswers. The answer object and the adapter's lists
 * are changed in place.
 */
package feedback.listeners;

import android.widget.CompoundButton;

import edu.lormelia.family_hifazat.adapters.recyleradapters.FeedbackAdapter;
import edu.lormelia.family_hifazat.models.FeedBackQuestionList;
import edu.lormelia.family_hifazat.models.FeedBackQuestionOptionList;
import edu.lormelia.family_hifazat.models.sending_model.SelectedAnswer;

import java.util.ArrayList;

/**
 * Multi-select option listener. It keeps the adapter's shared textAnswers list and this option's
 * selected flag in step, then stores one combined answer from the question's selected options.
 */
public class FeedbackOptionSelectListener implements CompoundButton.OnCheckedChangeListener {

    public final FeedbackAdapter adapter;
    public final ArrayList options;
    public final int position;
    public final FeedBackQuestionList question;
    public final SelectedAnswer answer;

    /** The answer values of this question's selected options, in option order. */
    private ArrayList<String> questionAnswers() {
        ArrayList<String> values = new ArrayList<>();
        // Flags are read from the question's own option list, not from options, so the result
        // includes options flagged at other positions as well as this one.
        for (FeedBackQuestionOptionList option : question.getFeedBackQuestionOptionArrayList()) {
            if (option.isSelectedYes()) {
                values.add(option.getAnswerValue());
            }
        }
        return values;
    }

    public FeedbackOptionSelectListener(FeedbackAdapter adapter,
                                        ArrayList options, int position,
                                        FeedBackQuestionList question, SelectedAnswer answer) {
        this.adapter = adapter;
        this.options = options;
        this.position = position;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // textAnswers receives the raw value, while the combined answer built below is
            // lowercased.
            adapter.textAnswers.add(((FeedBackQuestionOptionList) options.get(position)).getAnswerValue());
            ((FeedBackQuestionOptionList) question.getFeedBackQuestionOptionArrayList().get(position)).setSelectedYes(true);
        } else {
            ((FeedBackQuestionOptionList) question.getFeedBackQuestionOptionArrayList().get(position)).setSelectedYes(false);
            // ArrayList.remove(Object) takes out one element equal to the value, so if two checked
            // options share a value they leave the list one uncheck at a time.
            adapter.textAnswers.remove(((FeedBackQuestionOptionList) options.get(position)).getAnswerValue());
        }

        // This question's selected values joined lowercase and separated by "|"
        String answerValue;
        ArrayList<String> values = questionAnswers();
        if (values.size() > 0) {
            StringBuilder text = new StringBuilder();

            for (String value : values) {
                text.append(value.toLowerCase())
                        .append("|");
            }
            // The loop leaves one trailing separator, so for selected values "Yes" and "Maybe" the
            // builder holds "yes|maybe|" and this cut gives "yes|maybe"; the size check above
            // means it never runs on an empty builder.
            text.deleteCharAt(text.length() - 1);

            answerValue = text.toString();
        } else {
            // Unchecking the last selected option still stores an entry for the question, now with
            // an empty value.
            answerValue = "";
        }
        answer.setFeedbackAnswerValue(answerValue);
        answer.setFeedbackQuestionID(question.getQuestionID());

        // Entries with this question's ID are removed by index before the add below, so the list
        // holds the newly combined answer rather than an older one.
        for (int i = 0; i < adapter.selectedAnswers.size(); i++) {
            if (question.getQuestionID() == adapter.selectedAnswers.get(i).getFeedbackQuestionID()) {
                adapter.selectedAnswers.remove(i);
            }
        }

        adapter.selectedAnswers.add(answer);
    }
}
