/*
 * Event action that, when run, passes its owner to ChatLimits.refresh and then, only for mode 0,
 * tells the owner's activity that chat info changed.
 */
package app.sip.diagnostics;

import com.zipow.videobox.MMChatInfoActivity;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ChatInfoEventAction extends EventAction {
    public final ChatLimits owner;
    public final int mode;

    public ChatInfoEventAction(ChatLimits owner, String action, int mode) {
        super(action);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run(IUIElement element) {
        ChatLimits.refresh(owner);
        ZMActivity activity = (ZMActivity) owner.getActivity();
        // Any nonzero mode stops after the refresh, and instanceof is false for a null or other
        // activity, so the cast below cannot fail.
        if (mode == 0 && activity instanceof MMChatInfoActivity) {
            ((MMChatInfoActivity) activity).onChatInfoChanged();
        }
    }
}
