/*
 * Lazily creates one Handler on the main looper and gives the same one to every caller.
 */
package app.conf.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, on which the meeting's events reach the UI.
 */
public class MainThread {
    public static Handler handler;

    /**
     * Synchronized so that two threads calling first at once still create only one handler.
     */
    public static synchronized Handler getInstance() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
