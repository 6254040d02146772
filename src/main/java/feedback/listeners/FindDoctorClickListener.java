/*
 * Sends a click on a doctor row to the adapter's listener with the row's position at click time
 * and the ClinicalApptDoctorsModel captured when the listener was built.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.FindDoctorAdapter;
import edu.lormelia.family_hifazat.models.ClinicalApptDoctorsModel;

public class FindDoctorClickListener implements View.OnClickListener {

    public final FindDoctorAdapter adapter;
    public final FindDoctorAdapter.ViewHolder holder;
    public final ClinicalApptDoctorsModel model;

    public FindDoctorClickListener(FindDoctorAdapter adapter,
                                   FindDoctorAdapter.ViewHolder holder,
                                   ClinicalApptDoctorsModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The position is looked up on each click, while the model stays the one stored in the
        // final field.
        adapter.listener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
