/*
 * Shows a dialog after storing it in the inherited field and attaching a DismissClearListener.
 */
package app.sip.diagnostics;

import android.app.Dialog;

/**
 * A chat screen's dialog host: the dialog it shows is forgotten again once it is dismissed.
 */
public class ChatDialogHost extends BaseDialogHost {
    public void showDialog(Dialog dialog) {
        this.dialog = dialog;
        dialog.setOnDismissListener(new DismissClearListener(this));
        dialog.show();
    }
}
