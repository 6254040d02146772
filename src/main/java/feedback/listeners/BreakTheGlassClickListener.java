/*
 * Reports a click on a row to the adapter's listener as the row's current position paired with the
 * UserDetailModel this listener was built with.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.BreakTheGlassAdapter;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;

public class BreakTheGlassClickListener implements View.OnClickListener {

    public final BreakTheGlassAdapter adapter;
    public final BreakTheGlassAdapter.ViewHolder holder;
    public final UserDetailModel model;

    public BreakTheGlassClickListener(BreakTheGlassAdapter adapter,
                                      BreakTheGlassAdapter.ViewHolder holder,
                                      UserDetailModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The model is fixed at construction, while the position is read from the holder on each
        // click, so the two come from different moments.
        adapter.listener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
