/*
 * Lists LaboratoryDetailModel rows in item_lab_result: the test name, the result with its unit,
 * and the normal range. Three views of each row get their own listener: the whole row, the title
 * and the result. Each listener is built only from this adapter and the holder, so it carries no
 * model and must find the row through them.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.LaboratoryDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.ClinicalLabDetailClickListener;
import feedback.listeners.ClinicalLabDetailItemClickListener;
import feedback.listeners.ClinicalLabDetailRowClickListener;

import java.util.ArrayList;

/**
 * The performed tests of a laboratory order with their results; a tap on a row, its test or its
 * result goes to the listener with the row's position.
 */
public class ClinicalLabDetailAdapter extends RecyclerView.Adapter<ClinicalLabDetailAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<LaboratoryDetailModel> items;
    /**
     * This is an AdapterView callback type held by a RecyclerView adapter; the listener classes
     * reach it through the adapter.
     */
    public AdapterView.OnItemClickListener itemClickListener;

    public ClinicalLabDetailAdapter(Activity context, ArrayList<LaboratoryDetailModel> items, AdapterView.OnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lab_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LaboratoryDetailModel model = items.get(position);
        holder.txtTitle.setText(model.getPerformedTest());
        // A null unit shows the result alone, so "5.4" stays "5.4"; with unit "mmol/L" the text
        // becomes "5.4 mmol/L".
        holder.txtResult.setText(model.getUnit() == null ? model.getResult() : model.getResult() + " " + model.getUnit());
        holder.txtRange.setText(model.getNormalRange());
        // The title and result get their own listeners because a clickable child takes its own
        // taps, which then never reach the row's listener.
        holder.itemView.setOnClickListener(new ClinicalLabDetailRowClickListener(this, holder));
        holder.txtTitle.setOnClickListener(new ClinicalLabDetailItemClickListener(this, holder));
        holder.txtResult.setOnClickListener(new ClinicalLabDetailClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTitle;
        public AnyTextView txtResult;
        public AnyTextView txtRange;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtResult = itemView.findViewById(R.id.txtResult);
            txtRange = itemView.findViewById(R.id.txtRange);
        }
    }
}
