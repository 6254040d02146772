/*
 * Shows the procedures of a microbiology specimen in the same item_lab_result layout, with only
 * the procedure name and its raw result. Unlike ClinicalLabDetailAdapter, it adds no unit and
 * never fills a range view. Each row's tap goes through ClinicalLabMICDetailClickListener with the
 * bound model.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.LaboratoryDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.ClinicalLabMICDetailClickListener;

import java.util.ArrayList;

/**
 * The procedures of a microbiology specimen; a tapped one goes to the listener with its model.
 */
public class ClinicalLabMICDetailAdapter extends RecyclerView.Adapter<ClinicalLabMICDetailAdapter.ViewHolderItem> {
    public Activity context;
    public ArrayList<LaboratoryDetailModel> items;
    /**
     * The tap listener built in onBindViewHolder reaches this callback through the adapter.
     */
    public IntObjectCallback itemClickListener;

    public ClinicalLabMICDetailAdapter(Activity context, ArrayList<LaboratoryDetailModel> items, IntObjectCallback itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is shared with the other lab adapters; attachToRoot stays false because
        // RecyclerView attaches the row.
        return new ViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lab_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, int position) {
        LaboratoryDetailModel model = items.get(position);
        holder.txtTitle.setText(model.getPerformedTest());
        // The result is shown exactly as received, with no unit appended.
        holder.txtResult.setText(model.getResult());
        // The listener is rebuilt on every bind, so a recycled row reports its current model.
        holder.itemView.setOnClickListener(new ClinicalLabMICDetailClickListener(this, holder, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only the title and result views are looked up; any other view in the shared layout keeps its
     * inflated content.
     */
    public static class ViewHolderItem extends RecyclerView.ViewHolder {
        public AnyTextView txtTitle;
        public AnyTextView txtResult;

        public ViewHolderItem(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtResult = itemView.findViewById(R.id.txtResult);
        }
    }
}
