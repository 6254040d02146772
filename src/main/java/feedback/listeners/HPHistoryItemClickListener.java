/*
 * Forwards a click on a row of HPHistoryAdapter to the adapter's itemClickListener with the row's
 * current position.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.HPHistoryAdapter;

public class HPHistoryItemClickListener implements View.OnClickListener {

    public final HPHistoryAdapter adapter;
    public final HPHistoryAdapter.ViewHolder holder;

    public HPHistoryItemClickListener(HPHistoryAdapter adapter,
                                      HPHistoryAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder when the click happens; the first argument is null
        // and the last is 0.
        adapter.itemClickListener.onItemClick(null, v, holder.getAdapterPosition(), 0);
    }
}
