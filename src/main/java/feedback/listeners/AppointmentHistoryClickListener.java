/*
 * Forwards a click on an appointment history row to the adapter's itemClickListener, using the
 * row's position as read at click time.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.AppointmentHistoryAdapter;

public class AppointmentHistoryClickListener implements View.OnClickListener {

    public final AppointmentHistoryAdapter adapter;
    public final AppointmentHistoryAdapter.ViewHolder holder;

    public AppointmentHistoryClickListener(AppointmentHistoryAdapter adapter,
                                                AppointmentHistoryAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read on each click, so it follows the row if items move; the first
        // argument is null and the last is 0.
        adapter.itemClickListener.onItemClick(null, v, holder.getAdapterPosition(), 0);
    }
}
