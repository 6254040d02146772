/*
 * Declares what the chat screen must do for replayed group actions and confirmed buddy removals.
 * The static helpers call the matching method on the given handler.
 */
package app.chat.buddygrid;

import com.zipow.videobox.ptapp.mm.GroupAction;

import us.zoom.androidlib.util.IUIElement;

/**
 * The chat screen that replays queued group actions and removes a buddy once its removal is confirmed.
 */
public interface BuddyRemovalHandler extends IUIElement {
    void onGroupAction(int actionCode, GroupAction groupAction);

    void onRemoveBuddy(long buddyId);

    /**
     * Forwards to the handler unchanged, so the handler must not be null.
     */
    static void handleGroupAction(BuddyRemovalHandler handler, int actionCode, GroupAction groupAction) {
        handler.onGroupAction(actionCode, groupAction);
    }

    static void removeBuddy(BuddyRemovalHandler handler, long buddyId) {
        handler.onRemoveBuddy(buddyId);
    }
}
