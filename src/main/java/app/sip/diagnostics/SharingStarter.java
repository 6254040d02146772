/*
 * Normalizes the code typed into the dialog, stores it back on the dialog, then asks
 * PTAppDelegation to present to that room.
 */
package app.sip.diagnostics;

import com.zipow.videobox.ptapp.delegate.PTAppDelegation;

/**
 * Starts presenting the screen to the room whose share ID the dialog holds; letters count in
 * upper case, as the dialog shows them.
 */
public class SharingStarter implements Runnable {
    public final ShareIdDialog dialog;

    public SharingStarter(ShareIdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Every whitespace character is removed before upper-casing; for example, " ab 12 cd"
        // becomes "AB12CD".
        dialog.shareCode = dialog.codeInput.getText().toString().replaceAll("\\s", "").toUpperCase();
        PTAppDelegation.getInstance().presentToRoom(dialog.shareCode);
    }
}
