/*
 * Holds a list's items and the listener that gets the item that was long-pressed.
 */
package app.chat.buddygrid;

import java.util.List;

/**
 * A list's items and the listener a long-pressed item goes to.
 */
public class ItemListHolder {
    public List<Object> items;
    public OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener {
        void onItemLongClick(Object item);
    }
}
