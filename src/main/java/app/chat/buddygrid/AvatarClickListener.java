/*
 * Handles a tap on one member's avatar in the grid, passing that member to the grid view held by
 * the owning adapter.
 */
package app.chat.buddygrid;

import android.view.View;

/**
 * A member's avatar in the grid: the grid tells its host which member was tapped.
 */
public class AvatarClickListener implements View.OnClickListener {
    public final BuddyGridAdapter owner;
    /**
     * Captured when the listener is made, so a reused row needs a new listener for its new member.
     */
    public final BuddyItem buddy;

    public AvatarClickListener(BuddyGridAdapter owner, BuddyItem buddy) {
        this.owner = owner;
        this.buddy = buddy;
    }

    @Override
    public void onClick(View v) {
        this.owner.gridView.onClickBuddyItem(this.buddy);
    }
}
