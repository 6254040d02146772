/*
 * Deferred action that shows the waiting dialog with a "waiting to join" message naming
 * waitingName. It uses the activity's fragment manager and the activity's own cancelable setting.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import app.conf.interpretation.WaitingDialogHelper;
import app.resources.StringRes;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;
import us.zoom.androidlib.util.StringUtil;

public class ConfActivityWaitingToJoinAction extends EventAction {

  public final String waitingName;
  public final ConfActivityNormal activity;

  public ConfActivityWaitingToJoinAction(@NonNull ConfActivityNormal activity, @NonNull String eventName, String waitingName) {
    super(eventName);
    this.activity = activity;
    this.waitingName = waitingName;
  }

  @Override
  public void run(@NonNull IUIElement owner) {
    // A null or empty name shows nothing.
    if (!StringUtil.isEmptyOrNull(this.waitingName)) {
      // RoomDeviceCallOutAction dismisses this same helper's dialog through the same fragment
      // manager.
      WaitingDialogHelper.show(activity.getSupportFragmentManager(), activity.getString(StringRes.zm_msg_conf_waiting_to_join, this.waitingName), 0L, activity.isWaitingDialogCancelable());
    }
  }
}
