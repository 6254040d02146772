/*
 * Fills item_record rows with the exam name and date and turns on the row's action bar. The report
 * action goes to RadiologyClickListener and the images action goes to RadiologyItemClickListener.
 * Both listeners are built from the adapter and holder rather than the model, so they find the
 * exam through the holder when tapped.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.RadiologyModel;

import feedback.listeners.RadiologyClickListener;
import feedback.listeners.RadiologyItemClickListener;

import java.util.ArrayList;

/**
 * Radiology exams; the report and the images of a row go to the listener as taps on RlReport and RlGraph.
 */
public class RadiologyAdapter extends RecordAdapter<RadiologyModel, AdapterView.OnItemClickListener> {
    public RadiologyAdapter(Activity context, ArrayList<RadiologyModel> items, AdapterView.OnItemClickListener itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RadiologyModel model = items.get(position);
        holder.txtTitle.setText(model.getExamName());
        holder.txtDate.setText(model.getExamDate());
        // The report and the images (or graph) of a row are tapped separately.
        holder.itemView.findViewById(R.id.contActions).setVisibility(View.VISIBLE);
        // The row itself gets no listener; only these two actions respond to taps.
        holder.RlReport.setOnClickListener(new RadiologyClickListener(this, holder));
        holder.RlGraph.setOnClickListener(new RadiologyItemClickListener(this, holder));
    }
}
