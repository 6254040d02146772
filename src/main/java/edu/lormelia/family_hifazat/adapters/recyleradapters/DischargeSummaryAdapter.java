package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.DischargeSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.DischargeSummaryClickListener;

import java.util.ArrayList;

/**
 * Discharge summaries; a tap hands the row's model to the listener.
 */
public class DischargeSummaryAdapter extends RecyclerView.Adapter<DischargeSummaryAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<DischargeSummaryModel> items;
    public IntObjectCallback itemClickListener;

    public DischargeSummaryAdapter(Activity context, ArrayList<DischargeSummaryModel> items, IntObjectCallback itemClickListener) {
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
        DischargeSummaryModel model = items.get(position);
        holder.txtTitle.setText(model.getDoctorName());
        holder.txtDate.setText(model.getDischargeDate());
        holder.itemView.setOnClickListener(new DischargeSummaryClickListener(this, holder, model));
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
