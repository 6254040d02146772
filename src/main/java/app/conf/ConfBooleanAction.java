/*
 * Deferred UI event that treats its target element as the conference activity and passes the
 * captured flag to the static setBooleanOption.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfBooleanAction extends EventAction {
    /**
     * Set once at construction and passed unchanged when the action runs.
     */
    public final boolean flag;

    public ConfBooleanAction(ConfActivity confActivity, String name, boolean flag) {
        super(name);
        this.flag = flag;
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        ConfActivity.setBooleanOption((ConfActivity) iUIElement, this.flag);
    }
}
