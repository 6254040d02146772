/*
 * Lists DetailHealthSummaryModel titles in item_health_summary. The holder calls ButterKnife.bind,
 * which fills txtTitle through HealthSummaryAdapter$ViewHolder_ViewBinding instead of a
 * findViewById call here. Each row's tap goes through HealthSummaryClickListener, built from this
 * adapter, the holder and the bound model.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.DetailHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.HealthSummaryClickListener;

import java.util.ArrayList;

/**
 * Health summary rows; a tap hands the row's model to the listener.
 */
public class HealthSummaryAdapter extends RecyclerView.Adapter<HealthSummaryAdapter.ViewHolder> {
    public Activity context;
    /**
     * The list is held as given; getItemCount and onBindViewHolder both read it.
     */
    public ArrayList<DetailHealthSummaryModel> summaries;
    public IntObjectCallback itemClickListener;

    public HealthSummaryAdapter(Activity context, ArrayList<DetailHealthSummaryModel> summaries, IntObjectCallback itemClickListener) {
        this.context = context;
        this.summaries = summaries;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailHealthSummaryModel model = summaries.get(position);
        holder.txtTitle.setText(model.getSummaryTitle());
        // The listener is rebuilt on every bind, so a recycled row reports its current summary.
        holder.itemView.setOnClickListener(new HealthSummaryClickListener(this, holder, model));
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field is not final because Butter Knife assigns it after construction and unbind
         * sets it back to null.
         */
        public AnyTextView txtTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Throws if item_health_summary has no AnyTextView with the id txtTitle.
            ButterKnife.bind(this, itemView);
        }
    }
}
