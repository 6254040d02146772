/*
 * Forwards a click on a result row to the adapter's item action listener, along with the holder's
 * position. Both are read at click time, so a listener set later or a row that has moved is
 * handled correctly; with no listener the click is dropped.
 */
package app.chat.buddygrid;

import android.view.View;

public class HolderClickListener implements View.OnClickListener {
    public final ResultListAdapter adapter;
    public final ResultListAdapter.ItemViewHolder holder;
    public HolderClickListener(ResultListAdapter adapter, ResultListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        ResultListAdapter.OnItemActionListener listener = this.adapter.itemActionListener;
        if (listener != null) {
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
