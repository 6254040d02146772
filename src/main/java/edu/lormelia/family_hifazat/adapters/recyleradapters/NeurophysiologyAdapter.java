package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.NeurophysiologyModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.NeurophysiologyClickListener;

import java.util.ArrayList;

/**
 * Neurophysiology studies; a tap hands the row's model to the listener.
 */
public class NeurophysiologyAdapter extends RecyclerView.Adapter<NeurophysiologyAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<NeurophysiologyModel> items;
    public IntObjectCallback itemClickListener;

    public NeurophysiologyAdapter(Activity context, ArrayList<NeurophysiologyModel> items, IntObjectCallback itemClickListener) {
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
        NeurophysiologyModel model = items.get(position);
        holder.txtTitle.setText(model.getReportName());
        holder.txtDate.setText(model.getReportDate());
        holder.itemView.setOnClickListener(new NeurophysiologyClickListener(this, holder, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTitle;
        public AnyTextView txtDate;
        public View RlReport;
        public View RlGraph;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = itemView.findViewById(R.id.txtDate);
            RlReport = itemView.findViewById(R.id.RlReport);
            RlGraph = itemView.findViewById(R.id.RlGraph);
        }
    }
}
