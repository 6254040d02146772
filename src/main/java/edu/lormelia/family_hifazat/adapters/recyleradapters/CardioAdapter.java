package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.CardioModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.CardioClickListener;
import feedback.listeners.CardioRowClickListener;

import java.util.ArrayList;

/**
 * Cardiopulmonary tests; the report and the graph of a row go to the listener as taps on RlReport and RlGraph.
 */
public class CardioAdapter extends RecyclerView.Adapter<CardioAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<CardioModel> items;
    public AdapterView.OnItemClickListener itemClickListener;

    public CardioAdapter(Activity context, ArrayList<CardioModel> items, AdapterView.OnItemClickListener itemClickListener) {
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
        CardioModel model = items.get(position);
        holder.txtTitle.setText(model.getReportName());
        holder.txtDate.setText(model.getReportDate());
        // The report and the images (or graph) of a row are tapped separately.
        holder.itemView.findViewById(R.id.contActions).setVisibility(View.VISIBLE);
        holder.RlReport.setOnClickListener(new CardioClickListener(this, holder));
        holder.RlGraph.setOnClickListener(new CardioRowClickListener(this, holder));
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
