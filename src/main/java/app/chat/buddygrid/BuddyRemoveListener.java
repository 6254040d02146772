/*
 * Handles a member's remove button in the grid, passing the member to the grid view held by the
 * owning adapter.
 */
package app.chat.buddygrid;

import android.view.View;

/**
 * A member's remove button in the grid: the member leaves the grid and the host is told.
 */
public class BuddyRemoveListener implements View.OnClickListener {
    public final BuddyGridAdapter owner;
    public final BuddyItem buddy;

    public BuddyRemoveListener(BuddyGridAdapter owner, BuddyItem buddy) {
        this.owner = owner;
        this.buddy = buddy;
    }

    @Override
    public void onClick(View v) {
        // Passes the member captured at construction, not whatever the row shows now.
        this.owner.gridView.removeBuddy(this.buddy);
    }
}
