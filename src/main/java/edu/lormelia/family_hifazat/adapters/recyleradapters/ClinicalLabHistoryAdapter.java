/*
 * Shows lab history entries in a RecyclerView, one item_lab_history row per entry with a date and
 * a result. Each row's holder fills its text fields through ButterKnife when it is created.
 * Binding then reads the shared list at the holder's adapter position.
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
import edu.lormelia.family_hifazat.models.LabHistoryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class ClinicalLabHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied, so getItemCount reflects the list's current size.
     */
    public ArrayList<LabHistoryModel> labHistories;

    public ClinicalLabHistoryAdapter(Activity context, ArrayList<LabHistoryModel> labHistories, IntObjectCallback callback) {
        this.labHistories = labHistories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lab_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Reads by getAdapterPosition rather than the position argument, so the label check below
        // uses the same index.
        LabHistoryModel history = labHistories.get(viewHolder.getAdapterPosition());

        // Row 0 always shows Current in place of its timestamp; with three entries the rows read
        // Current, then the sort timestamps of entries 1 and 2.
        viewHolder.txtDate.setText(viewHolder.getAdapterPosition() == 0 ? "Current" : history.getSortdttm() );
        viewHolder.txtResult.setText(history.getResult());
    }

    @Override
    public int getItemCount() {
        return labHistories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtDate;
        public AnyTextView txtResult;

        public ViewHolder(View itemView) {
            super(itemView);
            // Sets txtDate and txtResult from the row view, so both are ready before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
