/*
 * Fills RecordAdapter's shared row with each CardioModel's report name and date, and reveals the
 * contActions strip that other record adapters leave hidden. The strip's two targets get separate
 * listeners: RlReport uses CardioClickListener and RlGraph uses CardioRowClickListener. Both are
 * built only from this adapter and the holder.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.CardioModel;

import feedback.listeners.CardioClickListener;
import feedback.listeners.CardioRowClickListener;

import java.util.ArrayList;

/**
 * Cardiopulmonary tests; the report and the graph of a row go to the listener as taps on RlReport and RlGraph.
 */
public class CardioAdapter extends RecordAdapter<CardioModel, AdapterView.OnItemClickListener> {
    /**
     * RecordAdapter stores the list and the listener; nothing is added here.
     */
    public CardioAdapter(Activity context, ArrayList<CardioModel> items, AdapterView.OnItemClickListener itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CardioModel model = items.get(position);
        holder.txtTitle.setText(model.getReportName());
        holder.txtDate.setText(model.getReportDate());
        // The report and the images (or graph) of a row are tapped separately.
        holder.itemView.findViewById(R.id.contActions).setVisibility(View.VISIBLE);
        // Both listeners are set again on every bind, so a recycled holder never keeps the
        // previous row's handlers.
        holder.RlReport.setOnClickListener(new CardioClickListener(this, holder));
        holder.RlGraph.setOnClickListener(new CardioRowClickListener(this, holder));
    }
}
