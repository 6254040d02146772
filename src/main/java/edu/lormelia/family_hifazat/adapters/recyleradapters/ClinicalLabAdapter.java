/*
 * Fills RecordAdapter rows with a laboratory order's ordered tests and order date. Each row gets a
 * ClinicalLabClickListener that carries this adapter, the holder and the bound model.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.models.LaboratoryModel;

import feedback.listeners.ClinicalLabClickListener;

import java.util.ArrayList;

/**
 * Laboratory orders; a tapped row goes to the listener with its model.
 */
public class ClinicalLabAdapter extends RecordAdapter<LaboratoryModel, IntObjectCallback> {
    public ClinicalLabAdapter(Activity context, ArrayList<LaboratoryModel> items, IntObjectCallback itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LaboratoryModel model = items.get(position);
        holder.txtTitle.setText(model.getOrdered());
        holder.txtDate.setText(model.getOrderDate());
        // A new listener is set on every bind, so a recycled row never keeps the previous order's
        // model.
        holder.itemView.setOnClickListener(new ClinicalLabClickListener(this, holder, model));
    }
}
