/*
 * Deferred UI event with no payload; when run, it treats its target element as the normal
 * conference activity and calls performNoArgAction on it.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfNormalPerformAction extends EventAction {
    public ConfNormalPerformAction(ConfActivityNormal confActivityNormal, String name) {
        super(name);
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        ConfActivityNormal.performNoArgAction((ConfActivityNormal) iUIElement);
    }
}
