/*
 * Deferred UI event that treats its target element as the conference activity and passes the
 * captured long value to the static setLongOption.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfLongAction extends EventAction {
    /**
     * Captured at construction and delivered unchanged on every run.
     */
    public final long data;

    public ConfLongAction(ConfActivity confActivity, String name, long data) {
        super(name);
        this.data = data;
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        ConfActivity.setLongOption((ConfActivity) iUIElement, this.data);
    }
}
