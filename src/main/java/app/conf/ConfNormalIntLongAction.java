/*
 * Deferred UI event that treats its target element as the normal conference activity and passes it
 * both captured values to the static setIntLongOption.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfNormalIntLongAction extends EventAction {
    public final long data;
    /**
     * The option selects what the long value applies to; both values are fixed at construction and
     * passed in the order option, then data.
     */
    public final int option;

    public ConfNormalIntLongAction(ConfActivityNormal confActivityNormal, String name, int option, long data) {
        super(name);
        this.option = option;
        this.data = data;
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        ConfActivityNormal.setIntLongOption((ConfActivityNormal) iUIElement, this.option, this.data);
    }
}
