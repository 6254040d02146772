/*
 * Runnable that shows a short snackbar with a message and action text at the top of the front
 * activity. run does not draw directly: it pushes an EventAction onto the front activity's event
 * task manager. The snackbar is built when that action runs with a ZMActivity.
 */
package app.sip.line;

import android.view.Gravity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zipow.videobox.IMActivity;

import java.lang.ref.WeakReference;

import app.resources.ColorRes;
import app.resources.DimenRes;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;
import us.zoom.androidlib.util.SnackbarUtils;

public class SnackbarMessageTask implements Runnable {
    public final String message;
    public final int actionTextRes;

    @Override
    public void run() {
        ZMActivity activity = ZMActivity.frontActivity;
        // With no front activity or no event task manager the message is dropped.
        if (activity == null) {
            return;
        }

        if (activity.getEventTaskManager() != null) {
            activity.getEventTaskManager().push(new EventAction() {
                @Override
                public void run(IUIElement ele) {
                    if (!(ele instanceof ZMActivity)) {
                        return;
                    }
                    // Uses the element passed to the action, not the activity read in run.
                    ZMActivity activity = (ZMActivity) ele;

                    int paddingTop = 0;

                    // IMActivity gets a top margin equal to its title bar height; other activities
                    // get 0.
                    if (activity instanceof IMActivity) {
                        paddingTop = activity.getResources().getDimensionPixelSize(DimenRes.zm_pt_titlebar_height);
                    }
                    View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    if (rootView == null) {
                        return;
                    }
                    String msg = message;
                    SnackbarUtils snackbarUtil = new SnackbarUtils(new WeakReference<Snackbar>(
                            Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT))
                    );
                    // The background is a fixed opaque ARGB color; the snackbar uses LENGTH_SHORT
                    // and top gravity, offset by paddingTop.
                    snackbarUtil.setBackgroundColor(0xFF323232) // 背景颜色
                            .applyMessageStyle()
                            .setMessageColor(activity.getResources().getColor(ColorRes.zm_white)) // 文字颜色
                            .applyActionStyle()
                            .setGravity(Gravity.TOP)
                            .setMargins(0, paddingTop, 0, 0)  // 设置偏移量
                            .setActionTextRes(actionTextRes)
                            .show(); // 显示
                }
            });
        }
    }

    public SnackbarMessageTask(SipCallManager manager, String message, int actionTextRes) {
        this.message = message;
        this.actionTextRes = actionTextRes;
    }
}
