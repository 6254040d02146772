/*
 * Hands a tapped immunization row to the adapter's itemClickListener as its current position plus
 * the ImmunizationModel captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.ImmunizationAdapter;
import edu.lormelia.family_hifazat.models.ImmunizationModel;

public class ImmunizationClickListener implements View.OnClickListener {
    public final ImmunizationAdapter.ViewHolder holder;
    public final ImmunizationAdapter adapter;
    public final ImmunizationModel model;

    public ImmunizationClickListener(ImmunizationAdapter adapter, ImmunizationAdapter.ViewHolder holder, ImmunizationModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The model is fixed when the listener is built, so rebinding the holder to a different
        // record needs a new listener.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
