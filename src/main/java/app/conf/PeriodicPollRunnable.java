/*
 * Refreshes conference status and then reposts itself on the shared UI handler every 10000 ms.
 */
package app.conf;

import com.zipow.videobox.ConfActivity;

public final class PeriodicPollRunnable implements Runnable {
    @Override
    public void run() {
        ConfActivity.refreshStatus();
        ConfActivity.uiHandler.postDelayed(this, 10000);
    }
}
