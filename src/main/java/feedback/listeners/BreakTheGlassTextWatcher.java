/*
 * Keeps two models in step with typing in a list row. Each text change copies the full text into
 * the selected answer. When the edit finishes, the row's trimmed user-name field is copied into
 * the user detail.
 */
package feedback.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import edu.lormelia.family_hifazat.adapters.recyleradapters.BreakTheGlassAdapterv2;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.sending_model.SelectedAnswer;

public class BreakTheGlassTextWatcher implements TextWatcher {
    public final BreakTheGlassAdapterv2.ViewHolder holder;
    public final SelectedAnswer answer;
    public final UserDetailModel userDetail;

    public BreakTheGlassTextWatcher(BreakTheGlassAdapterv2 adapterv2, SelectedAnswer selectedAnswer, UserDetailModel userDetailModel, BreakTheGlassAdapterv2.ViewHolder viewHolder) {
        this.answer = selectedAnswer;
        this.userDetail = userDetailModel;
        this.holder = viewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The CharSequence here is the whole current text, not only the changed span, so the
        // answer always holds the latest complete value.
        answer.setFeedbackAnswerValue(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads edtUserName from the holder rather than the Editable passed in, so the stored name
        // follows that field after any change this watcher sees.
        userDetail.setOtherName(holder.edtUserName.getStringTrimmed());
    }
}
