package app.conf2;

/**
 * Emoji reactions sent into the meeting.
 */
public interface ChatApi {
}
