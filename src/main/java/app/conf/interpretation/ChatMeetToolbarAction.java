/*
 * A deferred task that holds a toolbar and a handler and, when run, hands both to
 * ChatMeetToolbar.handleToolbarAction.
 */
package app.conf.interpretation;

import com.zipow.videobox.view.ChatMeetToolbar;

import app.meeting.dialog.DelayedTask;

public class ChatMeetToolbarAction extends DelayedTask {
    public final ChatMeetToolbar toolbar;
    public final ToolbarHandler handler;

    /**
     * Both references are final, so execute always acts on the pair captured here.
     */
    public ChatMeetToolbarAction(ChatMeetToolbar toolbar, ToolbarHandler handler) {
        this.toolbar = toolbar;
        this.handler = handler;
    }

    @Override
    public void execute() {
        ChatMeetToolbar.handleToolbarAction(this.toolbar, this.handler);
    }
}
