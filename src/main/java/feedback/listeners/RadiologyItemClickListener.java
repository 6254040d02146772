package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.RadiologyAdapter;

/**
 * Forwards a radiology item tap to the adapter's item listener.
 */
public class RadiologyItemClickListener implements View.OnClickListener {
    public final RadiologyAdapter.ViewHolder holder;
    public final RadiologyAdapter adapter;

    public RadiologyItemClickListener(RadiologyAdapter adapter, RadiologyAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Position is read at tap time; parent null and id 0.
        adapter.itemClickListener.onItemClick(null, view, holder.getAdapterPosition(), 0);
    }
}
