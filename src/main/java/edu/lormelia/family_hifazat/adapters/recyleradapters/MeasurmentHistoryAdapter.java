/*
 * Shows the history rows of one health indicator in item_measurement_history. Each row has a date
 * and up to two values, each value with its unit. The holder's views are bound through Butter
 * Knife's generated MeasurmentHistoryAdapter$ViewHolder_ViewBinding. getValueText turns a missing
 * value into "-".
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
import edu.lormelia.family_hifazat.models.HealthSummaryHistoryModel;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * History rows of paired readings (height and weight, systolic and diastolic) or single ones
 * (glucose): each value with its unit and the date of the row's reading.
 */
public class MeasurmentHistoryAdapter extends RecyclerView.Adapter<MeasurmentHistoryAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<HealthSummaryHistoryModel> histories;
    public IntObjectCallback itemClickListener;

    public MeasurmentHistoryAdapter(Activity context, ArrayList<HealthSummaryHistoryModel> histories, IntObjectCallback itemClickListener) {
        this.context = context;
        this.histories = histories;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_measurement_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HealthSummaryHistoryModel history = histories.get(position);
        // The date comes from the first value, or from the second when the first is absent, so a
        // reading held in either slot still shows its entry time.
        PatientHealthSummaryModel.HealthIndicatorValue dated = history.getFirstValue() != null ? history.getFirstValue() : history.getSecondValue();
        holder.txtDate.setText(dated.getEntrydttm());
        holder.txtFirstValue.setText(getValueText(history.getFirstValue()));
        // The second view is filled first and then hidden when there is no second value; for
        // example, a single glucose reading shows only its first value.
        holder.txtSecondValue.setText(getValueText(history.getSecondValue()));
        holder.txtSecondValue.setVisibility(history.getSecondValue() == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Joins the value and its unit with a space: "120" and "mmHg" give "120 mmHg", and a null unit
     * gives "120 " with a trailing space. A null value gives "-".
     */
    public static String getValueText(PatientHealthSummaryModel.HealthIndicatorValue value) {
        if (value == null) {
            return "-";
        }
        return value.getHealthindicatorvalue() + " " + (value.getUnit() == null ? "" : value.getUnit());
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtDate;
        public AnyTextView txtFirstValue;
        /**
         * These fields are not final because Butter Knife assigns them after construction and
         * unbind sets them back to null.
         */
        public AnyTextView txtSecondValue;

        public ViewHolder(View itemView) {
            super(itemView);
            // Throws if any of the three views is missing from item_measurement_history.
            ButterKnife.bind(this, itemView);
        }
    }
}
