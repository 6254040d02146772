/*
 * One shared instance holds the cameraSwitching flag. Callers pair onCameraSwitchStart with
 * onCameraSwitchEnd, since nothing else clears the flag.
 */
package app.conf.meeting;

/**
 * The camera preview of the meeting screen; it is held still while the camera is switched.
 */
public class PreviewController {
    public static final PreviewController instance = new PreviewController();
    public boolean cameraSwitching;

    public static PreviewController getInstance() {
        return instance;
    }

    public void onCameraSwitchStart() {
        cameraSwitching = true;
    }

    public void onCameraSwitchEnd() {
        cameraSwitching = false;
    }
}
