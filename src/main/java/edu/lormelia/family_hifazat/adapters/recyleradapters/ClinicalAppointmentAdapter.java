/*
 * Shows a list of clinical appointments in a RecyclerView and lets the list be narrowed by a text
 * search. onCreateViewHolder inflates one row layout, and ButterKnife binds that layout's views
 * into a ViewHolder. onBindViewHolder fills the row from the DoctorProfileModel at its position,
 * choosing texts, colors and the visible action containers from the item's flags and from feature
 * flags read from PrefStore on every bind. The adapter keeps the full list given to the
 * constructor and a displayed list; AppointmentFilter searches the full list, swaps the displayed
 * one and redraws. Clicks go to listener objects built on each bind, which receive this adapter,
 * and so its public fields, along with the holder.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.callback.ItemSelectedCallback;
import app.helpers.AccessibilityTextBuilder;
import app.prefs.PrefStore;
import app.util2.StringUtils;

import feedback.listeners.ClinicalAppointmentCellClickListener;
import feedback.listeners.ClinicalAppointmentClickListener;
import feedback.listeners.ClinicalAppointmentDoctorClickListener;
import feedback.listeners.ClinicalAppointmentItemClickListener;
import feedback.listeners.ClinicalAppointmentRowClickListener;
import feedback.listeners.ClinicalAppointmentScheduleClickListener;
import feedback.listeners.ZoomButtonClickListener;

import edu.lormelia.family_hifazat.BaseApplication;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * Declared with the raw RecyclerView.Adapter type, so onBindViewHolder receives the base holder
 * type and casts it to this class's ViewHolder, which is all that onCreateViewHolder produces.
 */
public class ClinicalAppointmentAdapter extends RecyclerView.Adapter{
    public final ItemSelectedCallback callback;
    /**
     * List currently displayed. getItemCount and onBindViewHolder read it, and publishResults
     * replaces it with each filtered list. This initializer is overwritten by the constructor.
     */
    public ArrayList<DoctorProfileModel> appointments = new ArrayList<>();
    /**
     * Full, unfiltered list that every search starts from, so widening a query after narrowing it
     * brings items back.
     */
    public ArrayList<DoctorProfileModel> allAppointments;
    /**
     * One filter instance per adapter; callers start a search with filter.filter(query).
     */
    public Filter filter = new AppointmentFilter();
    public Activity activity;
    public int selectedIndex = 0;
    public boolean isFiltering = false;
    /**
     * Feature flags from PrefStore, re-read at the start of each bind and used throughout that
     * bind. Only "Y" switches a feature on: payment compares it ignoring case, and zoom compares
     * it exactly.
     */
    public String advancePaymentEnabled,zoomEnabled;
    /**
     * Taps counted by ZoomButtonClickListener across rows, and whether it has switched the meeting
     * button on.
     */
    public int clickCount = 0;
    public boolean zoomActive = false;
    /**
     * Obtained with the application context, so the preference store does not hold the activity.
     */
    public PrefStore prefs = PrefStore.getInstance(BaseApplication.appContext);
    public String corporatePatient;
    /**
     * Read once when the adapter is created, while the other preference values are read on each
     * bind, so a changed MemberEntity applies only to a new adapter. Field initializers run in
     * textual order, so prefs must stay declared above this line.
     */
    public String memberEntity= prefs.getString("MemberEntity");



    /**
     * Both list fields receive the same list object. Until the first filter result, the displayed
     * list and the full list are one instance, and changes to the caller's list show in both. The
     * raw list's elements are used as DoctorProfileModel.
     */
    public ClinicalAppointmentAdapter(BaseActivity activity, ArrayList appointments, ItemSelectedCallback callback) {
        this.callback = callback;
        this.activity = activity;
        this.allAppointments = appointments;
        this.appointments = appointments;
    }


    /**
     * Fills a recycled row for one appointment: it sets texts first, then toggles container
     * visibility in several passes, where later passes can override earlier ones, and finally
     * attaches fresh listeners. A view that no branch touches keeps the state it had from the
     * layout or the row's previous use. The LOLLIPOP requirement comes from activity.getDrawable
     * in the corporate branch.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        final ViewHolder holder = (ViewHolder) holder1;

        // Reads the holder's current adapter position rather than the position argument; both
        // index the displayed list, not allAppointments.
        DoctorProfileModel item = appointments.get(holder.getAdapterPosition());

        // FMIC members, compared ignoring case, get FMIC-specific payment and zoom keys, and every
        // other entity uses the general keys. For example, MemberEntity "fmic" reads
        // EnableZoomForFmic.
        if(memberEntity.equalsIgnoreCase("FMIC")) {
            advancePaymentEnabled = PrefStore.getInstance(BaseApplication.appContext).getString("EnableAdvancePaymentForFmic");
            zoomEnabled = PrefStore.getInstance(BaseApplication.appContext).getString(("EnableZoomForFmic"));
        }else {
            advancePaymentEnabled = PrefStore.getInstance(BaseApplication.appContext).getString("EnableAdvancePayment");
            zoomEnabled = PrefStore.getInstance(BaseApplication.appContext).getString("EnableZoom");
        }
        // Applies to every row alike and decides below whether the corporate container is shown at
        // all.
        corporatePatient  = PrefStore.getInstance(BaseApplication.appContext).getString("IsCorporatePat");
        // trim strips surrounding whitespace from the location and requires a non-null value.
        holder.txtLocation.setText(item.getPatientClinicLocation().trim());
        holder.txtDrName.setText(item.getPatientApptDoctorName());
        holder.txtDate.setText(item.getPatientApptDateTime());
        holder.txtSpeciality.setText(item.getPatientApptSpeacilty());
        holder.txtStatusType.setText(item.getPatientApptTypeDescription());
        holder.txtAppointmentDays.setText("Mon");
        holder.txtStatusNature.setText(item.getAppointmentStatus());
        holder.txtReportingDate.setText(item.getPatientReportingTime());
        holder.txtPatReportingTime.setText(item.getPatientReportingDate());
        // Tentative (ignoring case) and statuses containing Approval Required (exact case) are
        // tinted red, Confirmed is blue, and any other status also falls through to red.
        if(item.getAppointmentStatus().equalsIgnoreCase("Tentative") || item.getAppointmentStatus().contains("Approval Required")){
            holder.txtStatusNature.setTextColor(activity.getResources().getColor(R.color.base_reddish_light));
        } else if(item.getAppointmentStatus().equalsIgnoreCase("Confirmed")){
            holder.txtStatusNature.setTextColor(activity.getResources().getColor(R.color.base_blue_light));
        }else {
            holder.txtStatusNature.setTextColor(activity.getResources().getColor(R.color.base_reddish_light));
        }

        // A telemedicine flag of "Y" swaps the location pin for the tele icon; a null, empty or
        // other value shows the pin.
        if(!StringUtils.isNullOrEmpty(item.getIsTeleMedicineClinic()) && item.getIsTeleMedicineClinic().equalsIgnoreCase("Y")){
                holder.imgTele.setVisibility(View.VISIBLE);
                holder.imgLocation.setVisibility(View.GONE);

        }else{
            holder.imgTele.setVisibility(View.GONE);
            holder.imgLocation.setVisibility(View.VISIBLE);
        }

        // set following up color
        if(item.getPatientApptType().equals("FUP")){
            // Follow-up rows, whose type is exactly FUP, get the amber scheme on the card, the
            // divider lines and the type text, plus a blue_light inner container. This block sets
            // colors only and has no branch for other types.
            holder.contMain.setBackgroundColor(activity.getResources().getColor(R.color.base_amber));
            holder.ContClinicAppointment.setBackgroundColor(activity.getResources().getColor(R.color.blue_light));
            AccessibilityTextBuilder.setTextViewColor(activity, R.color.base_amber, holder.txtStatusType);
            holder.dividerLine.setBackgroundColor(activity.getResources().getColor(R.color.base_amber));
            holder.lineDivider1.setBackgroundColor(activity.getResources().getColor(R.color.base_amber));
            holder.timeSeparator.setBackgroundColor(activity.getResources().getColor(R.color.base_amber));

            holder.txtStatusType.setText(item.getPatientApptTypeDescription());

        }
        // The payment texts are set on every row, whether or not the payment container ends up
        // visible.
        holder.txtPayment.setText(item.getNewAdvancePaymentText());
        holder.txtPayment1.setText("You may click here to pay online");

        // The meeting link is shown only when the item has a Zoom id; otherwise the text is
        // cleared so a recycled row does not show another appointment's link.
        if(!StringUtils.isNullOrEmpty(item.getTeleMedicineZoomID())){

            holder.txtZoom.setText(item.getTeleMedicineZoomLink());

        }
        else {
            holder.txtZoom.setText("");
        }
        // Any non-empty zoom-button flag puts the item's zoom message into the disabled text; the
        // D case below sets the same text again.
        if(!StringUtils.isNullOrEmpty(item.getIsZoomButtonEnable())){

            holder.txtZoomDisable1.setText(item.getZoomMsg());
        }else {
            holder.txtZoomDisable1.setText("");
        }



        // Sets the base cancel and time containers by clinic type. Tele rows show
        // contCancelApptTime and hide the clinic cancel and time containers. Other rows show the
        // clinic cancel and time containers and leave contCancelApptTime for the next checks.
        if(item.getIsTeleMedicineClinic().equalsIgnoreCase("Y")){
            holder.contCancelApptTime.setVisibility(View.VISIBLE);
            holder.contCancelClinicalAppt.setVisibility(View.GONE);
            holder.contApptTime.setVisibility(View.GONE);

        }else{
            holder.contApptTime.setVisibility(View.VISIBLE);
            holder.contCancelClinicalAppt.setVisibility(View.VISIBLE);
        }
        // A cancel flag of "true" or "false" (ignoring case) picks the active or the disabled
        // cancel container, here for tele clinics and below for clinic type "N"; any other flag
        // changes neither. Example: tele "Y" with cancel "false" hides contCancelApptTime and
        // shows contDisableCancelApptTime.
        if((item.getIsCancelButtonEnable().equalsIgnoreCase("true")) && (item.getIsTeleMedicineClinic().equalsIgnoreCase("Y"))){

            holder.contApptTime.setVisibility(View.GONE);
            holder.contDisableCancelApptTime.setVisibility(View.GONE);
            holder.contCancelApptTime.setVisibility(View.VISIBLE);

        }else if((item.getIsCancelButtonEnable().equalsIgnoreCase("false"))&&(item.getIsTeleMedicineClinic().equalsIgnoreCase("Y"))){
            holder.contCancelApptTime.setVisibility(View.GONE);
            holder.contCancelApptTime.setVisibility(View.GONE);
            holder.contDisableCancelApptTime.setVisibility(View.VISIBLE);


        }
        if((item.getIsCancelButtonEnable().equalsIgnoreCase("true")) && (item.getIsTeleMedicineClinic().equalsIgnoreCase("N"))){
            holder.contDisableCancelApptTime.setVisibility(View.GONE);
            holder.contCancelApptTime.setVisibility(View.VISIBLE);

        }else if ((item.getIsCancelButtonEnable().equalsIgnoreCase("false")&&(item.getIsTeleMedicineClinic().equalsIgnoreCase("N")))){
            holder.contCancelApptTime.setVisibility(View.GONE);
            holder.contDisableCancelApptTime.setVisibility(View.VISIBLE);

        }

        // Per-item zoom state applies only when the global zoom flag is exactly "Y"; otherwise no
        // zoom or completed container is touched. Y shows the join container, D shows the disabled
        // one with its message, C shows the completed note and also hides the clinic cancel, and
        // any other value hides all three.
        if(!StringUtils.isNullOrEmpty(zoomEnabled)  && zoomEnabled.equals("Y")) {
            if(item.getIsZoomButtonEnable().equalsIgnoreCase("Y")) {
                holder.contZoom.setVisibility(View.VISIBLE);
                holder.contZoomDisabled.setVisibility(View.GONE);
                holder.contAppointmentCompleted.setVisibility(View.GONE);
            }
            else if(item.getIsZoomButtonEnable().equalsIgnoreCase("D")) {
                holder.txtZoomDisable1.setText(item.getZoomMsg());
                holder.contZoom.setVisibility(View.GONE);
                holder.contAppointmentCompleted.setVisibility(View.GONE);
                holder.contZoomDisabled.setVisibility(View.VISIBLE);
            }
            else if(item.getIsZoomButtonEnable().equalsIgnoreCase("C")) {
                holder.contCancelClinicalAppt.setVisibility(View.GONE);
                holder.contZoom.setVisibility(View.GONE);
                holder.contZoomDisabled.setVisibility(View.GONE);
                holder.contAppointmentCompleted.setVisibility(View.VISIBLE);
                holder.txtCompleted.setText("This telemedicine session has been conducted and closed by the consultant");
            }
            else {
                holder.contZoom.setVisibility(View.GONE);
                holder.contAppointmentCompleted.setVisibility(View.GONE);
                holder.contZoomDisabled.setVisibility(View.GONE);

            }
        }


        // With the global flag Y, an item payment flag of "true" shows the pay button and its bar.
        // "false" shows the bar with the disabled message instead, and "hide" or any other value
        // hides both. Without the global flag, both are hidden, and the corporate block below can
        // redo part of this.
        if(!StringUtils.isNullOrEmpty(advancePaymentEnabled) && advancePaymentEnabled.equalsIgnoreCase("Y")){

            if(item.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("true")) {
                holder.contPayment.setVisibility(View.VISIBLE);
                holder.contBtn.setVisibility(View.VISIBLE);
                holder.contDisabledPayment.setVisibility(View.GONE);
            }
            else if(item.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("false")) {
                holder.contPayment.setVisibility(View.GONE);
                holder.contBtn.setVisibility(View.VISIBLE);
                holder.txtDisablePaymentMsg.setText(item.getNewAdvancePaymentText());
                holder.contDisabledPayment.setVisibility(View.VISIBLE);
            }else if(item.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("hide")) {
                holder.contPayment.setVisibility(View.GONE);
                holder.contBtn.setVisibility(View.GONE);

            }else {
                holder.contPayment.setVisibility(View.GONE);
                holder.contBtn.setVisibility(View.GONE);

            }

        }else {
            holder.contPayment.setVisibility(View.GONE);
            holder.contBtn.setVisibility(View.GONE);
        }

        // Tele rows label the time as joining time; null, empty or other flag values use reporting
        // time.
        if(  (!StringUtils.isNullOrEmpty(item.getIsTeleMedicineClinic())) && (item.getIsTeleMedicineClinic().equalsIgnoreCase("Y"))){
            holder.txtReportingTime.setText("Joining Time");
        }
        else{
            holder.txtReportingTime.setText("Reporting Time");

        }

        // The global corporate-patient flag sets the base visibility, and the item's "hide" flag
        // below can still remove the container.
        if(  (!StringUtils.isNullOrEmpty(corporatePatient)) &&(corporatePatient.equalsIgnoreCase("Y"))){
            holder.contCorporate.setVisibility(View.VISIBLE);
        }
        else{
            holder.contCorporate.setVisibility(View.GONE);
        }
        // An item corporate flag of "true" enables the container in green with the enabled icon,
        // "false" disables it in gray, and "hide" disables and hides it. A null or other value
        // re-runs the payment choice instead. For example, a null corporate flag with global
        // payment Y and item payment "false" shows contDisabledPayment with the payment text, as
        // the first pass did.
        if(  item.getIsCorpButtonEnable()!=null && item.getIsCorpButtonEnable().equalsIgnoreCase("true")){

            holder.contCorporate.setEnabled(true);
            AccessibilityTextBuilder.setTextViewColor(activity, R.color.base_green_update, holder.txtCorMsg);
            holder.imgCorporate.setImageDrawable(activity.getDrawable(R.drawable.corpenab));

        }else if(  item.getIsCorpButtonEnable()!=null && item.getIsCorpButtonEnable().equalsIgnoreCase("false")){
            holder.contCorporate.setEnabled(false);
            AccessibilityTextBuilder.setTextViewColor(activity, R.color.base_gray_update, holder.txtCorMsg);
            holder.imgCorporate.setImageDrawable(activity.getResources().getDrawable(R.drawable.corpdisb));

        }else if(  item.getIsCorpButtonEnable()!=null && item.getIsCorpButtonEnable().equalsIgnoreCase("hide")){
            holder.contCorporate.setEnabled(false);
            holder.contCorporate.setVisibility(View.GONE);

        }else if((!StringUtils.isNullOrEmpty(advancePaymentEnabled)) && (advancePaymentEnabled.equalsIgnoreCase("Y"))){
            if(item.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("true")) {
                holder.contPayment.setVisibility(View.VISIBLE);
            }
            else if(item.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("false")) {
                holder.contPayment.setVisibility(View.GONE);
                holder.txtDisablePaymentMsg.setText(item.getNewAdvancePaymentText());
                holder.contDisabledPayment.setVisibility(View.VISIBLE);
            }else if(item.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("hide")) {
                holder.contPayment.setVisibility(View.GONE);
                holder.contBtn.setVisibility(View.GONE);

            }else {
                holder.contPayment.setVisibility(View.GONE);
                holder.contBtn.setVisibility(View.GONE);

            }

        }
        else {
            holder.contPayment.setVisibility(View.GONE);
            holder.contBtn.setVisibility(View.GONE);
        }

        // The corporate message replaces the text only when it is non-empty; otherwise the row
        // keeps its previous text.
        if(  !StringUtils.isNullOrEmpty(item.getCorpMsg())){

            holder.txtCorMsg.setText(item.getCorpMsg());
        }



        // Listeners are recreated on each bind so they capture this row's holder and, where it is
        // passed, the current item; each one also receives the adapter itself.
        holder.contCancelClinicalAppt.setOnClickListener(new ClinicalAppointmentClickListener(this,holder));
        holder.contCancelApptTime1.setOnClickListener(new ClinicalAppointmentItemClickListener(this,holder));
        holder.contCancelClinicalAppt.setOnClickListener(new ClinicalAppointmentRowClickListener(this,holder));
        holder.contPayment.setOnClickListener(new ClinicalAppointmentCellClickListener(this,holder));
        holder.contZoom.setOnClickListener(new ClinicalAppointmentDoctorClickListener(this,holder,item));
        holder.contAppDateAndLocation.setOnClickListener(new ZoomButtonClickListener(this,item,holder));
        holder.contCorporate.setOnClickListener(new ClinicalAppointmentScheduleClickListener(this,holder,item));
    }

    /**
     * Inflates the row with parent for layout params but without attaching it, because
     * RecyclerView attaches it. viewType is ignored, so every row uses one layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_your_appointment, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Counts the displayed list, so the count shrinks and grows with filtering.
     */
    @Override
    public int getItemCount() {
        return appointments.size();
    }

    /**
     * Uses the position as the id, so an item's id changes when filtering moves the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the views of one row. ButterKnife fills every field in the constructor, and the
     * generated binding's unbind nulls them again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AnyTextView txtDrName;
        public AnyTextView txtSpeciality;
        public AnyTextView txtStatusType;
        public AnyTextView txtStatusNature;
        public RoundKornerLinearLayout contStatusHolo;
        public LinearLayout contStatus;
        public ImageView dividerLine;
        public AnyTextView txtDate;
        public ImageView imgTele;
        public ImageView imgLocation;
        public AnyTextView txtLocation;
        public LinearLayout contAppDateAndLocation;
        public ImageView timeSeparator;
        public AnyTextView txtReportingTime;
        public AnyTextView txtReportingDate;
        public AnyTextView txtPatReportingTime;
        public LinearLayout contApptTime;
        public ImageView contCancelApptTime1;
        public LinearLayout contCancelApptTime;
        public AnyTextView txtAppointmentDays;
        public AnyTextView txtAppVersion;
        public ImageView lineDivider1;
        public ImageView imgZoom;
        public AnyTextView txtZoom;
        public LinearLayout contZoom;
        public AnyTextView txtZoomDisable;
        public AnyTextView txtZoomDisable1;
        public LinearLayout contZoomDisabled;
        public AnyTextView txtCancelClinicalAppt;
        public LinearLayout contCancelClinicalAppt;
        public ImageView btnPayment;
        public AnyTextView txtPayment;
        public AnyTextView txtPayment1;
        public LinearLayout contPayment;
        public AnyTextView txtCompleted;
        public AnyTextView txtCompleted1;
        public LinearLayout contAppointmentCompleted;
        public LinearLayout contBtn;
        public RoundKornerLinearLayout ContClinicAppointment;
        public RoundKornerFrameLayout contMain;
        public LinearLayout contCorporate;
        public ImageView imgCorporate;
        public AnyTextView txtCorMsg;
        public LinearLayout contReportingDatetime;
        public ImageView img_Repo1;
        public AnyTextView txtReporttime;
        public LinearLayout contDisabledPayment;
        public ImageView imgDiablePayment;
        public AnyTextView txtDisablePaymentMsg;
        public LinearLayout contDisableCancelApptTime;
        public ImageView img_DisableCancelApptTime;


        /**
         * ButterKnife.bind runs the generated binding for this class, which fills each field or
         * throws if the layout lacks one of the ids.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner, non-static class so that publishResults can replace the adapter's displayed list and
     * notify it. Android's Filter runs performFiltering off the UI thread and then publishResults
     * on it.
     */
    public class AppointmentFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {

            String searchStr = charSequence.toString().toLowerCase();
            FilterResults results = new FilterResults();

            // Always starts from the full list, never from the currently displayed one.
            final ArrayList<DoctorProfileModel> list = allAppointments;

            int count = list.size();
            final ArrayList<DoctorProfileModel> filteredList = new ArrayList<>();


            String name;
            String speciality;
            String date;
            String location;
            String status;
            String reportingDateTime;


            for (int i = 0; i < count; i++) {
                name = list.get(i).getPatientApptDoctorName();
                speciality = list.get(i).getPatientApptSpeacilty();
                date = list.get(i).getPatientApptDateTime();
                location = list.get(i).getPatientClinicLocation();
                status = list.get(i).getPatientApptTypeDescription();
                reportingDateTime = list.get(i).getPatientReportingTime();


                if (name.toLowerCase().contains(searchStr) ||
                        speciality.toLowerCase().contains(searchStr) || date.toLowerCase().contains(searchStr)
                        || location.toLowerCase().contains(searchStr) ||
                        status.toLowerCase().contains(searchStr) || reportingDateTime.toLowerCase().contains(searchStr)) {
                    filteredList.add(list.get(i));
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        /**
         * Replaces the displayed list with the filtered list and redraws all rows. allAppointments
         * is left unchanged, so later searches still see every item.
         */
        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {

            appointments = (ArrayList<DoctorProfileModel>) filterResults.values;
            notifyDataSetChanged();
        }
    }}
