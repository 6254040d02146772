/*
 * Dialog click handler that starts an upgrade through UpgradeUtil.upgradeByUrl with the held
 * activity, then dismisses the dialog.
 */
package app.conf;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zipow.videobox.MeetingEndMessageActivity;
import com.zipow.videobox.util.UpgradeUtil;

public class MeetingEndMessageUpgradeClickListener implements DialogInterface.OnClickListener {
  public final MeetingEndMessageActivity activity;

  public MeetingEndMessageUpgradeClickListener(@NonNull MeetingEndMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    UpgradeUtil.upgradeByUrl(this.activity);
    // Dismissal runs after the upgrade call returns.
    dialog.dismiss();
  }
}
