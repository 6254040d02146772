/*
 * Lists a patient's appointment history in a RecyclerView and lets the user narrow it by text. The
 * constructor stores one list as both the full set and the displayed set. onBindViewHolder fills
 * each row from the displayed set and colours it by the appointment flag, and a tap on a row is
 * passed to the caller's OnItemClickListener with the row's position. The public filter matches
 * the typed text against six fields of every appointment in the full set, then swaps in the
 * matching list and redraws. Positions given to the listener index the displayed list, which
 * differs from the full set once a filter has run.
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
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.util2.StringUtils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class AppointmentHistoryAdapter extends RecyclerView.Adapter{
    private Activity activity;
    /**
     * getItemCount and onBindViewHolder read this list. The constructor replaces this empty list,
     * and every filter run replaces it again.
     */
    private ArrayList<DoctorProfileModel> displayedModels = new ArrayList<>();
    /**
     * The filter always searches this full set. It is only assigned in the constructor, so
     * clearing the text brings back every appointment.
     */
    private ArrayList<DoctorProfileModel> originalModels;
    public final AdapterView.OnItemClickListener itemClickListener;
    /**
     * Calling filter.filter(text) runs performFiltering off the main thread and then runs
     * publishResults on it, as Android's Filter does.
     */
    public Filter filter = new AppointmentFilter();


    @Override
    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myViewHolder = (ViewHolder) holder;
        // The model comes from the displayed list at the holder's adapter position, so after
        // filtering the row shows the filtered entry.
        DoctorProfileModel model = displayedModels.get(myViewHolder.getAdapterPosition());

        myViewHolder.txtLocation.setText(model.getPatientClinicLocation().trim());
        myViewHolder.txtDrName.setText(model.getPatientApptDoctorName());
        myViewHolder.txtDate.setText(model.getPatientApptDateTime()+" "+model.getPatientReportingTime());
        myViewHolder.txtSpeciality.setText(model.getPatientApptSpeacilty());
        myViewHolder.txtStatusType.setText(model.getPatientApptTypeDescription());
        myViewHolder.txtAppointmentDays.setText("Mon");
        myViewHolder.txtPatReportingTime.setText(model.getPatientReportingTime());
        myViewHolder.txtAppStatus.setText(model.getAppointmentStatus());


        // The flag picks a colour theme: M gives amber, A green and C reddish. Each theme is
        // applied to the card, the inner appointment block, the status outline and text, and both
        // separators. The three checks are separate, but they compare against distinct strings, so
        // at most one matches.
        if (model.getAppointmentFlag().equals("M")) {
            myViewHolder.contMain.setBackgroundColor(activity.getResources().getColor(R.color.base_amber));
            myViewHolder.ContClinicAppointment.setBackgroundColor(activity.getResources().getColor(R.color.blue_light));
            myViewHolder.contAppStatus.setBackground(activity.getResources().getDrawable(R.drawable.rounded_stroke_base_amber));
            myViewHolder.txtAppStatus.setTextColor(activity.getResources().getColor(R.color.base_amber));
            myViewHolder.dividerLine.setBackgroundColor(activity.getResources().getColor(R.color.base_amber));
            myViewHolder.timeSeparator.setBackgroundColor(activity.getResources().getColor(R.color.base_amber));
            myViewHolder.txtStatusType.setText(model.getPatientApptTypeDescription());

        }

        if (model.getAppointmentFlag().equals("A")){
            myViewHolder.contMain.setBackgroundColor(activity.getResources().getColor(R.color.green_intermediate));
            myViewHolder.ContClinicAppointment.setBackgroundColor(activity.getResources().getColor(R.color.appt_green));
            myViewHolder.contAppStatus.setBackground(activity.getResources().getDrawable(R.drawable.rounded_stroke_green_intermediate));
            myViewHolder.txtAppStatus.setTextColor(activity.getResources().getColor(R.color.green_intermediate));
            myViewHolder.dividerLine.setBackgroundColor(activity.getResources().getColor(R.color.green_intermediate));
            myViewHolder.timeSeparator.setBackgroundColor(activity.getResources().getColor(R.color.green_intermediate));
            myViewHolder.txtStatusType.setText(model.getPatientApptTypeDescription());
        }

        // For C the status text is also replaced with "Cancelled", overriding the value set from
        // getAppointmentStatus above.
        if (model.getAppointmentFlag().equals("C")){
            myViewHolder.contMain.setBackgroundColor(activity.getResources().getColor(R.color.base_reddish_light));
            myViewHolder.ContClinicAppointment.setBackgroundColor(activity.getResources().getColor(R.color.appt_reddish));
            myViewHolder.contAppStatus.setBackground(activity.getResources().getDrawable(R.drawable.rounded_stroke_red));
            myViewHolder.txtAppStatus.setTextColor(activity.getResources().getColor(R.color.base_reddish_light));
            myViewHolder.dividerLine.setBackgroundColor(activity.getResources().getColor(R.color.base_reddish_light));
            myViewHolder.timeSeparator.setBackgroundColor(activity.getResources().getColor(R.color.base_reddish_light));
            myViewHolder.txtStatusType.setText(model.getPatientApptTypeDescription());
            myViewHolder.txtAppStatus.setText("Cancelled");
        }

        // The corporate icon and message appear only when the message is non-empty. Otherwise both
        // are hidden, so a recycled row does not keep a message from an earlier appointment.
        if (!StringUtils.isNullOrEmpty(model.getCorpMsg())) {
            myViewHolder.imgcorpdisb.setVisibility(View.VISIBLE);
            myViewHolder.txtCorporateMsg.setVisibility(View.VISIBLE);
            myViewHolder.imgcorpdisb.setImageDrawable(activity.getResources().getDrawable(R.drawable.corpenab));
            myViewHolder.txtCorporateMsg.setText(model.getCorpMsg());
        } else {
            myViewHolder.imgcorpdisb.setVisibility(View.GONE);
            myViewHolder.txtCorporateMsg.setVisibility(View.GONE);
        }

        // The null-or-empty check runs first, so equalsIgnoreCase is never called on null. "Y" or
        // "y" hides the location icon; any other value, including none, shows it.
        if(!StringUtils.isNullOrEmpty(model.getIsTeleMedicineClinic()) && model.getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
            myViewHolder.img_location.setVisibility(View.GONE);

        } else {
            myViewHolder.img_location.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind and replaces the one left from the row's earlier
        // binding.
        myViewHolder.ContClinicAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, so it matches the row's current
                // index in the displayed list. The parent view argument is null and the id is 0.
                itemClickListener.onItemClick(null, v, myViewHolder.getAdapterPosition(), 0);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_appointment_history, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The given list is kept by reference as both the displayed set and the full set. Until a
     * filter runs, later changes the caller makes to it show after a notify call.
     */
    public AppointmentHistoryAdapter(BaseActivity baseActivity, ArrayList<DoctorProfileModel> appointmentHistoryModels, AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        this.activity = baseActivity;
        this.displayedModels =  appointmentHistoryModels;
        this.originalModels = displayedModels;
    }

    @Override
    public int getItemCount() {
        return displayedModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDrName)
        AnyTextView txtDrName;
        @BindView(R.id.txtSpeciality)
        AnyTextView txtSpeciality;
        @BindView(R.id.txtStatusType)
        AnyTextView txtStatusType;
        @BindView(R.id.txtStatusNature)
        AnyTextView txtStatusNature;
        @BindView(R.id.contStatusHolo)
        RoundKornerLinearLayout contStatusHolo;
        @BindView(R.id.contStatus)
        LinearLayout contStatus;
        @BindView(R.id.divider_line)
        ImageView dividerLine;
        @BindView(R.id.txtDate)
        AnyTextView txtDate;
        @BindView(R.id.img_location)
        ImageView img_location;
        @BindView(R.id.txtLocation)
        AnyTextView txtLocation;
        @BindView(R.id.txtAppStatus)
        AnyTextView txtAppStatus;
        @BindView(R.id.contAppStatus)
        LinearLayout contAppStatus;
        @BindView(R.id.timeSeparator)
        ImageView timeSeparator;
        @BindView(R.id.txtPatReportingTime)
        AnyTextView txtPatReportingTime;
        @BindView(R.id.txtAppointmentDays)
        AnyTextView txtAppointmentDays;
        @BindView(R.id.txtAppVersion)
        AnyTextView txtAppVersion;
        @BindView(R.id.Cont_Clinic_Appointment)
        RoundKornerLinearLayout ContClinicAppointment;
        @BindView(R.id.contMain)
         RoundKornerFrameLayout contMain;
        @BindView(R.id.imgcorpdisb)
        ImageView imgcorpdisb;
        @BindView(R.id.txtCorporateMsg)
        AnyTextView txtCorporateMsg;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class AppointmentFilter extends Filter {

        /**
         * Matching is a case-insensitive substring test. For example, "CARDIO" is lowered to
         * "cardio" and keeps an appointment whose speciality is "Cardiology". An empty constraint
         * is contained in every string, so all appointments match.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            // Searching originalModels rather than displayedModels lets a wider query that follows
            // a narrower one find entries the narrower one dropped.
            ArrayList<DoctorProfileModel> list = originalModels;

            int count = list.size();
            final ArrayList<DoctorProfileModel> nlist = new ArrayList<>();
            String filterableDocterName,filterSelectedSpeciality,filterSelectedDate,
                    filterSelectedClinicLocation,filterSelectedTypeAppointment,filterSelectedAppoinmentStatus;
            for (int i = 0; i < count; i++) {
                filterableDocterName = list.get(i).getPatientApptDoctorName();
                filterSelectedSpeciality = list.get(i).getPatientApptSpeacilty();
                filterSelectedDate = list.get(i).getPatientApptDateTime();
                filterSelectedClinicLocation = list.get(i).getPatientClinicLocation();
                filterSelectedTypeAppointment = list.get(i).getPatientApptTypeDescription();
                filterSelectedAppoinmentStatus = list.get(i).getAppointmentStatus();

                // An appointment is kept if any one of the six fields contains the text, and the
                // result keeps the full set's order.
                if (filterableDocterName.toLowerCase().contains(constraint) ||
                        filterSelectedSpeciality.toLowerCase().contains(constraint) ||
                        filterSelectedDate.toLowerCase().contains(constraint) ||
                        filterSelectedClinicLocation.toLowerCase().contains(constraint) ||
                        filterSelectedTypeAppointment.toLowerCase().contains(constraint) ||
                        filterSelectedAppoinmentStatus.toLowerCase().contains(constraint)) {
                    nlist.add(list.get(i));
                }
            }
            result.values = nlist;
            result.count = nlist.size();
            return result;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replacing the list, rather than editing originalModels, keeps the full set intact
            // for the next query; notifyDataSetChanged then rebinds every visible row.
            displayedModels = (ArrayList<DoctorProfileModel>) results.values;
            notifyDataSetChanged();
        }
    }

}
