/*
 * Dialog button handler that cancels its own dialog; the fragment passed to the constructor is
 * neither stored nor used.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.fragments.dialogs.BreaktheglassDialogFragment;

public class BreaktheglassCancelListenerB implements DialogInterface.OnClickListener {

    public BreaktheglassCancelListenerB(BreaktheglassDialogFragment cancelListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
