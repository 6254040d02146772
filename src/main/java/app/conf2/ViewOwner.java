package app.conf2;

/**
 * Shows the meeting's own screens over the app's.
 */
public interface ViewOwner {
}
