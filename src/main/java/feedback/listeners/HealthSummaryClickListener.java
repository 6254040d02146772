/*
 * Hands a tapped health summary row to the adapter's itemClickListener as its current position
 * plus the DetailHealthSummaryModel captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.HealthSummaryAdapter;
import edu.lormelia.family_hifazat.models.DetailHealthSummaryModel;

public class HealthSummaryClickListener implements View.OnClickListener {
    public final HealthSummaryAdapter.ViewHolder holder;
    public final HealthSummaryAdapter adapter;
    public final DetailHealthSummaryModel model;

    public HealthSummaryClickListener(HealthSummaryAdapter adapter, HealthSummaryAdapter.ViewHolder holder, DetailHealthSummaryModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The model is fixed when the listener is built while the position is read now, so a
        // rebind needs a new listener to keep the two matched.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
