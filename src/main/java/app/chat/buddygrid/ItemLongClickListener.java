/*
 * Long-click handler for one row that reports the item at its fixed position to the owner's
 * long-click listener.
 */
package app.chat.buddygrid;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemListHolder owner;
    public final int position;

    public ItemLongClickListener(ItemListHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.longClickListener.onItemLongClick(owner.items.get(position));
        // Returning false reports the long click as not consumed.
        return false;
    }
}
