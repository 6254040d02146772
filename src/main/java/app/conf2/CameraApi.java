package app.conf2;

/**
 * The in-meeting camera controls.
 */
public interface CameraApi {
}
