/*
 * Dialog listener that, on any button, tells ConfMgr to continue joining the meeting as a guest.
 */
package app.conf;

import android.content.DialogInterface;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.confapp.ConfMgr;

public class ContinueAsGuestClickListener implements DialogInterface.OnClickListener {
  public ContinueAsGuestClickListener(ConfActivity confActivity) {}
  
  public void onClick(DialogInterface dialog, int which) {
    ConfMgr.getInstance().continueJoinAsGuest();
  }
}
