package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.MedicalPrescriptionModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.MedicalPrescriptionClickListener;

import java.util.ArrayList;

/**
 * Prescriptions, one a visit; the search text keeps the visits whose doctor, service or date
 * holds it (any case). A tap hands the row's model to the listener.
 */
public class MedicalPrescriptionAdapter extends RecyclerView.Adapter<MedicalPrescriptionAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<MedicalPrescriptionModel> allItems;
    public ArrayList<MedicalPrescriptionModel> items = new ArrayList<>();
    public IntObjectCallback itemClickListener;

    public Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String text = constraint.toString().toLowerCase();
            ArrayList<MedicalPrescriptionModel> found = new ArrayList<>();
            for (MedicalPrescriptionModel model : allItems) {
                if ((model.getPatientVisitDoctorName() + " " + model.getPatientVisitServiceDescription() + " " + model.getPatientVisitDateTime()).toLowerCase().contains(text)) {
                    found.add(model);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            items = (ArrayList<MedicalPrescriptionModel>) results.values;
            notifyDataSetChanged();
        }
    };

    public MedicalPrescriptionAdapter(Activity context, ArrayList<MedicalPrescriptionModel> items, IntObjectCallback itemClickListener) {
        this.context = context;
        this.allItems = items;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MedicalPrescriptionModel model = items.get(position);
        holder.txtTitle.setText(model.getPatientVisitDoctorName());
        holder.txtDate.setText(model.getPatientVisitDateTime());
        holder.itemView.setOnClickListener(new MedicalPrescriptionClickListener(this, holder, model));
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
