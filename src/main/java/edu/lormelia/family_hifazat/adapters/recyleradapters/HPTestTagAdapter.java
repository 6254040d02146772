/*
 * Lists lab tests as tags, with one item_hp_testaddedtag row for each HPLabTestsListModel showing
 * its description next to a cross image. RecyclerView sizes the list from the shared models list
 * and inflates rows whose ViewHolder binds its views through ButterKnife. On each bind, the
 * description is written into the row and the cross image gets a fresh HPTestTagClickListener
 * built from this adapter and that row's holder. The list is kept by reference, so the caller's
 * edits show only after the adapter is notified.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import feedback.listeners.HPTestTagClickListener;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.HPLabTestsListModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;


public class HPTestTagAdapter extends RecyclerView.Adapter {
    public ArrayList<HPLabTestsListModel> models;
    public Activity activity;

    public final AdapterView.OnItemClickListener itemClickListener;

    public HPTestTagAdapter(Activity activity, ArrayList<HPLabTestsListModel> models,
                            AdapterView.OnItemClickListener mCallback) {
        this.models=models;
        this.activity = activity;
        this.itemClickListener = mCallback;


    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTestNames;
        public ImageView imgCross;
        public LinearLayout contParent;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
    @Override
    public int getItemCount() {
        return models.size();
    }


    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater LI = LayoutInflater.from(activity);
        View convertView = LI.inflate(R.layout.item_hp_testaddedtag, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The model is taken from the holder's adapter position, not the position argument.
        final int pos = holder.getAdapterPosition();
        HPLabTestsListModel currentDataModel = models.get(pos);

        holder.txtTestNames.setText(currentDataModel.getDescription());

        // A recycled row gets a new listener here, which replaces the one set when the row showed
        // an earlier test.
        holder.imgCross.setOnClickListener(new HPTestTagClickListener(HPTestTagAdapter.this, holder));

    }
}
