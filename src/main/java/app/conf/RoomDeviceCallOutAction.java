/*
 * Deferred action that clears the waiting dialog and shows a non-cancelable alert reporting a
 * failed room-system call-out, with call-back and cancel buttons. Choosing call back shows the
 * calling screen with the device's display name. It then asks IPCHelper to call the device address
 * again with the stored mode.
 */
package app.conf;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.ptapp.RoomDevice;
import com.zipow.videobox.util.IPCHelper;

import app.conf.interpretation.WaitingDialogHelper;
import app.resources.StringRes;
import app.ui.alert.AlertDialog2;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class RoomDeviceCallOutAction extends EventAction {
  public final ConfActivityNormal activity;
  public final RoomDevice device;
  public final int mode;

  public RoomDeviceCallOutAction(@NonNull final ConfActivityNormal activity, @NonNull String eventName, final RoomDevice device, final int mode) {
    super(eventName);
    this.activity = activity;
    this.device = device;
    this.mode = mode;
  }

  @Override
  public void run(@NonNull IUIElement owner) {
    // Dismisses the waiting dialog first, so it does not stay up behind the alert.
    WaitingDialogHelper.dismiss(activity.getSupportFragmentManager());
    // The alert is built on the running element, which must be a ConfActivityNormal. The call-back
    // button uses the activity given at construction.
    final ConfActivityNormal cf = (ConfActivityNormal)owner;
    final AlertDialog2.Builder builder = new AlertDialog2.Builder(cf);
    builder.params.setCancelable(false);
    builder.setTitle2(StringRes.zm_sip_callout_failed_27110);
    builder.setMessage(StringRes.zm_msg_call_back_103311);
    builder.setPositiveButton(StringRes.zm_lbl_context_menu_call_back,
        new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which) {
            ConfActivityNormal.showCallingRoomSystem(activity, device.getDisplayName());
            IPCHelper.getInstance().callOutRoomSystem(device.getAddress(), mode);
          }
        });
    // A null listener means cancel runs no extra work.
    builder.setNegativeButton(StringRes.zm_btn_cancel, null);
    AlertDialog2 dialog = builder.create();
    dialog.show();
  }
}
