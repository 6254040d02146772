/*
 * The toolbar that raised the action is handed to the single callback.
 */
package app.conf.interpretation;

import com.zipow.videobox.view.ChatMeetToolbar;

/**
 * Told of an action of the chat screen's meeting toolbar.
 */
public interface ToolbarHandler {
    void onToolbarAction(ChatMeetToolbar toolbar);
}
