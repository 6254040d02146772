/*
 * Dialog listener that sends a force-sign-in event over IPC and then starts the login-to-join flow
 * for a guest.
 */
package app.conf;

import android.content.DialogInterface;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.util.IPCHelper;

import app.conf.ipc.LogEventType;

public class LoginForGuestClickListener implements DialogInterface.OnClickListener {
  public LoginForGuestClickListener(ConfActivity confActivity) {}
  
  public void onClick(DialogInterface dialog, int which) {
    // Uses the enum's ordinal, so reordering LogEventType changes the number sent.
    IPCHelper.getInstance().notifyLeaveAndPerformAction(LogEventType.LOG_FORCE_SIGN_IN.ordinal(), 47);
    ConfMgr.getInstance().loginToJoinMeetingForGuest();
  }
}
