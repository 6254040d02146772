/*
 * Dialog listener that records leave reason "1" with ConfMgr and then leaves the call for its
 * activity.
 */
package app.conf;

import android.content.DialogInterface;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.util.ConfLocalHelper;

public class LeaveCallClickListener implements DialogInterface.OnClickListener {
  public final ConfActivity activity;

  public LeaveCallClickListener(ConfActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    // The reason is sent before leaveCall so that it is recorded ahead of the leave.
    ConfMgr.getInstance().notifyConfLeaveReason(String.valueOf(1), true);
    ConfLocalHelper.leaveCall(this.activity);
  }
}
