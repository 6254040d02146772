/*
 * Wraps a GenericDialogFragment in a VoidCallback so that any code taking such a callback can
 * close that dialog; onCallback simply calls dismiss on it.
 */
package app.callbacks;

import app.callback.VoidCallback;

import edu.lormelia.family_hifazat.fragments.ClinicalLaboratoryFragment;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;

public class DialogDismissListener implements VoidCallback {
    private final GenericDialogFragment dialog;

    public DialogDismissListener(ClinicalLaboratoryFragment fragment, GenericDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCallback() {
        dialog.dismiss();
    }
}
