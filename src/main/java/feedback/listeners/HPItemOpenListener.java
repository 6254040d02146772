/*
 * Forwards a click on an HPAdapter row to the adapter's itemClickListener with the row's current
 * position.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.HPAdapter;

public class HPItemOpenListener implements View.OnClickListener {

    public final HPAdapter adapter;
    public final HPAdapter.ViewHolder holder;

    public HPItemOpenListener(HPAdapter adapter,
                              HPAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time; null and 0 are passed as the first and last
        // arguments.
        adapter.itemClickListener.onItemClick(null, v, holder.getAdapterPosition(), 0);
    }
}
