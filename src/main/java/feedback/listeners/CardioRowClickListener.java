/*
 * Sends a click on a cardio row to the adapter's itemClickListener, so one shared handler serves
 * every row.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.CardioAdapter;

public class CardioRowClickListener implements View.OnClickListener {
    public final CardioAdapter.ViewHolder holder;
    public final CardioAdapter adapter;

    public CardioRowClickListener(CardioAdapter adapter, CardioAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, not at bind time; the parent is null and the id is
        // 0.
        adapter.itemClickListener.onItemClick(null, view, holder.getAdapterPosition(), 0);
    }
}
