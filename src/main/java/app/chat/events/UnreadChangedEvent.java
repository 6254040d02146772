package app.chat.events;

/**
 * Posted on the event bus when the chat list's unread counts may have changed.
 */
public class UnreadChangedEvent {
}
