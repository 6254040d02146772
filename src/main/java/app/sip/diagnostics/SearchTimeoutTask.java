/*
 * Timer task whose run, called on the timer's thread, posts work to the controller activity's UI
 * thread. That work clears pendingDialog, dismisses the waiting dialog tagged
 * "search_key_waiting_dialog" and shows a long toast. If the controller has no activity when the
 * task fires, nothing happens.
 */
package app.sip.diagnostics;

import android.app.Activity;
import android.widget.Toast;

import java.util.TimerTask;

import app.resources.CallHistoryStringRes;
import us.zoom.androidlib.util.UIUtil;

public class SearchTimeoutTask extends TimerTask {

    // Finals:
    public final TaskController owner;

    public SearchTimeoutTask(TaskController controller) {
        owner = controller;
    }

    @Override
    public void run() {
        final Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    owner.pendingDialog = null;
                    UIUtil.dismissWaitingDialog(owner.getFragmentManager(), "search_key_waiting_dialog");
                    Toast.makeText(activity, CallHistoryStringRes.zm_mm_msg_add_contact_request_sent, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
