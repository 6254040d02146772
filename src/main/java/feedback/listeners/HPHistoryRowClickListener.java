/*
 * Sends a click on a history list row to the adapter's itemClickListener, naming the row only by
 * position.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.HPHistoryAdapter;

public class HPHistoryRowClickListener implements View.OnClickListener {
    public final HPHistoryAdapter.ViewHolder holder;
    public final HPHistoryAdapter adapter;

    public HPHistoryRowClickListener(HPHistoryAdapter adapter, HPHistoryAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows row moves; the parent is null and the
        // id is 0.
        adapter.itemClickListener.onItemClick(null, view, holder.getAdapterPosition(), 0);
    }
}
