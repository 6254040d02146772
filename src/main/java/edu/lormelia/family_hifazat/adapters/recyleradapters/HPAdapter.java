/*
 * Shows a list of appointments in a RecyclerView and lets a text search narrow it. The constructor
 * keeps the full list and at first shows that same list object. AppointmentFilter searches the
 * full list, and publishResults swaps in the matches as the visible list and redraws.
 * onBindViewHolder reads the visible list at the holder's position, fills the row from that
 * appointment, and attaches new click listeners that receive this adapter and the holder.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import feedback.listeners.HPItemClickListener;
import feedback.listeners.HPItemOpenListener;
import feedback.listeners.HPItemPressListener;
import feedback.listeners.HPItemSelectListener;
import app.util2.StringUtils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;
import java.util.Arrays;

public class HPAdapter  extends RecyclerView.Adapter {

    /**
     * Scratch array rebuilt on every bind; it holds only the current row's test descriptions
     * between building and joining them.
     */
    public String[] testNames;
    public Activity activity;
    public ArrayList<HPUpcomingApptModel> sourceAppointments;
    /**
     * List the rows are drawn from. The constructor replaces it with the source list itself, and
     * each filter result replaces it later.
     */
    public ArrayList<HPUpcomingApptModel> visibleAppointments = new ArrayList<>();
    public Filter filter;
    public final AdapterView.OnItemClickListener itemClickListener;


    /**
     * visibleAppointments becomes the same list object as sourceAppointments, so until the first
     * filter result arrives, changes made to the caller's list appear in the rows after a notify.
     */
    public HPAdapter(Activity activity, ArrayList<HPUpcomingApptModel> sourceAppointments,AdapterView.OnItemClickListener itemClickListener) {
        this.filter = new AppointmentFilter();
        this.sourceAppointments = sourceAppointments;
        this.visibleAppointments = sourceAppointments;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_hp_test_details_v1, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;

        final int pos = holder.getAdapterPosition();


        HPUpcomingApptModel appointment = visibleAppointments.get(pos);
        // A null test list yields an empty array instead of failing. With tests CBC and LFT the
        // array is [CBC, LFT], and those two descriptions go to StringUtils.join with a comma
        // separator.
        if (appointment.getLstSelectedTests() != null) {
            testNames = new String[appointment.getLstSelectedTests().size()];
            for (int j = 0; j < appointment.getLstSelectedTests().size(); j++) {

                testNames[j] = appointment.getLstSelectedTests().get(j).getTestdescription();
            }
        } else {
            testNames = new String[0];
        }
        myHolder.txtTestNames.setText(StringUtils.join(",", Arrays.asList(testNames)));
        // Entry 0 of the status trail is read without a size check, so each appointment must
        // arrive with at least one trail entry, or this line throws IndexOutOfBoundsException.
        myHolder.txtStatusType.setText(appointment.getlstStatusTrail().get(0).getStatus());
        myHolder.txtRequestedDate.setText(appointment.getSRequestDateTime());
        myHolder.txtPreferredDate.setText(appointment.getSPreferredDate());
        myHolder.txtPreferredTimeSlot.setText(appointment.getPreferredTimeSlot());

        // The null test checks the raw scheduled time while the text comes from its string form.
        // An unscheduled appointment shows --- so a reused row never keeps an earlier row's date.
        if (appointment.getScheduledDateTime()!=null){
            myHolder.txtScheduleddDate.setText(appointment.getSScheduledDateTime());
        }else{myHolder.txtScheduleddDate.setText("---");}

        // Case-insensitive match on the status id; a null id would throw here. Both branches set
        // visibility because holders are reused across rows.
        if (appointment.getHPStatusID().equalsIgnoreCase("requested")) {

            myHolder.imgCancelApp.setVisibility(View.VISIBLE);
        } else {
            myHolder.imgCancelApp.setVisibility(View.GONE);
            myHolder.imgStatusInfo.setVisibility(View.VISIBLE);
        }
        // This decides the info icon last and overrides the branch above: the icon shows only when
        // the user remarks are non-empty, whatever the status.
        if (!StringUtils.isNullOrEmpty(appointment.getUserremarks()) && appointment.getUserremarks() != null){
            myHolder.imgStatusInfo.setVisibility(View.VISIBLE);
        }else
            myHolder.imgStatusInfo.setVisibility(View.GONE);


        // Every pass reads entry 0, so after the loop the labels show the first trail entry. For
        // example, status Approved yields "Approved By", and the role line reads "<user> at
        // <time>" from that entry.
        for (int m = 0; m < appointment.getlstStatusTrail().size(); m++){
            myHolder.txtStatus.setText(appointment.getlstStatusTrail().get(0).getStatus() + " By");
            myHolder.txtRole.setText(appointment.getlstStatusTrail().get(0).getUser() +" at "+appointment.getlstStatusTrail().get(0).getSstatusdatetime());}



        // New listener objects are made on every bind and given this adapter and the holder. They
        // replace any listener left from the row's previous appointment.
        myHolder.txtTestNames.setOnClickListener(new HPItemClickListener(this,myHolder));

        myHolder.imgCancelApp.setOnClickListener(new HPItemSelectListener(this,myHolder));

        myHolder.imgStatusInfo.setOnClickListener(new HPItemOpenListener(this,myHolder));
        myHolder.contStatusTrial.setOnClickListener(new HPItemPressListener(this,myHolder));

        }
    @Override
    public int getItemCount() {
        return visibleAppointments.size();
    }

    @Override
    public long getItemId(int pos) {
        // Returns 0 for every position, so item ids do not tell rows apart.
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTestNames)
        public AnyTextView txtTestNames;
        @BindView(R.id.txtStatusType)
        public AnyTextView txtStatusType;
        @BindView(R.id.contStatusHolo)
        public RoundKornerLinearLayout contStatusHolo;
        @BindView(R.id.imgdividerline)
        public ImageView imgdividerline;
        @BindView(R.id.imgLabTest)
        public ImageView imgLabTest;
        @BindView(R.id.txtPreferredDate)
        public AnyTextView txtPreferredDate;
        @BindView(R.id.txtPreferredTimeSlot)
        public AnyTextView txtPreferredTimeSlot;
        @BindView(R.id.txtRequestedDate)
        public AnyTextView txtRequestedDate;
        @BindView(R.id.txtScheduleddDate)
        public AnyTextView txtScheduleddDate;
        @BindView(R.id.contScheduledDate)
        public LinearLayout contScheduledDate;
        @BindView(R.id.imgCancelApp)
        public ImageView imgCancelApp;
        @BindView(R.id.imgStatusInfo)
        public ImageView imgStatusInfo;
        @BindView(R.id.contHomePhlebotomyAppointment)
        public RoundKornerLinearLayout contHomePhlebotomyAppointment;
        @BindView(R.id.contMain)
        public RoundKornerFrameLayout contMain;
        @BindView(R.id.contStatusTrial)
        public LinearLayout contStatusTrial;
        @BindView(R.id.txtStatus)
        public AnyTextView txtStatus;
        @BindView(R.id.txtRole)
        public AnyTextView txtRole;

        public ViewHolder(View view) {
            super(view);
            //butterknife binding view
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Each search starts from the full sourceAppointments list, so a narrower query never depends
     * on an earlier result.
     */
    public class AppointmentFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence inputSearch) {
            String allTestnames = "";
            String sHPStatusID = "";
            String sResultsDateTime = "";
            String sPreferredDate = "";
            String sPreferredTimeSlot = "";
            String sScheduledDateTime = "";
            // Matching is case-insensitive: the input is lowercased here, and each field is
            // lowercased before contains. Empty input matches every appointment, because the first
            // check is on the test-name text, which is never null and always contains the empty
            // string.
            String userInput = inputSearch.toString().toLowerCase();
            FilterResults results = new FilterResults();
            ArrayList<HPUpcomingApptModel> allAppointments = sourceAppointments;
            int count = allAppointments.size();
            final ArrayList<HPUpcomingApptModel> newSuggestions = new ArrayList<>();


            // Every appointment needs non-null values in each compared field, or this throws. An
            // appointment with no test list, or not yet scheduled, matches on its other fields.
            for (int i = 0; i < count; i++) {
                // Test descriptions are joined with no separator, so a query can match across the
                // join: CBC then LFT gives cbclft, which contains bcl.
                allTestnames = "";
                for (int j = 0; allAppointments.get(i).getLstSelectedTests() != null && j < allAppointments.get(i).getLstSelectedTests().size(); j++) {
                    allTestnames = allTestnames + allAppointments.get(i).getLstSelectedTests().get(j).getTestdescription();
                }
                    sHPStatusID = allAppointments.get(i).getHPStatusID();
                    sResultsDateTime = allAppointments.get(i).getSRequestDateTime();
                    sPreferredDate = allAppointments.get(i).getSPreferredDate();
                    sPreferredTimeSlot = allAppointments.get(i).getPreferredTimeSlot();
                    sScheduledDateTime = allAppointments.get(i).getSScheduledDateTime();


                if(allTestnames.toLowerCase().contains(userInput) || sHPStatusID.toLowerCase().contains(userInput)|| sResultsDateTime.toLowerCase().contains(userInput)||
                        sPreferredDate.toLowerCase().contains(userInput) || sPreferredTimeSlot.toLowerCase().contains(userInput)|| (sScheduledDateTime != null && sScheduledDateTime.toLowerCase().contains(userInput))){
                    newSuggestions.add(allAppointments.get(i));
                }
            }
            results.values = newSuggestions;
            results.count = newSuggestions.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread after performFiltering. The matches become the visible list,
            // and the full redraw rebuilds each row from it.
            visibleAppointments = (ArrayList<HPUpcomingApptModel>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
