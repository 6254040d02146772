/*
 * Clears the host's dialog field when a dialog is dismissed, so the host stops holding a reference
 * to it.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

public class DismissClearListener implements DialogInterface.OnDismissListener {
    // Finals:
    public final ChatDialogHost host;

    public DismissClearListener(ChatDialogHost chatDialogHost) {
        host = chatDialogHost;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.dialog = null;
    }
}
