/*
 * Shows BannerModel pairs in the shared item_lab_result layout, putting the title in the first
 * text view and the description in the result view. Rows are display only: onBindViewHolder sets
 * no click listener.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.BannerModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * The query results of a microbiology specimen, each query beside its answer.
 */
public class ClinicalLabQeuryResultAdapter extends RecyclerView.Adapter<ClinicalLabQeuryResultAdapter.ViewHolder> {
    public Activity context;
    /**
     * BannerModel is reused as a pair, with the title holding the query and the description
     * holding its answer.
     */
    public ArrayList<BannerModel> items;
    public IntObjectCallback itemClickListener;

    public ClinicalLabQeuryResultAdapter(Activity context, ArrayList<BannerModel> items, IntObjectCallback itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lab_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only text is set, and it is set every time, so a recycled row always shows its current
        // pair.
        holder.txtTitle.setText(items.get(position).getTitle());
        holder.txtResult.setText(items.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only the title and result views are looked up in the shared layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTitle;
        public AnyTextView txtResult;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtResult = itemView.findViewById(R.id.txtResult);
        }
    }
}
