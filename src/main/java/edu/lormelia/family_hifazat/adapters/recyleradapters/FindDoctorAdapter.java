/*
 * Shows a searchable list of doctors in a RecyclerView, where each row shows the name,
 * designation, speciality, a seven-day clinic schedule and an optional next available slot. The
 * adapter keeps two lists: allDoctors is the full set passed in, and doctors is the set currently
 * shown. Both start as the same list object, and DoctorFilter replaces doctors with a new list
 * built from allDoctors. onCreateViewHolder inflates item_doctor_list and ButterKnife fills the
 * holder's fields; onBindViewHolder then resets and fills those fields for each row. Clicks on a
 * row's contLastLab are passed to FindDoctorClickListener along with the adapter, holder and item.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import feedback.listeners.FindDoctorClickListener;
import app.callback.IntObjectCallback;
import app.helpers.AccessibilityTextBuilder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.ClinicalApptDoctorsModel;
import edu.lormelia.family_hifazat.models.DoctorClinicDayModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;
import java.util.List;

public class FindDoctorAdapter extends RecyclerView.Adapter {
    public final IntObjectCallback listener;
    public ArrayList<ClinicalApptDoctorsModel> doctors = new ArrayList<>();
    /**
     * This is the unfiltered source. The filter always searches this list, so each query narrows
     * the whole set, not the previous result.
     */
    public ArrayList<ClinicalApptDoctorsModel> allDoctors;
    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so doctors is only reassigned on the UI thread.
     */
    public Filter filter = new DoctorFilter();
    public Activity activity;

    public FindDoctorAdapter(BaseActivity activity, ArrayList<ClinicalApptDoctorsModel> resources, IntObjectCallback listener) {
        this.listener = listener;
        this.activity = activity;
        this.allDoctors = resources;
        // Both fields refer to the caller's list until the first filter result replaces doctors.
        this.doctors = resources;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //Creating view to setup
        View v = LayoutInflater.from(activity).inflate(R.layout.item_doctor_list, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        ClinicalApptDoctorsModel item = doctors.get(viewHolder.getAdapterPosition());

        viewHolder.txtDoctorName.setText(item.getDoctorName());

        // The location view shows the designation, and the filter matches this same field.
        viewHolder.txtLocation.setText(item.getDesignation());

        viewHolder.txtSpeciality.setText(item.getSpeacilty());

        List<DoctorClinicDayModel> doctorClinicDayModelList = item.getDoctorClinicDay();

        // Reset every day to the inactive style before highlighting the clinic days
        AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_base_grey, viewHolder.day1);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_gray, viewHolder.txtDay1);

        AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_base_grey, viewHolder.day2);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_gray, viewHolder.txtDay2);

        AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_base_grey, viewHolder.day3);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_gray, viewHolder.txtDay3);

        AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_base_grey, viewHolder.day4);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_gray, viewHolder.txtDay4);

        AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_base_grey, viewHolder.day5);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_gray, viewHolder.txtDay5);

        AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_base_grey, viewHolder.day6);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_gray, viewHolder.txtDay6);

        AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_base_grey, viewHolder.day7);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_gray, viewHolder.txtDay7);

        // Each clinic-day code from "1" to "7" turns its circle blue with white text. Other codes
        // are ignored, and a repeated code just reapplies the same style. Example: codes ["2","5"]
        // highlight day2 and day5, while the other five keep the grey style from the reset above.
        // That reset matters because a recycled holder still carries the previous row's
        // highlights.
        for (int i = 0; i < doctorClinicDayModelList.size(); i++) {

            if (doctorClinicDayModelList.get(i).getDay().equals("1")) {

                AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_btn_blue, viewHolder.day1);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_white, viewHolder.txtDay1);
            } else if (doctorClinicDayModelList.get(i).getDay().equals("2")) {

                AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_btn_blue, viewHolder.day2);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_white, viewHolder.txtDay2);
            } else if (doctorClinicDayModelList.get(i).getDay().equals("3")) {

                AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_btn_blue, viewHolder.day3);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_white, viewHolder.txtDay3);
            } else if (doctorClinicDayModelList.get(i).getDay().equals("4")) {

                AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_btn_blue, viewHolder.day4);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_white, viewHolder.txtDay4);
            } else if (doctorClinicDayModelList.get(i).getDay().equals("5")) {

                AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_btn_blue, viewHolder.day5);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_white, viewHolder.txtDay5);
            } else if (doctorClinicDayModelList.get(i).getDay().equals("6")) {

                AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_btn_blue, viewHolder.day6);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_white, viewHolder.txtDay6);
            } else if (doctorClinicDayModelList.get(i).getDay().equals("7")) {

                AccessibilityTextBuilder.setLayoutBackground(activity, R.drawable.rounded_oval_filled_btn_blue, viewHolder.day7);AccessibilityTextBuilder.setTextViewColor(activity, R.color.c_white, viewHolder.txtDay7);
            }

        }

        // The slot container is shown only when the text is non-null and not empty. The else
        // branch must hide it, because a recycled holder may still have it visible from an earlier
        // row.
        if (item.getNextAvailableSlot() != null && !item.getNextAvailableSlot().equalsIgnoreCase("")) {

            viewHolder.contNextSlot.setVisibility(View.VISIBLE);
            viewHolder.txtNextSlot.setText(item.getNextAvailableSlot());
        } else {

            viewHolder.contNextSlot.setVisibility(View.GONE);
        }


        // A new listener is created on every bind so that it captures this row's item, not the
        // item a recycled holder showed before.
        viewHolder.contLastLab.setOnClickListener(new FindDoctorClickListener(this, viewHolder, item));
        TransitionDrawable transition;
        // The cast expects contLastLab's background to be a TransitionDrawable; any other drawable
        // makes this line throw ClassCastException.
        transition = (TransitionDrawable) viewHolder.contLastLab.getBackground();
        // A selected row animates to the transition's second layer over 400 ms. An unselected row
        // jumps back to the first layer, which also clears a highlight left on a recycled holder.
        if (item.isSelected()) {
            transition.startTransition(400);
        } else {
            transition.resetTransition();
        }

    }

    @Override
    public int getItemCount() {
        // This counts the shown list, so after filtering it reflects only the matches.
        return doctors.size();
    }

    //Recyclerview Viewholder defining components.
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AnyTextView txtDoctorName;

        public AnyTextView txtSpeciality;

        public AnyTextView txtLocation;

        public AnyTextView txtDay2;

        public LinearLayout day2;

        public AnyTextView txtDay3;

        public LinearLayout day3;

        public AnyTextView txtDay4;

        public LinearLayout day4;

        public AnyTextView txtDay5;

        public LinearLayout day5;

        public AnyTextView txtDay6;

        public LinearLayout day6;

        public AnyTextView txtDay7;

        public LinearLayout day7;

        public AnyTextView txtDay1;

        public LinearLayout day1;

        public ImageView imgNext;

        public LinearLayout ClinicShedule;

        public AnyTextView txtNextSlot;

        public LinearLayout contNextSlot;

        public LinearLayout contLastLab;

        public CardView cardView2;

        public ViewHolder(View convertView) {

            super(convertView);

            // ButterKnife.bind finds FindDoctorAdapter$ViewHolder_ViewBinding for this holder, and
            // that class fills every public view field from convertView.
            ButterKnife.bind(this, convertView);

        }
    }

    public class DoctorFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence query) {

            // Matching lowercases both the query and each field, so it is a case-insensitive
            // substring test. An empty query matches every doctor, because contains("") is always
            // true.
            String queryString = query.toString().toLowerCase();
            FilterResults results = new FilterResults();

            int count = allDoctors.size();
            final ArrayList<ClinicalApptDoctorsModel> nlist = new ArrayList<>();

            String txtDoctorName, txtDepartment, txtSpeaciality;

            for (int i = 0; i < count; i++) {

                txtDoctorName = allDoctors.get(i).getDoctorName();
                txtDepartment = allDoctors.get(i).getDesignation();
                txtSpeaciality = allDoctors.get(i).getSpeacilty();

                // A doctor matches if any one of the three fields contains the query. Example: the
                // query "Card" becomes "card" and matches the speciality "Cardiology", even when
                // the name and designation do not match.
                if (txtDoctorName.toLowerCase().contains(queryString)
                        || txtDepartment.toLowerCase().contains(queryString)
                        || txtSpeaciality.toLowerCase().contains(queryString)) {

                    nlist.add(allDoctors.get(i));
                }

            }

            // The results hold a newly built list, so allDoctors itself is never changed by
            // filtering.
            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // Swapping in the filtered list and calling notifyDataSetChanged rebinds every row.
            // allDoctors keeps the full set for the next query.
            doctors = (ArrayList<ClinicalApptDoctorsModel>) results.values;
            notifyDataSetChanged();
        }
    }

}
