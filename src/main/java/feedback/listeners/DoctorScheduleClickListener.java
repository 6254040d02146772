/*
 * Passes a click on a clinic schedule row to the adapter's listener, pairing the holder's position
 * at click time with the ApptDoctorScheduleModel given to the constructor.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.DoctorClinicSheduleAdapter;
import edu.lormelia.family_hifazat.models.ApptDoctorScheduleModel;

public class DoctorScheduleClickListener implements View.OnClickListener {

    public final DoctorClinicSheduleAdapter adapter;
    public final DoctorClinicSheduleAdapter.ViewHolder holder;
    public final ApptDoctorScheduleModel model;

    public DoctorScheduleClickListener(DoctorClinicSheduleAdapter adapter,
                                       DoctorClinicSheduleAdapter.ViewHolder holder,
                                       ApptDoctorScheduleModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // If the holder is later bound to a different item without a new listener, this still
        // sends the model captured at construction.
        adapter.listener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
