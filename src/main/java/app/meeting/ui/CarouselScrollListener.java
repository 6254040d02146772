/*
 * On idle, snaps a horizontal carousel so one item lines up with the left edge. It reads the first
 * child's left offset from the activity's RecyclerView and scrolls by the difference. It expects a
 * LinearLayoutManager with at least one child laid out.
 */
package app.meeting.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.RawDataMeetingActivity;

public class CarouselScrollListener extends RecyclerView.OnScrollListener {

    public final RawDataMeetingActivity activity;

    public CarouselScrollListener(RawDataMeetingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only runs when scrolling settles, so this correction does not fight an ongoing fling or
        // drag.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
            View firstChild = layoutManager.getChildAt(0);
            int pos = layoutManager.findFirstVisibleItemPosition();
            int offset = 0;
            int left = firstChild.getLeft();
            // A left of zero or more means the first item already starts at or past the edge, so
            // no scroll is made.
            if (left < 0) {
                if (-left > firstChild.getWidth()/2) {
                    // more than half of the first item is hidden: snap to the next one
                    pos += 1;
                    // Last adapter index, one less than the item count.
                    int itemCount = activity.adapter.getItemCount()-1;
                    offset += firstChild.getWidth();
                    // With width 200 and left -150, the offset becomes 200 - 150 = 50, which
                    // brings the next item flush left. At the last index the full width is
                    // scrolled instead.
                    if (pos != itemCount) {
                        offset = offset + left;
                    }
                } else {
                    // snap back to the start of the first visible item
                    offset += left;
                }
                recyclerView.scrollBy(offset, 0);
                if(pos == 0){
                    recyclerView.scrollTo(0, 0);
                }
            }
        }
    }

}
