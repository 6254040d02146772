package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.RadiologyModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.RadiologyClickListener;
import feedback.listeners.RadiologyItemClickListener;

import java.util.ArrayList;

/**
 * Radiology exams; the report and the images of a row go to the listener as taps on RlReport and RlGraph.
 */
public class RadiologyAdapter extends RecyclerView.Adapter<RadiologyAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<RadiologyModel> items;
    public AdapterView.OnItemClickListener itemClickListener;

    public RadiologyAdapter(Activity context, ArrayList<RadiologyModel> items, AdapterView.OnItemClickListener itemClickListener) {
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
        RadiologyModel model = items.get(position);
        holder.txtTitle.setText(model.getExamName());
        holder.txtDate.setText(model.getExamDate());
        // The report and the images (or graph) of a row are tapped separately.
        holder.itemView.findViewById(R.id.contActions).setVisibility(View.VISIBLE);
        holder.RlReport.setOnClickListener(new RadiologyClickListener(this, holder));
        holder.RlGraph.setOnClickListener(new RadiologyItemClickListener(this, holder));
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
