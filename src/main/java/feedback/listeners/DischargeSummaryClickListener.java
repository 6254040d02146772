/*
 * Hands a tapped discharge summary row to the adapter's itemClickListener as its current position
 * plus the DischargeSummaryModel captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.DischargeSummaryAdapter;
import edu.lormelia.family_hifazat.models.DischargeSummaryModel;

public class DischargeSummaryClickListener implements View.OnClickListener {
    public final DischargeSummaryAdapter.ViewHolder holder;
    public final DischargeSummaryAdapter adapter;
    public final DischargeSummaryModel model;

    public DischargeSummaryClickListener(DischargeSummaryAdapter adapter, DischargeSummaryAdapter.ViewHolder holder, DischargeSummaryModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The model is fixed when the listener is built, so rebinding the holder to other data
        // needs a new listener to keep the position and the model in step.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
