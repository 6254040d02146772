/*
 * Hands a tapped PACS description row to the adapter's itemClickListener as its current position
 * plus the PacsDescriptionModel captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.PacsDescriptionAdapter;
import edu.lormelia.family_hifazat.models.PacsDescriptionModel;

public class PacsDescriptionClickListener implements View.OnClickListener {
    public final PacsDescriptionAdapter.ViewHolder holder;
    public final PacsDescriptionAdapter adapter;
    public final PacsDescriptionModel model;

    public PacsDescriptionClickListener(PacsDescriptionAdapter adapter, PacsDescriptionAdapter.ViewHolder holder, PacsDescriptionModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The model is fixed at construction, but the position is read from the holder at click
        // time.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
