/*
 * Dialog click handler that ignores its ActionHandler argument and does nothing on any click.
 */
package app.chat.buddygrid;

import android.content.DialogInterface;

public class EmptyClickListener implements DialogInterface.OnClickListener {
    public EmptyClickListener(ActionHandler owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
