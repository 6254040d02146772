/*
 * Carries an action code and a group action as a deferred UI event. When run, it hands both values
 * to the static group-action handler of the buddy-removal handler it receives.
 */
package app.chat.buddygrid;

import com.zipow.videobox.ptapp.mm.GroupAction;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ChatGroupActionEvent extends EventAction {
    public final int actionCode;
    public final GroupAction groupAction;

    public ChatGroupActionEvent(BuddyRemovalHandler handler, String eventDesc, int actionCode, GroupAction groupAction) {
        super(eventDesc);
        this.actionCode = actionCode;
        this.groupAction = groupAction;
    }

    @Override
    public void run(IUIElement listener) {
        // A null listener passes the cast and is then skipped; a listener of any other type makes
        // the cast throw.
        BuddyRemovalHandler handler = (BuddyRemovalHandler)listener;
        if (handler != null) {
            BuddyRemovalHandler.handleGroupAction(handler, this.actionCode, this.groupAction);
        }
    }
}
