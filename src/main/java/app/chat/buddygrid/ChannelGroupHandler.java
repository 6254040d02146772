/*
 * Declares how the channel list screen takes a replayed group action; the static helper forwards
 * it to a handler, which must not be null.
 */
package app.chat.buddygrid;

import com.zipow.videobox.ptapp.mm.GroupAction;

import us.zoom.androidlib.util.IUIElement;

/**
 * The channel list screen that replays queued group actions.
 */
public interface ChannelGroupHandler extends IUIElement {
    void onGroupAction(int actionCode, GroupAction groupAction);

    static void handleGroupAction(ChannelGroupHandler handler, int actionCode, GroupAction groupAction) {
        handler.onGroupAction(actionCode, groupAction);
    }
}
