package app.conf2;

/**
 * The meeting's own settings service.
 */
public interface MeetingApi {
}
