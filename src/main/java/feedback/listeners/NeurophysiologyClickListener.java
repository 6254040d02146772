/*
 * Hands a tapped neurophysiology row to the adapter's itemClickListener as its current position
 * plus the NeurophysiologyModel captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.NeurophysiologyAdapter;
import edu.lormelia.family_hifazat.models.NeurophysiologyModel;

public class NeurophysiologyClickListener implements View.OnClickListener {
    public final NeurophysiologyAdapter.ViewHolder holder;
    public final NeurophysiologyAdapter adapter;
    public final NeurophysiologyModel model;

    public NeurophysiologyClickListener(NeurophysiologyAdapter adapter, NeurophysiologyAdapter.ViewHolder holder, NeurophysiologyModel model) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The model is fixed when the listener is built while the position is read now, so a
        // rebind needs a new listener to keep the two matched.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
