/*
 * Fills item_record rows with each study's report name and date, and gives each row a
 * NeurophysiologyClickListener built from this adapter, the holder and the model.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.models.NeurophysiologyModel;

import feedback.listeners.NeurophysiologyClickListener;

import java.util.ArrayList;

/**
 * Neurophysiology studies; a tap hands the row's model to the listener.
 */
public class NeurophysiologyAdapter extends RecordAdapter<NeurophysiologyModel, IntObjectCallback> {
    public NeurophysiologyAdapter(Activity context, ArrayList<NeurophysiologyModel> items, IntObjectCallback itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NeurophysiologyModel model = items.get(position);
        holder.txtTitle.setText(model.getReportName());
        holder.txtDate.setText(model.getReportDate());
        // The listener gets the adapter itself, so it can reach the items and itemClickListener
        // fields kept by RecordAdapter.
        holder.itemView.setOnClickListener(new NeurophysiologyClickListener(this, holder, model));
    }
}
