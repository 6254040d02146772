/*
 * Refreshes the chat view's messages when the view exists and does nothing when it is null.
 */
package app.conf;

import com.zipow.videobox.IMActivity;

public class IMViewRefreshRunnable implements Runnable {
    public final IMActivity activity;

    public IMViewRefreshRunnable(IMActivity iMActivity) {
        this.activity = iMActivity;
    }

    @Override
    public void run() {
        if (this.activity.imView != null) {
            this.activity.imView.refreshMessages();
        }
    }
}
