/*
 * Lists visits in item_record rows, the same layout RecordAdapter uses, through its own holder
 * that also finds txtBill. Each bind fills the title and date, shows the bill link and attaches
 * two listeners that get the adapter, holder and visit. TimelineVisitTapListener goes on the link
 * and TimelineVisitClickListener goes on the row. VisitListener is the callback type held in the
 * public listener field, which those listeners can reach through the adapter.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.TimelineModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.TimelineVisitClickListener;
import feedback.listeners.TimelineVisitTapListener;

import java.util.ArrayList;

/**
 * The patient's visits, latest first as the server sends them; a tap on a visit (the row, or its
 * billing link) goes to the listener with the visit and the tapped view.
 */
public class TimelineAdapter_V2 extends RecyclerView.Adapter<TimelineAdapter_V2.ViewHolderVisit> {

    /**
     * Gets the tapped visit.
     */
    public interface VisitListener {
        void onItemClick(View parent, View view, int position, TimelineModel model);
    }

    public Activity context;
    public ArrayList<TimelineModel> items;
    public VisitListener listener;

    public TimelineAdapter_V2(Activity context, ArrayList<TimelineModel> items, VisitListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolderVisit onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderVisit(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderVisit holder, int position) {
        TimelineModel model = items.get(position);
        // For example, type A and service B show as "A - B"; a null part appears as "null" through
        // string concatenation.
        holder.txtTitle.setText(model.getPatientVisitType() + " - " + model.getPatientVisitServiceDescription());
        holder.txtDate.setText(model.getPatientVisitDateTime());
        // The link is made visible on every visit row; RecordAdapter never touches txtBill.
        holder.txtBill.setVisibility(View.VISIBLE);
        // The bill link is a clickable child of the row, so its taps stay with this listener and
        // do not trigger the row listener.
        holder.txtBill.setOnClickListener(new TimelineVisitTapListener(this, holder, model));
        holder.itemView.setOnClickListener(new TimelineVisitClickListener(this, holder, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolderVisit extends RecyclerView.ViewHolder {
        public AnyTextView txtTitle;
        public AnyTextView txtDate;
        public AnyTextView txtBill;

        public ViewHolderVisit(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtBill = itemView.findViewById(R.id.txtBill);
        }
    }
}
