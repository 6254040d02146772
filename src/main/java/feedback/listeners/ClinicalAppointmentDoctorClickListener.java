/*
 * Reports a tap on a clinical appointment row to the adapter's callback, together with the
 * DoctorProfileModel captured when the listener was built, so the receiver gets the row's data
 * without indexing a list.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalAppointmentAdapter;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;

public class ClinicalAppointmentDoctorClickListener implements View.OnClickListener {
    public final ClinicalAppointmentAdapter.ViewHolder holder;
    public final ClinicalAppointmentAdapter adapter;
    public final DoctorProfileModel model;

    public ClinicalAppointmentDoctorClickListener(ClinicalAppointmentAdapter adapter, ClinicalAppointmentAdapter.ViewHolder holder, DoctorProfileModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The model is fixed at construction but the position is read now, so a rebind needs a new
        // listener to keep the two matched.
        adapter.callback.onItemSelected(null, view, holder.getAdapterPosition(), model);
    }
}
