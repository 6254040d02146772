/*
 * A sharing contract with a nested listener that is told, by user id, when a share starts and
 * ends.
 */
package app.conf2;

import us.zoom.androidlib.util.IListener;

/**
 * The in-meeting screen and view sharing.
 */
public interface ShareApi {
    interface ShareListener extends IListener {
        void onShareStarted(long userId);

        void onShareEnded(long userId);
    }
}
