/*
 * Holds only the rating dialog's two rating bars and its yes and no buttons as public fields, with
 * no behaviour of its own.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.DialogFragment;

/**
 * The rating dialog's views, as its binder fills them.
 */
public class RatingDialogFragment extends DialogFragment {
    public AppCompatRatingBar ratingbarDeliverySpeed;
    public AppCompatRatingBar ratingBarProductAccuracy;
    public Button btnYes;
    public Button btnNo;
}
