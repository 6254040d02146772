/*
 * Delayed session check that runs only while no activity is in the foreground. If the user is
 * signed out it shows the login prompt; otherwise it starts the login state manager.
 */
package app.conf;

import com.zipow.videobox.ZMFirebaseMessagingService;

import us.zoom.androidlib.app.ZMActivity;

public class DelayedSessionCheckRunnable implements Runnable {
    public final AppContext2 appContext;

    public DelayedSessionCheckRunnable(AppContext2 appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        if (!ZMActivity.isInForeground) {
            // skip while a push message arrived within the last five seconds
            if (System.currentTimeMillis() - ZMFirebaseMessagingService.lastMessageTime >= 5000) {
                // Reached only when at least 5000 ms have passed since the last push message; for
                // example, a message 3000 ms ago skips the whole check.
                if (AppContext2.isSignedOut(this.appContext)) {
                    this.appContext.showLoginPrompt();
                } else {
                    LoginStateManager.getInstance().start(this.appContext);
                }
            }
        }
    }
}
