/*
 * Sends a click on a cardio list row to the adapter's shared itemClickListener, so one handler
 * serves every row.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.CardioAdapter;

public class CardioClickListener implements View.OnClickListener {
    public final CardioAdapter.ViewHolder holder;
    public final CardioAdapter adapter;

    public CardioClickListener(CardioAdapter adapter, CardioAdapter.ViewHolder holder) {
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
