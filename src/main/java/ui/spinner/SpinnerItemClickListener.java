/*
 * Forwards a click on a spinner dialog row to the adapter's listener, with the row's position at
 * click time, the SpinnerModel captured at construction and the adapter itself.
 */
package ui.spinner;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.listadapters.SpinnerDialogAdapterV1;
import edu.lormelia.family_hifazat.models.SpinnerModel;

public class SpinnerItemClickListener implements View.OnClickListener {

    public final SpinnerDialogAdapterV1 adapter;
    public final SpinnerDialogAdapterV1.ViewHolder holder;
    public final SpinnerModel model;

    public SpinnerItemClickListener(SpinnerDialogAdapterV1 adapter,
                                    SpinnerDialogAdapterV1.ViewHolder holder,
                                    SpinnerModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;

    }

    @Override
    public void onClick(View v) {
        // The adapter is passed along so the receiver can tell which list the selection came from;
        // the position is read from the holder on each click.
        adapter.listener.onSpinnerV1ObjectResult(holder.getAdapterPosition(), model, adapter);
    }
}
