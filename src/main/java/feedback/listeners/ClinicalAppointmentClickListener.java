/*
 * Reports a click on a clinical appointment item to the adapter's callback, naming the row only by
 * its adapter position.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalAppointmentAdapter;

public class ClinicalAppointmentClickListener implements View.OnClickListener {
    public final ClinicalAppointmentAdapter.ViewHolder holder;
    public final ClinicalAppointmentAdapter adapter;

    public ClinicalAppointmentClickListener(ClinicalAppointmentAdapter adapter, ClinicalAppointmentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows inserts and removals; the parent is
        // null and the last argument is 0.
        adapter.callback.onItemSelected(null, view, holder.getAdapterPosition(), 0);
    }
}
