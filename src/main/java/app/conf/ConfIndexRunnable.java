/*
 * Calls updateIndex with whether the shared current index is still below the shared total count,
 * that total, and the value stored at construction.
 */
package app.conf;

import com.zipow.videobox.ConfActivity;

public final class ConfIndexRunnable implements Runnable {
    public final int value;

    public ConfIndexRunnable(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        ConfActivity.updateIndex(ConfActivity.currentIndex < ConfActivity.totalCount, ConfActivity.totalCount, this.value);
    }
}
