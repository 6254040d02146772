package app.conf2;

/**
 * A chat message received in the meeting.
 */
public class ChatMessage {
}
