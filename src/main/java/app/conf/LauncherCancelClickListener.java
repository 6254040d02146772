/*
 * Cancel button handler that cancels the dialog and then finishes the launcher activity captured
 * at construction.
 */
package app.conf;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zipow.videobox.LauncherActivity;

public class LauncherCancelClickListener implements DialogInterface.OnClickListener {
    public final LauncherActivity activity;

    public LauncherCancelClickListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public void onClick(@NonNull DialogInterface dialogInterface, int i) {
        // The dialog is cancelled before the activity finishes.
        dialogInterface.cancel();
        this.activity.finish();
    }
}
