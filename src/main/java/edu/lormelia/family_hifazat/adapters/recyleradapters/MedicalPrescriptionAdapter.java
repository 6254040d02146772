/*
 * Lists prescriptions, one row per visit, each showing the doctor name and visit time. The filter
 * searches allItems on a worker thread, as android.widget.Filter does. It then replaces
 * RecordAdapter's visible items on the UI thread, so every query runs against the full list. A
 * row's tap goes through MedicalPrescriptionClickListener with the bound model.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.widget.Filter;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.models.MedicalPrescriptionModel;

import feedback.listeners.MedicalPrescriptionClickListener;

import java.util.ArrayList;

/**
 * Prescriptions, one a visit; the search text keeps the visits whose doctor, service or date
 * holds it (any case). A tap hands the row's model to the listener.
 */
public class MedicalPrescriptionAdapter extends RecordAdapter<MedicalPrescriptionModel, IntObjectCallback> {
    /**
     * The same list the constructor passes to RecordAdapter; filtering never replaces it.
     */
    public ArrayList<MedicalPrescriptionModel> allItems;

    public Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The query is lower-cased once, and each joined row text is lower-cased before
            // comparing, so case never matters. An empty query keeps every row.
            String text = constraint.toString().toLowerCase();
            ArrayList<MedicalPrescriptionModel> found = new ArrayList<>();
            for (MedicalPrescriptionModel model : allItems) {
                // Joining with spaces lets a query span fields: "smith general" matches doctor
                // "Smith" followed by service "General".
                if ((model.getPatientVisitDoctorName() + " " + model.getPatientVisitServiceDescription() + " " + model.getPatientVisitDateTime()).toLowerCase().contains(text)) {
                    found.add(model);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only the visible list changes; allItems stays whole for the next query.
            items = (ArrayList<MedicalPrescriptionModel>) results.values;
            notifyDataSetChanged();
        }
    };

    /**
     * The list becomes both RecordAdapter's visible items and allItems, so both point to the same
     * list until the first filter result replaces items.
     */
    public MedicalPrescriptionAdapter(Activity context, ArrayList<MedicalPrescriptionModel> items, IntObjectCallback itemClickListener) {
        super(context, items, itemClickListener);
        this.allItems = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedicalPrescriptionModel model = items.get(position);
        holder.txtTitle.setText(model.getPatientVisitDoctorName());
        holder.txtDate.setText(model.getPatientVisitDateTime());
        // The listener is rebuilt on every bind, so a recycled row reports its current
        // prescription.
        holder.itemView.setOnClickListener(new MedicalPrescriptionClickListener(this, holder, model));
    }
}
