/*
 * Holds the comment dialog's views as public fields for a binder to fill. Any click routed to
 * onViewClicked closes the dialog, whichever view sent it.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * The comments dialog's views, as its binder fills them; OK closes it.
 */
public class CommentsDialogFragment extends DialogFragment {
    public AnyTextView txtTitle;
    public AnyTextView txtTestComments;
    public AnyTextView txtResultComments;
    public ImageView separator;
    public AnyTextView txtOK;

    public void onViewClicked(View view) {
        dismiss();
    }
}
