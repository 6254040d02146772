/*
 * Fills RecordAdapter rows with each endoscopy's procedure name and date. A tap calls
 * itemClickListener directly with the holder's current position and that row's model.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.models.EndoscopyModel;

import java.util.ArrayList;

/**
 * Endoscopy procedures; a tap hands the row's model to the listener.
 */
public class EndoscopyAdapter extends RecordAdapter<EndoscopyModel, IntObjectCallback> {
    public EndoscopyAdapter(Activity context, ArrayList<EndoscopyModel> items, IntObjectCallback itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EndoscopyModel model = items.get(position);
        holder.txtTitle.setText(model.getProcedureName());
        holder.txtDate.setText(model.getProcedureDate());
        // The model is captured when the row is bound; the position is read when the tap happens.
        holder.itemView.setOnClickListener(view -> itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model));
    }
}
