/*
 * Fills RecordAdapter rows with each vaccine's description and vaccination date. Taps go through
 * ImmunizationClickListener, which is built from this adapter, the holder and the bound model.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.models.ImmunizationModel;

import feedback.listeners.ImmunizationClickListener;

import java.util.ArrayList;

/**
 * Vaccines of the patient: name and vaccination date; a tap hands the row's model to the listener.
 */
public class ImmunizationAdapter extends RecordAdapter<ImmunizationModel, IntObjectCallback> {
    public ImmunizationAdapter(Activity context, ArrayList<ImmunizationModel> items, IntObjectCallback itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImmunizationModel model = items.get(position);
        holder.txtTitle.setText(model.getDescription());
        holder.txtDate.setText(model.getVaccinateddate());
        // The listener is replaced on every bind, so a recycled row never keeps an older vaccine.
        holder.itemView.setOnClickListener(new ImmunizationClickListener(this, holder, model));
    }
}
