/*
 * Event action whose run ignores the UI element and hands its target to the static
 * DeferredActionOwner.refresh.
 */
package app.sip.diagnostics;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class DeferredEventAction extends EventAction {
    public final DeferredActionOwner target;

    public DeferredEventAction(DeferredActionOwner target, String action) {
        super(action);
        this.target = target;
    }

    @Override
    public void run(IUIElement element) {
        DeferredActionOwner.refresh(target);
    }
}
