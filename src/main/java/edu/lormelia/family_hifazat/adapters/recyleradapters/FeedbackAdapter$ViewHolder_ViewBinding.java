/*
 * Connects one row's layout to the feedback row holder. The constructor looks up eight views by
 * resource ID, casts each to the type of the matching holder field and stores it there. It keeps
 * the holder so that unbind can later null every one of those fields. Construction must come
 * before unbind, and unbind may run only once per binding.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FeedbackAdapter.ViewHolder holder;

    @UiThread
    public FeedbackAdapter$ViewHolder_ViewBinding(FeedbackAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup is required: findRequiredViewAsType fails with the quoted field description
        // if the ID is missing from the layout or the view has another type, so the layout and
        // these fields must change together.
        holder.txtQuestion = Utils.findRequiredViewAsType(view, R.id.txtQuestion, "field 'txtQuestion'", AnyTextView.class);
        holder.contRB = Utils.findRequiredViewAsType(view, R.id.contRB, "field 'contRB'", RadioGroup.class);
        holder.rgSmiley = Utils.findRequiredViewAsType(view, R.id.rgSmiley, "field 'rgSmiley'", RadioGroup.class);
        holder.contCheckBoxes = Utils.findRequiredViewAsType(view, R.id.contCheckBoxes, "field 'contCheckBoxes'", LinearLayout.class);
        holder.edtUserFeedback = Utils.findRequiredViewAsType(view, R.id.edtUserFeedback, "field 'edtUserFeedback'", AnyEditTextView.class);
        holder.txtQuestionSequence = Utils.findRequiredViewAsType(view, R.id.txtQuestionSequence, "field 'txtQuestionSequence'", AnyTextView.class);
        holder.horizontalScroll = Utils.findRequiredViewAsType(view, R.id.horizontalScroll, "field 'horizontalScroll'", HorizontalScrollView.class);
        holder.ratingView = Utils.findRequiredViewAsType(view, R.id.ratingView, "field 'ratingView'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the holder reference first makes a second unbind hit the
            // IllegalStateException branch instead of nulling the fields again.
            this.holder = null;
            holder.txtQuestion = null;
            holder.contRB = null;
            holder.rgSmiley = null;
            holder.contCheckBoxes = null;
            holder.edtUserFeedback = null;
            holder.txtQuestionSequence = null;
            holder.horizontalScroll = null;
            holder.ratingView = null;
        }
    }
}
