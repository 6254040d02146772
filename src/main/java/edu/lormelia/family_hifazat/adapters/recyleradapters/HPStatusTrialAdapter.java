/*
 * Shows status-trail entries in a RecyclerView, with one item_hp_statustrial row for each model.
 * RecyclerView sizes the list with getItemCount and inflates rows in onCreateViewHolder, where the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder then fills two text lines from
 * the model at the row's adapter position. The models list is kept by reference, so later edits to
 * it appear only after the adapter is notified.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.HPStatusTrailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class HPStatusTrialAdapter extends RecyclerView.Adapter {
    public ArrayList<HPStatusTrailModel> models;
    public Activity activity;
    public int count=0;

    public HPStatusTrialAdapter(Activity activity, ArrayList<HPStatusTrailModel> models,
                                IntObjectCallback mCallback) {

        this.models=models;
        this.activity = activity;
        this.count = count;


    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtStatusType;
        public AnyTextView txtRole;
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
        // Defers to RecyclerView's default, which reports no stable id for a row.
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater LI = LayoutInflater.from(activity);
        View convertView = LI.inflate(R.layout.item_hp_statustrial, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The model is chosen by the holder's adapter position, not by the position argument.
        final int pos = holder.getAdapterPosition();
        HPStatusTrailModel currentDataModel = models.get(pos);
        // With status "Approved", user "admin" and time "10:30", the row reads "Approved By" above
        // "admin at 10:30". A null field prints as "null".
        holder.txtStatusType.setText(currentDataModel.getStatus()+" By");
        holder.txtRole.setText(currentDataModel.getUser()+" at "+currentDataModel.getSstatusdatetime());
    }
}
