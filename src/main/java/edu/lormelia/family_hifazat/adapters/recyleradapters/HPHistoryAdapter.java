/*
 * Shows appointment requests as a scrolling list. Each row gets the test names, the request,
 * preferred and scheduled dates, and the first status-trail entry, and is coloured green, red or
 * blue by that status. The adapter keeps the full list in appointments and the displayed list in
 * items, and both start as the caller's list. HistoryFilter reads the full list and publishes a
 * new matching list into items, while getItemCount and binding read only items. Each bind also
 * attaches three click listeners built from the adapter and the holder.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import feedback.listeners.HPHistoryClickListener;
import feedback.listeners.HPHistoryItemClickListener;
import feedback.listeners.HPHistoryRowClickListener;
import app.util2.StringUtils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;
import java.util.Arrays;

public class HPHistoryAdapter extends RecyclerView.Adapter {
    /**
     * appointments is the source that filtering always starts from, and items is what the rows
     * show. The empty list given to items is replaced in the constructor, where both are set to
     * the caller's list object itself, not a copy.
     */
    public ArrayList<HPUpcomingApptModel> appointments, items = new ArrayList<>();
    public final AdapterView.OnItemClickListener itemClickListener;
    public Activity activity;
    public String[] testDescriptions;
    /**
     * One filter instance per adapter; it reads appointments and writes items.
     */
    public Filter filter = new HistoryFilter();

    /**
     * Both lists reference the passed list, so the caller's later changes to it appear once the
     * adapter is notified. This lasts until a filter result swaps items for a separate list.
     */
    public HPHistoryAdapter(Activity activity, ArrayList<HPUpcomingApptModel> appointments, AdapterView.OnItemClickListener itemClickListener) {
        this.appointments = this.items = appointments;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a query that matches nothing leaves no rows while
        // appointments stays full.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        HPUpcomingApptModel model = items.get(myHolder.getAdapterPosition());


        // testDescriptions is one field shared by every row. It is rebuilt on each bind, and is
        // empty when this model has no test list.
        if (model.getLstSelectedTests() != null) {
            testDescriptions = new String[model.getLstSelectedTests().size()];
            for (int i = 0; i < model.getLstSelectedTests().size(); i++) {
                testDescriptions[i] = model.getLstSelectedTests().get(i).getTestdescription();
            }
        } else {
            testDescriptions = new String[0];
        }
        // The descriptions go to StringUtils.join with "," as the separator. With no test list the
        // array has no elements.
        myHolder.txtTestNames.setText(StringUtils.join(",", Arrays.asList(testDescriptions)));
        myHolder.txtStatusType.setText((model.getlstStatusTrail().get(0).getStatus()));

        myHolder.txtRequestedDate.setText(model.getSRequestDateTime());
        myHolder.txtPreferredDate.setText(model.getSPreferredDate());
        myHolder.txtPreferredTimeSlot.setText(model.getPreferredTimeSlot());

        // The null check is on getScheduledDateTime, but the text shown comes from
        // getSScheduledDateTime. A request with no scheduled time shows "---".
        myHolder.txtScheduleddDate.setText((model.getScheduledDateTime() != null) ? model.getSScheduledDateTime() : "---");

        // Statuses are matched ignoring case, so "Completed" and "COMPLETED" both count. Any other
        // status gets the row layout's own colours back, as the holder may come from a coloured row.
        if (model.getlstStatusTrail().get(0).getStatus().equalsIgnoreCase("completed")) {

            // A status of "COMPLETED" takes this branch: green frame, green stroke drawable and
            // light green status text.
            myHolder.contMain.setBackgroundColor(activity.getResources().getColor(R.color.in_pat_green));
            myHolder.contStatusHolo.setBackgroundResource(R.drawable.rounded_stroke_bold_green);
            myHolder.txtStatusType.setTextColor(activity.getResources().getColor(R.color.base_green_light));

        } else if (model.getlstStatusTrail().get(0).getStatus().equalsIgnoreCase("cancelled")) {

            myHolder.contMain.setBackgroundColor(activity.getResources().getColor(R.color.base_reddish));
            myHolder.contStatusHolo.setBackgroundResource(R.drawable.rounded_stroke_bold_red);
            myHolder.txtStatusType.setTextColor(activity.getResources().getColor(R.color.base_reddish));

        } else {

            myHolder.contMain.setBackgroundColor(activity.getResources().getColor(R.color.hp_row_frame));
            myHolder.contStatusHolo.setBackgroundResource(R.drawable.rounded_stroke_bold_blue);
            myHolder.txtStatusType.setTextColor(activity.getResources().getColor(R.color.txt_aku_blue));

        }

        // The info icon shows only when the user remarks are non-null and
        // StringUtils.isNullOrEmpty does not report them empty. Both branches set visibility, so a
        // recycled holder never keeps the previous row's state.
        if (StringUtils.isNullOrEmpty(model.getUserremarks()) || model.getUserremarks() == null) {
            myHolder.imgStatusInfo.setVisibility(View.GONE);
        } else {
            myHolder.imgStatusInfo.setVisibility(View.VISIBLE);
        }
        // Each pass writes the same two views from entry 0, so however long the trail is, the row
        // shows only the first entry. For example, a first entry with status "Completed" gives
        // "Completed By" and "<user> at <status time>".
        for (int k = 0; k < model.getlstStatusTrail().size(); k++) {
            myHolder.txtStatus.setText(model.getlstStatusTrail().get(0).getStatus() + " By");
            myHolder.txtRole.setText(model.getlstStatusTrail().get(0).getUser() + " at " + model.getlstStatusTrail().get(0).getSstatusdatetime());
        }

        // New listener objects are attached on every bind, replacing the ones from the holder's
        // previous row. Each is given this adapter and the holder rather than the model.
        myHolder.txtTestNames.setOnClickListener(new HPHistoryItemClickListener(this, myHolder));
        myHolder.imgStatusInfo.setOnClickListener(new HPHistoryClickListener(this, myHolder));
        myHolder.contStatusTrial.setOnClickListener(new HPHistoryRowClickListener(this, myHolder));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hp_test_historydetail_v1, parent, false));
    }


    /**
     * Fields are filled by ButterKnife.bind, which finds the
     * HPHistoryAdapter$ViewHolder_ViewBinding class by name. They must stay non-private and keep
     * the names that binding assigns.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTestNames;
        public AnyTextView txtStatusType;
        public RoundKornerLinearLayout contStatusHolo;
        public ImageView imgdividerline;
        public ImageView imgLabTest;
        public AnyTextView txtPreferredDate;
        public AnyTextView txtPreferredTimeSlot;
        public AnyTextView txtRequestedDate;
        public AnyTextView txtScheduleddDate;
        public LinearLayout contScheduledDate;
        public RoundKornerLinearLayout contHomePhlebotomyAppointment;
        public RoundKornerFrameLayout contMain;
        public ImageView imgStatusInfo;
        public LinearLayout contStatusTrial;
        public AnyTextView txtStatus;
        public AnyTextView txtRole;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Keeps appointments whose test names, status id or dates contain the query
    public class HistoryFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            String charString = charSequence.toString().toLowerCase();
            FilterResults results = new FilterResults();
            ArrayList<HPUpcomingApptModel> filteredList = new ArrayList<>();
            // Always filters the full list, so each query starts over instead of narrowing the
            // previous result.
            ArrayList<HPUpcomingApptModel> tempList = appointments;
            int length = tempList.size();

            for (int i = 0; i < length; i++) {
                String testNames = "";
                String hpStatusID;
                String sLabTestVisitDate;
                String sPreferredDate;
                String preferredTimeSlot;
                String sScheduledTime;

                // The null check is repeated on every pass, and an appointment with no test list
                // leaves testNames empty.
                for (int j = 0; tempList.get(i).getLstSelectedTests() != null && j < tempList.get(i).getLstSelectedTests().size(); j++) {
                    testNames = testNames + tempList.get(i).getLstSelectedTests().get(j).getTestdescription();
                }
                // Matching uses the status id, not the status text the row displays.
                hpStatusID = tempList.get(i).getHPStatusID();
                sLabTestVisitDate = tempList.get(i).getSRequestDateTime();
                sPreferredDate = tempList.get(i).getSPreferredDate();
                preferredTimeSlot = tempList.get(i).getPreferredTimeSlot();
                sScheduledTime = tempList.get(i).getSScheduledDateTime();


                // Every field tested here but the scheduled time must be non-null, or this line
                // throws. A request not yet scheduled matches on its other fields.
                if (testNames.toLowerCase().contains(charString) ||
                        hpStatusID.toLowerCase().contains(charString) ||
                        sLabTestVisitDate.toLowerCase().contains(charString) ||
                        sPreferredDate.toLowerCase().contains(charString) ||
                        preferredTimeSlot.toLowerCase().contains(charString) ||
                        (sScheduledTime != null && sScheduledTime.toLowerCase().contains(charString))) {
                    filteredList.add(tempList.get(i));
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. items becomes the new filtered list while appointments is
            // untouched, and notifyDataSetChanged redraws every row.
            items = (ArrayList<HPUpcomingApptModel>) results.values;
            notifyDataSetChanged();
        }
    }


}
