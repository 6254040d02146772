/*
 * Keeps a feedback question's free-text answer in step with an edit box. On each edit the trimmed
 * text from the holder's field is stored in the SelectedAnswer together with the question's ID,
 * and the same text is written to the question model.
 */
package feedback.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import edu.lormelia.family_hifazat.adapters.recyleradapters.FeedbackAdapter;
import edu.lormelia.family_hifazat.models.FeedBackQuestionList;
import edu.lormelia.family_hifazat.models.sending_model.SelectedAnswer;

public class FeedbackTextWatcher implements TextWatcher {

    public final SelectedAnswer answer;
    public final FeedBackQuestionList question;
    public final FeedbackAdapter.ViewHolder holder;

    public FeedbackTextWatcher(FeedbackAdapter adapter,
                               SelectedAnswer answer, FeedBackQuestionList question,
                               FeedbackAdapter.ViewHolder holder) {
        this.answer = answer;
        this.question = question;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Runs before each edit with the text as it was, so until afterTextChanged runs the answer
        // holds the old, untrimmed text.
        answer.setFeedbackAnswerValue(text.toString());
    }


    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The ID is set here on every edit, and the value is read from the holder's field with
        // getStringTrimmed rather than taken from the Editable argument.
        answer.setFeedbackQuestionID(question.getQuestionID());
        answer.setFeedbackAnswerValue(holder.edtUserFeedback.getStringTrimmed());

        /*
         * Set previous answer
         */
        question.setDummyText(holder.edtUserFeedback.getStringTrimmed());
    }
}
