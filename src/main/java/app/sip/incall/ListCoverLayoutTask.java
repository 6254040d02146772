/*
 * Measures the selected row and the list after layout, stores the results on the ListCoverView,
 * then starts its animation with true. It records the row's original top margin, the row's
 * vertical offset from the container in window coordinates, and the target top the cover moves to.
 */
package app.sip.incall;

import android.view.ViewGroup;

import com.zipow.videobox.view.sip.ListCoverView;

public class ListCoverLayoutTask implements Runnable {
    public final ListCoverView coverView;

    @Override
    public void run() {
        ListCoverView v = this.coverView;
        v.originalTopMargin = ((ViewGroup.MarginLayoutParams) v.selectedView.getLayoutParams()).topMargin;
        final int[] pos1 = new int[2];
        v.selectedView.getLocationInWindow(pos1);
        final int[] pos2 = new int[2];
        v.containerView.getLocationInWindow(pos2);
        v.offsetY = pos1[1] - pos2[1];
        final int coverViewHeight = this.coverView.selectedView.getHeight();
        int listViewTop = this.coverView.listView.getTop();
        // A negative list top is reset to 0 on the view itself before it enters the target
        // calculation.
        if (listViewTop < 0) {
            this.coverView.listView.setTop(0);
            listViewTop = 0;
        }

        // Example: maxBottom 900, a row height of 120 and a list top of 40 give targetTop = 900 -
        // (120 - 40) = 820.
        v.targetTop = v.maxBottom - (coverViewHeight - listViewTop);
        ListCoverView.startAnimation(v, true);
    }

    public ListCoverLayoutTask(ListCoverView coverView) {
        this.coverView = coverView;
    }
}
