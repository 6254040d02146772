/*
 * A listener told of call status changes as a bare int status code.
 */
package app.conf2;

import us.zoom.androidlib.util.IListener;

public interface CallStatusListener extends IListener {
    void onCallStatusChanged(int status);
}
