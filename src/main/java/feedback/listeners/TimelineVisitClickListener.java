/*
 * Forwards a click on a visit row of TimelineAdapter_V2 to the adapter's listener, together with
 * the row's current position and the TimelineModel captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.TimelineAdapter_V2;
import edu.lormelia.family_hifazat.models.TimelineModel;

public class TimelineVisitClickListener implements View.OnClickListener {

    public final TimelineAdapter_V2 adapter;
    public final TimelineAdapter_V2.ViewHolderVisit visit;
    public final TimelineModel model;

    public TimelineVisitClickListener(TimelineAdapter_V2 adapter,
                                      TimelineAdapter_V2.ViewHolderVisit visit,
                                      TimelineModel model) {
        this.adapter = adapter;
        this.visit = visit;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Unlike the item listeners that pass 0, this passes the model object as the last
        // argument; the position comes from the visit holder at click time.
        adapter.listener.onItemClick(null, v, visit.getAdapterPosition(), model);
    }
}
