package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.EndoscopyModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * Endoscopy procedures; a tap hands the row's model to the listener.
 */
public class EndoscopyAdapter extends RecyclerView.Adapter<EndoscopyAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<EndoscopyModel> items;
    public IntObjectCallback itemClickListener;

    public EndoscopyAdapter(Activity context, ArrayList<EndoscopyModel> items, IntObjectCallback itemClickListener) {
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
        EndoscopyModel model = items.get(position);
        holder.txtTitle.setText(model.getProcedureName());
        holder.txtDate.setText(model.getProcedureDate());
        holder.itemView.setOnClickListener(view -> itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model));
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
