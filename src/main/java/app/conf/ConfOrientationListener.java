/*
 * Turns raw device orientation degrees into a helper-defined orientation value and notifies the
 * conference activity only when that value changes.
 */
package app.conf;

import android.content.Context;
import android.view.OrientationEventListener;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.util.ConfLocalHelper;

public class ConfOrientationListener extends OrientationEventListener {
    public int lastOrientation;
    public final ConfActivity activity;

    public ConfOrientationListener(ConfActivity confActivity, Context context, int i) {
        super(context, i);
        this.activity = confActivity;
        // Starting at -1 guarantees that the first usable orientation is always reported.
        this.lastOrientation = -1;
    }

    @Override
    public void onOrientationChanged(int i) {
        int orientation = ConfLocalHelper.getOrientation(i);
        // Results of -1 from the helper are never reported and never stored, so the next usable
        // value is still compared against the last reported one.
        if (orientation != this.lastOrientation && orientation != -1) {
            this.lastOrientation = orientation;
            ConfActivity.notifyOrientationChanged(this.activity, orientation);
        }
    }
}
