/*
 * Dialog button handler that does nothing when clicked.
 */
package app.conf;

import android.content.DialogInterface;

import com.zipow.videobox.ConfActivity;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(ConfActivity confActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
