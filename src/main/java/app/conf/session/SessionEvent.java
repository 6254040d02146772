/*
 * An immutable event: both fields are final and set once in the constructor, which does not check
 * either of them for null.
 */
package app.conf.session;

import app.chat.buddygrid.ChatItem;

/**
 * Posted when a mention in a message is tapped: the session it names and the message it is in.
 */
public class SessionEvent {
    public final String sessionId;
    public final ChatItem message;

    public SessionEvent(String sessionId, ChatItem message) {
        this.sessionId = sessionId;
        this.message = message;
    }
}
