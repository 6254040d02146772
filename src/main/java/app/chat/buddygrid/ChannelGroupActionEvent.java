/*
 * Carries an action code and a group action as a deferred UI event. When the event runs against a
 * UI element, it treats that element as a channel group handler and hands both values to that
 * handler's static handleGroupAction.
 */
package app.chat.buddygrid;

import com.zipow.videobox.ptapp.mm.GroupAction;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ChannelGroupActionEvent extends EventAction {
    public final int actionCode;
    public final GroupAction groupAction;

    public ChannelGroupActionEvent(ChannelGroupHandler channelGroupHandler, String name, int actionCode, GroupAction groupAction) {
        super(name);
        this.actionCode = actionCode;
        this.groupAction = groupAction;
    }

    @Override
    public void run(IUIElement iUIElement) {
        // The cast throws if the element is some other type; a null element is skipped by the
        // check below, so nothing happens.
        ChannelGroupHandler channelGroupHandler = (ChannelGroupHandler) iUIElement;
        if (channelGroupHandler != null) {
            ChannelGroupHandler.handleGroupAction(channelGroupHandler, this.actionCode, this.groupAction);
        }
    }
}
