package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.LaboratoryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.ClinicalLabClickListener;

import java.util.ArrayList;

/**
 * Laboratory orders; a tapped row goes to the listener with its model.
 */
public class ClinicalLabAdapter extends RecyclerView.Adapter<ClinicalLabAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<LaboratoryModel> items;
    public IntObjectCallback itemClickListener;

    public ClinicalLabAdapter(Activity context, ArrayList<LaboratoryModel> items, IntObjectCallback itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LaboratoryModel model = items.get(position);
        holder.txtTitle.setText(model.getOrdered());
        holder.txtDate.setText(model.getOrderDate());
        holder.itemView.setOnClickListener(new ClinicalLabClickListener(this, holder, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTitle;
        public AnyTextView txtDate;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }
}
