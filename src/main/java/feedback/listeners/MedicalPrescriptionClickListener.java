/*
 * Hands a tapped prescription row to the adapter's itemClickListener as its current position plus
 * the MedicalPrescriptionModel captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.MedicalPrescriptionAdapter;
import edu.lormelia.family_hifazat.models.MedicalPrescriptionModel;

public class MedicalPrescriptionClickListener implements View.OnClickListener {
    public final MedicalPrescriptionAdapter.ViewHolder holder;
    public final MedicalPrescriptionAdapter adapter;
    public final MedicalPrescriptionModel model;

    public MedicalPrescriptionClickListener(MedicalPrescriptionAdapter adapter, MedicalPrescriptionAdapter.ViewHolder holder, MedicalPrescriptionModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The position is read from the holder at click time, while the model stays the one given
        // to the constructor, so a rebind needs a new listener.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
