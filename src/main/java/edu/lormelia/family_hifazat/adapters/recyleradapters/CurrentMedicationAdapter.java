package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.MedicationProfileModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * Medicines of the patient: name, then frequency, route and dates; a tap hands the row's model to
 * the listener.
 */
public class CurrentMedicationAdapter extends RecyclerView.Adapter<CurrentMedicationAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<MedicationProfileModel> items;
    public IntObjectCallback itemClickListener;
    /**
     * Set by the page once its view is shown again.
     */
    public boolean resumed;

    public CurrentMedicationAdapter(Activity context, ArrayList<MedicationProfileModel> items, IntObjectCallback itemClickListener) {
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
        MedicationProfileModel model = items.get(position);
        holder.txtTitle.setText(model.getMedicinename());
        holder.txtDate.setText(model.getRxmedfrequencydescription() + ", " + model.getRoutedescription() + "\n"
                + model.getStartdatetime() + (model.getStopdatetime() == null ? "" : " - " + model.getStopdatetime()));
        holder.itemView.setOnClickListener(view -> itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model));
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
