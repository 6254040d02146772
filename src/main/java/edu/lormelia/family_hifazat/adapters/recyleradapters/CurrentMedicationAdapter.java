/*
 * Fills RecordAdapter rows with the medicine name as the title and a two-line detail: frequency
 * and route, then the start time, with the stop time added only when one is set. A row tap calls
 * itemClickListener directly with the holder's current position and the model bound to that row.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.models.MedicationProfileModel;

import java.util.ArrayList;

/**
 * Medicines of the patient: name, then frequency, route and dates; a tap hands the row's model to
 * the listener.
 */
public class CurrentMedicationAdapter extends RecordAdapter<MedicationProfileModel, IntObjectCallback> {
    /**
     * Set by the page once its view is shown again.
     */
    public boolean resumed;

    /**
     * RecordAdapter stores the list and listener; resumed starts false.
     */
    public CurrentMedicationAdapter(Activity context, ArrayList<MedicationProfileModel> items, IntObjectCallback itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedicationProfileModel model = items.get(position);
        holder.txtTitle.setText(model.getMedicinename());
        // With frequency "Once daily", route "Oral" and no stop time, the detail is "Once daily,
        // Oral", then a new line holding only the start time.
        holder.txtDate.setText(model.getRxmedfrequencydescription() + ", " + model.getRoutedescription() + "\n"
                + model.getStartdatetime() + (model.getStopdatetime() == null ? "" : " - " + model.getStopdatetime()));
        // The model is captured at bind time while the position is read at tap time.
        holder.itemView.setOnClickListener(view -> itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model));
    }
}
