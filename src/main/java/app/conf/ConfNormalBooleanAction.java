/*
 * UI event that sets the normal flag to true on the activity captured at construction; it ignores
 * the element passed to run.
 */
package app.conf;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfNormalBooleanAction extends EventAction {
    public final ConfActivityNormal activity;

    /**
     * Uses the no-argument EventAction constructor, so this action carries no name.
     */
    public ConfNormalBooleanAction(ConfActivityNormal confActivityNormal) {
        this.activity = confActivityNormal;
    }

    @Override
    public void run(IUIElement iUIElement) {
        ConfActivityNormal.setNormalFlag(this.activity, true);
    }
}
