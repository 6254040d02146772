/*
 * A static gate for network-bound work: the task runs on the calling thread when NetworkUtil
 * reports a data network, and otherwise a short toast is shown.
 */
package app.meeting.dialog;

import android.content.Context;
import android.widget.Toast;

import edu.lormelia.family_hifazat.R;

import us.zoom.androidlib.util.NetworkUtil;

/**
 * Runs a screen's meeting task when the device has a data network; otherwise tells the user the
 * network is down and runs nothing.
 */
public class UiUtil {
    public static void checkAndRun(Context context, DelayedTask task) {
        if (NetworkUtil.hasDataNetwork(context)) {
            // Runs the task directly rather than posting it, so execute finishes before
            // checkAndRun returns.
            task.run();
        } else {
            Toast.makeText(context, R.string.zm_alert_network_disconnected, Toast.LENGTH_SHORT).show();
        }
    }
}
