/*
 * Deferred action that refreshes the activity's waiting-room helper and then manages two login
 * dialogs on ConfActivityNormal. With showDialog false, it shows the existing login reminder
 * dialog only if four things hold: the conference context asks for a login reminder in the waiting
 * room, a status object exists, guest-role verification is not running, and the dialog exists and
 * is hidden. With showDialog true, it dismisses any reminder that is showing. If showLoginPrompt
 * is also set, it builds and shows a non-cancelable waiting-login alert whose button calls
 * ConfMgr.loginWhenInWaitingRoom.
 */
package app.conf;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;

import app.resources.StringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityWaitingRoomDialogAction extends EventAction {

  public final ConfActivityNormal activity;
  public final boolean showLoginPrompt;
  public final boolean showDialog;

  public ConfActivityWaitingRoomDialogAction(@NonNull ConfActivityNormal activity,
      @NonNull String eventName, boolean showDialog, boolean showLoginPrompt) {
    super(eventName);
    this.activity = activity;
    this.showDialog = showDialog;
    this.showLoginPrompt = showLoginPrompt;
  }

  @Override
  public void run(IUIElement owner) {
    activity.waitingRoomHelper.refresh();
    if (showDialog) {
      if (activity.loginRemindDialog != null && activity.loginRemindDialog.isShowing()) {
        activity.loginRemindDialog.dismiss();
      }
      // With showDialog true and showLoginPrompt false, the only effect is dismissing the
      // reminder.
      if (!showLoginPrompt) {
        return;
      }
    } else {
      final CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
      final CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
      if (confContext == null || !confContext.needRemindLoginWhenInWaitingRoom() || confStatus == null) {
        return;
      }
      if (confStatus.isVerifyingMyGuestRole()) {
        return;
      }
      if (activity.loginRemindDialog == null || activity.loginRemindDialog.isShowing()) {
        return;
      }
      activity.loginRemindDialog.show();
      return;
    }
    // The alert is built once and cached on the activity, so later runs reuse the same dialog.
    if (activity.waitingLoginDialog == null) {
      final AlertParams params = new AlertParams(activity);
      int messageRes = StringRes.zm_alert_wait_content_87408;
      String message;
      // A resource id that is not positive leaves the message null and the content type unset.
      if (messageRes > 0) {
        params.contentType = 1;
        message = params.context.getString(messageRes);
      } else {
        message = null;
      }
      params.setMessage(message);
      // Non-cancelable, so the user leaves the alert through its button.
      params.cancelable = false;
      params.negativeButtonListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          ConfMgr.getInstance().loginWhenInWaitingRoom();
        }
      };
      params.negativeButtonText = params.context.getString(StringRes.zm_btn_ok);
      AlertDialog2 dialog = new AlertDialog2(params, params.theme);
      params.dialog = dialog;
      dialog.setCancelable(params.cancelable);
      DialogInterface.OnDismissListener dismissListener = params.onDismissListener;
      if (dismissListener != null) {
        dialog.setOnDismissListener(dismissListener);
      }
      activity.waitingLoginDialog = dialog;
    }
    // Prevents a second show call on a dialog already on screen.
    if (activity.waitingLoginDialog.isShowing()) return;
    activity.waitingLoginDialog.show();
  }
}
