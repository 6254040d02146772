/*
 * Holds the session id of a chat a file is shared to, and finds the name shown for it.
 */
package app.chat.buddygrid;

import android.content.Context;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

/**
 * A chat a file is shared to, by session id.
 */
public class ShareTarget {
    public String sessionId;

    public ShareTarget(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The screen name of the session's buddy; the session id when no buddy has it. */
    public String getDisplayName(Context context) {
        // Without a messenger the session id is shown.
        ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
        ZoomBuddy buddy = messenger != null ? messenger.getBuddyWithJID(sessionId) : null;
        return buddy != null ? buddy.getScreenName() : sessionId;
    }
}
