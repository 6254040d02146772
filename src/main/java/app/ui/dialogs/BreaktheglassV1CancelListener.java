/*
 * Dialog button handler that cancels its own dialog; the fragment passed to the constructor is
 * neither stored nor used.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.fragments.dialogs.BreaktheglassDialogv1Fragment;

public class BreaktheglassV1CancelListener implements DialogInterface.OnClickListener {

    public BreaktheglassV1CancelListener(BreaktheglassDialogv1Fragment cancelListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
