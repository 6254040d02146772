/*
 * Dialog button listener that, on any button, passes its stored ConfirmHandler to the static
 * ConfirmHandler.confirm method.
 */
package app.chat.buddygrid;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final ConfirmHandler owner;

    public DialogClickListener(ConfirmHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfirmHandler.confirm(this.owner);
    }
}
