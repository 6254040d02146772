/*
 * Cleans up the chat view if the activity is still alive with an active session, then marks that
 * no cleanup is pending.
 */
package app.conf;

import com.zipow.videobox.IMActivity;

public class IMSessionCleanupRunnable implements Runnable {
    public final IMActivity activity;

    public IMSessionCleanupRunnable(IMActivity iMActivity) {
        this.activity = iMActivity;
    }

    @Override
    public void run() {
        if (!(this.activity.isDestroyed() || !this.activity.isSessionActive())) {
            this.activity.imView.cleanup();
        }
        // Cleared on every path, including a destroyed activity, so the activity never holds a
        // runnable that has already run.
        this.activity.cleanupRunnable = null;
    }
}
