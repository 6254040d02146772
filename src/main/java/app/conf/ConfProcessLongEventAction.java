/*
 * Deferred UI event that treats its target element as the conference activity and passes the
 * captured long value to processLongEvent.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfProcessLongEventAction extends EventAction {
    /**
     * Set once at construction and delivered unchanged when the action runs.
     */
    public final long data;

    public ConfProcessLongEventAction(ConfActivity confActivity, String name, long data) {
        super(name);
        this.data = data;
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        ((ConfActivity) iUIElement).processLongEvent(this.data);
    }
}
