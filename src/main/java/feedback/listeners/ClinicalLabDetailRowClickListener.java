/*
 * Sends a click on a clinical lab detail row to the adapter's itemClickListener, naming the row
 * only by position.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalLabDetailAdapter;

public class ClinicalLabDetailRowClickListener implements View.OnClickListener {
    public final ClinicalLabDetailAdapter.ViewHolder holder;
    public final ClinicalLabDetailAdapter adapter;

    public ClinicalLabDetailRowClickListener(ClinicalLabDetailAdapter adapter, ClinicalLabDetailAdapter.ViewHolder holder) {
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
