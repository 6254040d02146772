/*
 * Handles clicks on the member grid's add button by passing them to the owning adapter's grid
 * view.
 */
package app.chat.buddygrid;

import android.view.View;

/**
 * The member grid's add button: the grid asks its host to add members.
 */
public class AddClickListener implements View.OnClickListener {
    public final BuddyGridAdapter owner;

    public AddClickListener(BuddyGridAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Goes through the adapter's current gridView field, so the grid must be set before a
        // click arrives.
        this.owner.gridView.onClickAddBuddy();
    }
}
