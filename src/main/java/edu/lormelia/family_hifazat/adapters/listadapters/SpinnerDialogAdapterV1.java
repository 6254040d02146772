/*
 * Shows SpinnerModel rows for a searchable dialog. allItems keeps the full list and items holds
 * the visible one; both start as the same list. searchFilter scans allItems off the UI thread, as
 * android.widget.Filter does, and publishResults swaps items on the UI thread. Because the full
 * list is never replaced, a later query searches every entry again. Each row's tap goes through
 * SpinnerItemClickListener, built from this adapter, the holder and the model.
 */
package edu.lormelia.family_hifazat.adapters.listadapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SpinnerV1ObjectCallback;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import ui.spinner.SpinnerItemClickListener;

import java.util.ArrayList;

/**
 * One row per model of the searchable spinner dialog; searchFilter narrows the rows to the models
 * whose text holds the query, and a tap hands the row's model to the listener.
 */
public class SpinnerDialogAdapterV1 extends RecyclerView.Adapter<SpinnerDialogAdapterV1.ViewHolder> {
    /**
     * Filtering never replaces this list; it is the source for every query.
     */
    public ArrayList<SpinnerModel> allItems;
    /**
     * The visible rows, which getItemCount and onBindViewHolder read; filtering replaces this
     * list.
     */
    public ArrayList<SpinnerModel> items;
    public Activity activity;
    public SpinnerV1ObjectCallback listener;
    public Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence query) {
            ArrayList<SpinnerModel> found = new ArrayList<>();
            for (SpinnerModel model : allItems) {
                // Matching ignores case, so "kar" matches "Karachi". An empty query matches every
                // model, which restores the full list.
                if (model.getText().toLowerCase().contains(query.toString().toLowerCase())) {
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
        protected void publishResults(CharSequence query, FilterResults results) {
            // Only the visible list changes; allItems stays whole for the next query.
            items = (ArrayList<SpinnerModel>) results.values;
            notifyDataSetChanged();
        }
    };

    /**
     * Both fields point to the caller's list, so changes to it show in both until the first filter
     * result replaces items.
     */
    public SpinnerDialogAdapterV1(Activity activity, ArrayList<SpinnerModel> items, SpinnerV1ObjectCallback listener) {
        this.activity = activity;
        this.allItems = items;
        this.items = items;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtChoice;

        public ViewHolder(View view) {
            super(view);
            txtChoice = view.findViewById(R.id.txtChoice);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_spinner_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpinnerModel item = items.get(position);
        holder.txtChoice.setText(item.getText());
        // Resource 0 clears the background, which a recycled holder needs so the highlight of a
        // selected row does not carry over to an unselected one.
        holder.itemView.setBackgroundResource(item.isSelected() ? R.color.blue_light : 0);
        holder.itemView.setOnClickListener(new SpinnerItemClickListener(this, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
