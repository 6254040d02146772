/*
 * Cancel button handler for the join-by-URL flow that cancels the dialog and then finishes the
 * activity captured at construction.
 */
package app.conf;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zipow.videobox.JoinByURLActivity;

public class JoinByUrlCancelClickListener implements DialogInterface.OnClickListener {
    public final JoinByURLActivity activity;

    public JoinByUrlCancelClickListener(JoinByURLActivity joinByURLActivity) {
        this.activity = joinByURLActivity;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
        // The dialog is cancelled first, so its cancel handling runs before the activity finishes.
        dialogInterface.cancel();
        this.activity.finish();
    }
}
