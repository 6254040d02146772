package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.ImmunizationModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.ImmunizationClickListener;

import java.util.ArrayList;

/**
 * Vaccines of the patient: name and vaccination date; a tap hands the row's model to the listener.
 */
public class ImmunizationAdapter extends RecyclerView.Adapter<ImmunizationAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<ImmunizationModel> items;
    public IntObjectCallback itemClickListener;

    public ImmunizationAdapter(Activity context, ArrayList<ImmunizationModel> items, IntObjectCallback itemClickListener) {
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
        ImmunizationModel model = items.get(position);
        holder.txtTitle.setText(model.getDescription());
        holder.txtDate.setText(model.getVaccinateddate());
        holder.itemView.setOnClickListener(new ImmunizationClickListener(this, holder, model));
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
