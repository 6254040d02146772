/*
 * Adapts a dialog to a VoidCallback: calling onCallback dismisses the dialog it was built with, so
 * code that only knows VoidCallback can close it.
 */
package app.callbacks;

import app.callback.VoidCallback;

import edu.lormelia.family_hifazat.fragments.NeurophysiologyFragment;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;

public class DialogDismissCallback implements VoidCallback {
    public final GenericDialogFragment dialog;

    public DialogDismissCallback(NeurophysiologyFragment fragment, GenericDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCallback() {
        dialog.dismiss();
    }
}
