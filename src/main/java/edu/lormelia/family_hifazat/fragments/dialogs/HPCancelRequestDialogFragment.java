/*
 * Fills the shared sample collection question with a fixed title and message. The listener set
 * through setClickListener receives the Yes click.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

/**
 * Asks whether to cancel the sample collection request; Yes closes it and calls the click listener.
 */
public class HPCancelRequestDialogFragment extends HPMessageDialogFragment {

    @Override
    public String getTitle() {
        return "Cancel Request";
    }

    @Override
    public String getMessage() {
        return "Are you sure you want to cancel this request?";
    }
}
