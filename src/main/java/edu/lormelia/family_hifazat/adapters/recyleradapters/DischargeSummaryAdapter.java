/*
 * Fills RecordAdapter rows with each discharge summary's doctor name and discharge date. Taps go
 * through DischargeSummaryClickListener, which is built from this adapter, the holder and the
 * bound model.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.models.DischargeSummaryModel;

import feedback.listeners.DischargeSummaryClickListener;

import java.util.ArrayList;

/**
 * Discharge summaries; a tap hands the row's model to the listener.
 */
public class DischargeSummaryAdapter extends RecordAdapter<DischargeSummaryModel, IntObjectCallback> {
    public DischargeSummaryAdapter(Activity context, ArrayList<DischargeSummaryModel> items, IntObjectCallback itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DischargeSummaryModel model = items.get(position);
        holder.txtTitle.setText(model.getDoctorName());
        holder.txtDate.setText(model.getDischargeDate());
        // The listener is replaced on every bind, so a recycled row never keeps an older summary.
        holder.itemView.setOnClickListener(new DischargeSummaryClickListener(this, holder, model));
    }
}
