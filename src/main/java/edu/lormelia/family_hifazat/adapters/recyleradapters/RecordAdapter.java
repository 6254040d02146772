/*
 * Base class for record lists. It inflates item_record, counts the items and holds the context,
 * the list and a listener of any type L, while each subclass binds its rows. The ViewHolder finds
 * the title, date and both action views once per inflated row, so subclasses reuse them on every
 * bind without repeating the lookups.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * A list of records, one item_record row each (title over date, with the report and images
 * actions); the subclass fills a row from its model and joins its taps to the listener.
 */
public abstract class RecordAdapter<M, L> extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<M> items;
    /**
     * The type is L so that subclasses can use IntObjectCallback or
     * AdapterView.OnItemClickListener. The click listener classes receive the adapter and read
     * this field from it.
     */
    public L itemClickListener;

    public RecordAdapter(Activity context, ArrayList<M> items, L itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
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
            // Both action views are looked up for every row, even though only some subclasses
            // attach listeners to them.
            RlReport = itemView.findViewById(R.id.RlReport);
            RlGraph = itemView.findViewById(R.id.RlGraph);
        }
    }
}
