/*
 * Deferred UI event that treats its target element as the normal conference activity and passes
 * the captured long value to the static applyLongOption.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfNormalApplyLongAction extends EventAction {
    /**
     * Set once at construction and delivered unchanged when the action runs.
     */
    public final long data;

    public ConfNormalApplyLongAction(ConfActivityNormal confActivityNormal, String name, long data) {
        super(name);
        this.data = data;
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        ConfActivityNormal.applyLongOption((ConfActivityNormal) iUIElement, this.data);
    }
}
