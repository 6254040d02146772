/*
 * Lets the signed-in user ask for the first free appointment slot with one doctor, based on
 * preferred weekdays, day sessions with start times, a location, a consultation type and a start
 * date. newInstance hands over the doctor's schedule list, and onCreate rebuilds it from the
 * arguments JSON when the field is empty, builds the time-slot lists and requests the doctor's
 * locations. onViewCreated preselects the day, session and consultation type from the schedule at
 * scheduleIndex, and onViewClicked handles every later toggle and picker. Session flags, time
 * strings, index wrappers and the locationIds map are shared state written by these steps.
 * bookSlot reads them to post the request and opens either a first-slot dialog or a no-appointment
 * dialog.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.callback.ObjectCallback;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.prefs.DatePickerHelper;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.helpers.AccessibilityTextBuilder;
import app.device.DeviceUtils;
import app.util2.StringUtils;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.ApptNoAppointmentDialog;
import edu.lormelia.family_hifazat.fragments.dialogs.DoctorExpertiesDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.DoctorQualificationDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.ShowFirstSlotDialogFragment;
import edu.lormelia.family_hifazat.models.ApptAvailableSlotModel;
import edu.lormelia.family_hifazat.models.ApptDoctorScheduleModel;
import edu.lormelia.family_hifazat.models.ApptSetAvailableSlotModel;
import edu.lormelia.family_hifazat.models.ClinicalApptLocationModel;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Views come from the layout named in getLayoutId and are bound by ButterKnife in onCreateView.
 * Every bound field is only usable between onCreateView and onDestroyView.
 */
public class BookAppoinmentFragment extends BaseFragment {
    /**
     * Kept so onDestroyView can release exactly the bindings made in onCreateView.
     */
    public Unbinder unbinder;
    @BindView(R.id.txtDoctorName)
    public AnyTextView txtDoctorName;
    @BindView(R.id.txtDesignation)
    public AnyTextView txtDesignation;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.txtStatusType)
    public AnyTextView txtStatusType;
    @BindView(R.id.imgStatus)
    public ImageView imgStatus;
    @BindView(R.id.contStatus)
    public LinearLayout contStatus;

    @BindView(R.id.contMorning)
    public RoundKornerLinearLayout contMorning;
    /**
     * The seven day checkboxes run Sunday to Saturday: chkDay1 pairs with imgChkSun and chkDay7
     * with imgChkSat. That order is also the 1 to 7 numbering sent as the preferred days.
     */
    @BindView(R.id.chk_day1)
    public CheckBox chkDay1;
    @BindView(R.id.chk_day2)
    public CheckBox chkDay2;
    @BindView(R.id.chk_day3)
    public CheckBox chkDay3;
    @BindView(R.id.chk_day4)
    public CheckBox chkDay4;
    @BindView(R.id.chk_day5)
    public CheckBox chkDay5;
    @BindView(R.id.chk_day6)
    public CheckBox chkDay6;
    @BindView(R.id.chk_day7)
    public CheckBox chkDay7;
    @BindView(R.id.btnDoctorSearch)
    public AnyTextView btnDoctorSearch;
    @BindView(R.id.spnMorning)
    public LinearLayout spnMorning;
    @BindView(R.id.txtMorning)
    public AnyTextView txtMorning;
    @BindView(R.id.txtMorningTime)
    public AnyTextView txtMorningTime;
    @BindView(R.id.contAfterNoon)
    public RoundKornerLinearLayout contAfterNoon;
    @BindView(R.id.spnAfternoon)
    public LinearLayout spnAfternoon;
    @BindView(R.id.txtAfternoonTime)
    public AnyTextView txtAfternoonTime;
    @BindView(R.id.txtAfternoon)
    public AnyTextView txtAfternoon;
    @BindView(R.id.contEvening)
    public RoundKornerLinearLayout contEvening;
    @BindView(R.id.spnEvening)
    public LinearLayout spnEvening;
    @BindView(R.id.txtEveningTime)
    public AnyTextView txtEveningTime;
    @BindView(R.id.txtEvening)
    public AnyTextView txtEvening;
    @BindView(R.id.contLastLab)
    public RoundKornerLinearLayout contLastLab;
    @BindView(R.id.txtAppVersion)
    public AnyTextView txtAppVersion;
    @BindView(R.id.txtLocation)
    public AnyTextView txtLocation;
    @BindView(R.id.txtConsultationType)
    public AnyTextView txtConsultationType;
    @BindView(R.id.txtLoginCode)
    public AnyTextView txtLoginCode;
    @BindView(R.id.txtSpeciality)
    public AnyTextView txtSpeciality;
    @BindView(R.id.contMorningBorder)
    public RoundKornerLinearLayout contMorningBorder;
    @BindView(R.id.contAfternoonBorder)
    public RoundKornerLinearLayout contAfternoonBorder;
    @BindView(R.id.contEveningBorder)
    public RoundKornerLinearLayout contEveningBorder;
    @BindView(R.id.txtDate)
    public AnyTextView txtDate;
    /**
     * Tick overlays, one per day checkbox, made visible when the matching day is checked.
     */
    @BindView(R.id.imgChkSun)
    public ImageView imgChkSun;
    @BindView(R.id.imgChkMon)
    public ImageView imgChkMon;
    @BindView(R.id.imgChkTue)
    public ImageView imgChkTue;
    @BindView(R.id.imgChkWed)
    public ImageView imgChkWed;
    @BindView(R.id.imgChkThu)
    public ImageView imgChkThu;
    @BindView(R.id.imgChkFri)
    public ImageView imgChkFri;
    @BindView(R.id.imgChkSat)
    public ImageView imgChkSat;
    /**
     * Session icons that switch between filled and unfilled drawables to show whether that session
     * is turned on.
     */
    @BindView(R.id.checkMorning)
    public ImageView checkMorning;
    @BindView(R.id.checkAfterNoon)
    public ImageView checkAfterNoon;
    @BindView(R.id.checkEvening)
    public ImageView checkEvening;

    @BindView(R.id.txtWeekDays)
    public AnyTextView txtWeekDays;
    /**
     * Only rbThisTime is read when the request is built: checked sends isFixed "N", otherwise "Y".
     */
    @BindView(R.id.rb_exactly_this_time)
    public RadioButton rbExactlyThisTime;
    @BindView(R.id.rb_this_time)
    public RadioButton rbThisTime;

    /**
     * Rebuilt on every search tap as comma lists such as "2,4," and "M,E,". The trailing comma is
     * cut off when the values are copied into the request.
     */
    public StringBuilder selectedDays;
    public StringBuilder selectedTimes;
    /**
     * Filled together by loadLocations. Because both lists start empty in onCreate, position i in
     * locations and in locationItems refers to the same location.
     */
    public ArrayList<ClinicalApptLocationModel> locations;
    public ArrayList<SpinnerModel> locationItems;
    /**
     * Mutable index holders passed to DialogUtils2.showSpinnerDialog and read back in its
     * callbacks. A value of -1 means nothing has been picked yet, and the session toggles reset
     * them to -1 when a session is turned off.
     */
    public IntWrapper locationIndex = new IntWrapper(-1);
    public IntWrapper morningIndex = new IntWrapper(-1);
    public IntWrapper afternoonIndex = new IntWrapper(-1);
    public IntWrapper eveningIndex = new IntWrapper(-1);
    public IntWrapper consultationIndex = new IntWrapper(-1);
    public ArrayList<SpinnerModel> morningItems;
    public ArrayList<SpinnerModel> afternoonItems;
    public ArrayList<SpinnerModel> eveningItems;
    public ArrayList<SpinnerModel> consultationTypes;
    /**
     * Code sent as the clinic type: "A", "R" or "T". It is set in onViewCreated from the schedule
     * and replaced when the user picks a consultation type.
     */
    public String clinicType = "";
    /**
     * Chooses which schedule drives the default day, session and location. Doctor-wide data such
     * as id, name and facility always comes from element 0.
     */
    public int scheduleIndex;
    /**
     * Held in a field so the click listener built in bookSlot can dismiss the dialog it belongs
     * to.
     */
    public ShowFirstSlotDialogFragment firstSlotDialog;

    /**
     * Maps each location description to its location id. bookSlot looks up the clinic id by the
     * text currently shown in txtLocation, so the map must be filled before a search is sent.
     */
    public HashMap<String, String> locationIds = new HashMap<>();

    /**
     * Chosen start time text for each session, or "" while that session is off. These strings are
     * copied as-is into the request's M, A and E preferred times.
     */
    public String morningTime = "";
    public String afternoonTime = "";
    public String eveningTime = "";

    /**
     * Which sessions are switched on. They decide the "M", "A" and "E" codes and whether each
     * toggle tap turns the session on or off.
     */
    public boolean morningSelected = false;
    public boolean afternoonSelected = false;
    public boolean eveningSelected = false;

    /**
     * The schedule list and index are kept in fields and also stored in the arguments bundle. list
     * must hold at least one schedule, and scheduleIndex must be a valid index into it.
     */
    public static BookAppoinmentFragment newInstance(ArrayList<ApptDoctorScheduleModel> list, int scheduleIndex) {
        // The JSON copy and the index in the arguments let onCreate rebuild the schedule list if
        // this instance is recreated without newInstance setting the fields.
        Bundle args = new Bundle();
        args.putString("doctorSchedules", AppHelper.getGsonWithoutDateTimeAdapter().toJson(list));
        args.putInt("scheduleIndex", scheduleIndex);
        BookAppoinmentFragment fragment = new BookAppoinmentFragment();
        // The field ends up holding the caller's list object itself, so later changes the caller
        // makes to it are visible here.
        fragment.doctorSchedules = new ArrayList<>();
        fragment.doctorSchedules = list;
        fragment.scheduleIndex = scheduleIndex;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * BaseFragment's onCreateView is expected to produce a view from this layout, since
     * onCreateView here binds to whatever super returns.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_appoinment;
    }

    @Override
    public void refresh() {

    }

    /**
     * Either set by newInstance or rebuilt from the arguments in onCreate. Every later method
     * indexes it, so it must be non-empty.
     */
    public ArrayList<ApptDoctorScheduleModel> doctorSchedules;
    /**
     * Holds the most recent request built by the search button, replaced on each valid search.
     */
    public ApptAvailableSlotModel slotRequest;

    /**
     * Resets the bar first so only the title, back, user-info and home controls configured below
     * are shown.
     */
    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("New Appointment");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());

    }

    /**
     * One handler for all clickable views, dispatched on the view id. Each case changes the shared
     * selection state that the search case later reads.
     */
    @OnClick({R.id.btnDoctorSearch, R.id.img1, R.id.img2,R.id.contMorning, R.id.contAfterNoon, R.id.contEvening,
            R.id.txtLocation, R.id.txtConsultationType, R.id.spnMorning,
            R.id.spnAfternoon, R.id.spnEvening, R.id.chk_day1, R.id.chk_day2, R.id.chk_day3, R.id.txtDate,
            R.id.chk_day4, R.id.chk_day5, R.id.chk_day6, R.id.chk_day7})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // A CheckBox has already toggled by the time onClick runs, so isChecked gives the new
            // state. Checking shows the tick; unchecking hides it and puts the blue background
            // back.
            case R.id.chk_day1:
                if (chkDay1.isChecked()) {
                    imgChkSun.setVisibility(View.VISIBLE);
                }
                else {
                    imgChkSun.setVisibility(View.INVISIBLE);
                    chkDay1.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));
                }
                break;
            case R.id.chk_day2:
                if (chkDay2.isChecked()) {
                    imgChkMon.setVisibility(View.VISIBLE);
                }
                else {
                    imgChkMon.setVisibility(View.INVISIBLE);
                    chkDay2.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));
                }
                break;
            case R.id.chk_day3:
                if (chkDay3.isChecked()) {
                    imgChkTue.setVisibility(View.VISIBLE);
                }
                else {
                    imgChkTue.setVisibility(View.INVISIBLE);
                    chkDay3.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));
                }
                break;
            case R.id.chk_day4:
                if (chkDay4.isChecked()) {
                    imgChkWed.setVisibility(View.VISIBLE);
                }
                else {
                    imgChkWed.setVisibility(View.INVISIBLE);
                    chkDay4.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));
                }
                break;
            case R.id.chk_day5:
                if (chkDay5.isChecked()) {
                    imgChkThu.setVisibility(View.VISIBLE);
                }
                else {
                    imgChkThu.setVisibility(View.INVISIBLE);
                    chkDay5.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));
                }

                break;
            case R.id.chk_day6:
                if (chkDay6.isChecked()) {
                    imgChkFri.setVisibility(View.VISIBLE);
                }
                else {
                    imgChkFri.setVisibility(View.INVISIBLE);
                    chkDay6.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));
                }
                break;
            case R.id.chk_day7:
                if (chkDay7.isChecked()) {
                    imgChkSat.setVisibility(View.VISIBLE);
                }
                else {
                    imgChkSat.setVisibility(View.INVISIBLE);
                    chkDay7.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));
                }
                break;

            // Turning morning on enables its spinner, preselects the first morning slot as the
            // time and applies the highlight colours. Turning it off clears the time, restores the
            // "select" hint, marks item 0 selected and sets morningIndex to -1, so the next
            // spinner opening starts at the top.
            case R.id.contMorning:
                if (!morningSelected) {
                    morningSelected = true;
                    spnMorning.setEnabled(true);
                    spnMorning.setAlpha(1.0f);
                    checkMorning.setImageResource(R.drawable.img_sunrise_filled);
                    txtMorningTime.setText(DeviceUtils.getMorningTimeSlots().get(0).getText());
                    morningTime = DeviceUtils.getMorningTimeSlots().get(0).getText();
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_white, contMorning);
                    txtMorning.setTextColor(getContext().getResources().getColor(R.color.base_reddish_light));
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.base_reddish_light, contMorningBorder);
                } else {
                    morningSelected = false;
                    spnMorning.setEnabled(false);
                    spnMorning.setAlpha(0.5f);
                    checkMorning.setImageResource(R.drawable.img_sunrise_unfilled);
                    txtMorningTime.setText("");
                    morningTime = "";
                    txtMorningTime.setHint("select");
                    morningItems.get(0).setSelected(true);
                    txtMorning.setTextColor(getContext().getResources().getColor(R.color.c_gray));
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_gray, contMorningBorder);
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.background_gray, contMorning);
                    morningIndex.value = -1;
                }
                break;
            // Same on and off logic as the morning toggle, using the afternoon views, afternoon
            // slots and yellow highlight.
            case R.id.contAfterNoon:

                if (!afternoonSelected) {
                    afternoonSelected = true;
                    spnAfternoon.setEnabled(true);
                    spnAfternoon.setAlpha(1.0f);
                    checkAfterNoon.setImageResource(R.drawable.img_sun_filled);
                    txtAfternoonTime.setText(DeviceUtils.getAfternoonTimeSlots().get(0).getText());
                    afternoonTime = DeviceUtils.getAfternoonTimeSlots().get(0).getText();
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_white, contAfterNoon);
                    txtAfternoon.setTextColor(getContext().getResources().getColor(R.color.yellow_sensitive));
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.yellow_sensitive, contAfternoonBorder);
                } else {
                    afternoonSelected = false;
                    spnAfternoon.setAlpha(0.5f);
                    spnAfternoon.setEnabled(false);
                    checkAfterNoon.setImageResource(R.drawable.img_sun_unfilled);
                    txtAfternoonTime.setText("");
                    afternoonTime = "";
                    txtAfternoonTime.setHint("select");
                    afternoonItems.get(0).setSelected(true);
                    txtAfternoon.setTextColor(getContext().getResources().getColor(R.color.c_gray));
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_gray, contAfternoonBorder);
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.background_gray, contAfterNoon);
                    afternoonIndex.value = -1;
                }
                break;
            // Evening follows the same pattern. However, eveningIndex is reset after both
            // branches, so switching evening on also drops any earlier spinner position.
            case R.id.contEvening:
                if (!eveningSelected) {
                    eveningSelected = true;
                    spnEvening.setAlpha(1.0f);
                    spnEvening.setEnabled(true);
                    checkEvening.setImageResource(R.drawable.img_sunset_filled);
                    txtEveningTime.setText(DeviceUtils.getEveningTimeSlots().get(0).getText());
                    eveningTime = DeviceUtils.getEveningTimeSlots().get(0).getText();
                    txtEvening.setTextColor(getContext().getResources().getColor(R.color.panic_blue));
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.panic_blue, contEveningBorder);
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_white, contEvening);
                } else {
                    eveningSelected = false;
                    spnEvening.setAlpha(0.5f);
                    spnEvening.setEnabled(false);
                    eveningTime = "";
                    checkEvening.setImageResource(R.drawable.img_sunset_unfilled);
                    txtEvening.setTextColor(getContext().getResources().getColor(R.color.c_gray));
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_gray, contEveningBorder);
                    AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.background_gray, contEvening);
                    txtEveningTime.setText("");
                    txtEveningTime.setHint("select");
                    eveningItems.get(0).setSelected(true);
                }
                eveningIndex.value = -1;
                break;
            // Indexes above 0 are used as the position to mark. For example, index 3 marks item 3
            // while the other items keep their flags. An index of -1 or 0 clears every flag and
            // marks item 0 instead.
            case R.id.spnMorning:
                int morningPosition = (morningIndex.value > 0) ? morningIndex.value : 0;
                if (morningPosition > 0) {
                    morningItems.get(morningPosition).setSelected(true);
                } else {
                    for (SpinnerModel model : morningItems) {
                        model.setSelected(false);
                    }
                    morningItems.get(0).setSelected(true);
                }
                // The dialog writes the picked text into txtMorningTime, and the callback copies
                // it into morningTime. It also stores the index under "morningSelection", with -1
                // stored as 0.
                DialogUtils2.showSpinnerDialog(this, morningItems, "Select Time", txtMorningTime, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object result) {
                        morningTime = txtMorningTime.getStringTrimmed();
                        PrefStore.getInstance(getContext()).putValue("morningSelection", morningIndex.value <0?0:morningIndex.value);
                    }
                }, morningIndex);
                break;
            // Same preselection rule as the morning spinner.
            case R.id.spnAfternoon:
                int afternoonPosition = (afternoonIndex.value > 0) ? afternoonIndex.value : 0;
                if (afternoonPosition > 0) {
                    afternoonItems.get(afternoonPosition).setSelected(true);
                } else {
                    for (SpinnerModel model : afternoonItems) {
                        model.setSelected(false);
                    }
                    afternoonItems.get(0).setSelected(true);
                }

                // Unlike morning and evening, the stored "afternoonSelection" value is the slot
                // text, not the index. Index -1 stores the first afternoon slot's text.
                DialogUtils2.showSpinnerDialog(this, afternoonItems, "Select Time", txtAfternoonTime, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object result) {
                        afternoonTime = txtAfternoonTime.getStringTrimmed();
                        PrefStore.getInstance(getContext()).putValue("afternoonSelection", afternoonIndex.value <0?DeviceUtils.getAfternoonTimeSlots().get(0).getText() : DeviceUtils.getAfternoonTimeSlots().get(afternoonIndex.value).getText());
                    }
                }, afternoonIndex);
                break;
            // Same preselection rule as the morning spinner.
            case R.id.spnEvening:
                int eveningPosition = (eveningIndex.value > 0) ? eveningIndex.value : 0;
                if (eveningPosition > 0) {
                    eveningItems.get(eveningPosition).setSelected(true);
                } else {
                    for (SpinnerModel model : eveningItems) {
                        model.setSelected(false);
                    }
                    eveningItems.get(0).setSelected(true);
                }
                // Copies the picked evening text and stores the index under "eveningSelection",
                // with -1 stored as 0.
                DialogUtils2.showSpinnerDialog(this, eveningItems, "Select Time", txtEveningTime, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object result) {
                        eveningTime = txtEveningTime.getStringTrimmed();
                        PrefStore.getInstance(getContext()).putValue("eveningSelection", eveningIndex.value <0? 0:eveningIndex.value);
                    }
                }, eveningIndex);
                break;
            // Builds the request from the current selections. For example, Monday and Wednesday
            // checked give "2,4," and morning plus evening give "M,E,". After trimming, the
            // request carries "2,4" and "M,E".
            case R.id.btnDoctorSearch:
                selectedDays = new StringBuilder();
                if (chkDay1.isChecked()) {
                    selectedDays.append("1,");
                }
                if (chkDay2.isChecked()) {
                    selectedDays.append("2,");
                }
                if (chkDay3.isChecked()) {
                    selectedDays.append("3,");
                }
                if (chkDay4.isChecked()) {
                    selectedDays.append("4,");
                }
                if (chkDay5.isChecked()) {
                    selectedDays.append("5,");
                }
                if (chkDay6.isChecked()) {
                    selectedDays.append("6,");
                }
                if (chkDay7.isChecked()) {
                    selectedDays.append("7,");
                }
                selectedTimes = new StringBuilder();
                if (morningSelected) {
                    selectedTimes.append("M,");
                }
                if (afternoonSelected) {
                    selectedTimes.append("A,");
                }
                if (eveningSelected) {
                    selectedTimes.append("E,");
                }

                // Both lists must have at least one entry. If not, a toast names the first missing
                // part (days before times) and nothing is sent.
                if (!StringUtils.isNullOrEmpty(selectedDays.toString()) && !StringUtils.isNullOrEmpty(selectedTimes.toString())) {

                    slotRequest = new ApptAvailableSlotModel();

                    // Cutting the last character removes the trailing comma that every append
                    // leaves.
                    slotRequest.setPrefferedDay(selectedDays.substring(0, selectedDays.toString().length() - 1).toString());
                    slotRequest.setPrefferedTime(selectedTimes.substring(0, selectedTimes.toString().length() - 1).toString());

                    // Doctor and facility come from schedule 0, while the day comes from the
                    // schedule at scheduleIndex.
                    slotRequest.setDoctorID(doctorSchedules.get(0).getDoctorID()); //doctor
                    slotRequest.setFacility(doctorSchedules.get(0).getFacility());
                    slotRequest.setPrefferedDate(txtDate.getStringTrimmed());
                    slotRequest.setDay(doctorSchedules.get(scheduleIndex).getDay()); //selected day
                    slotRequest.setMRNumber(getUser().getMRNumber()); //patient
                    slotRequest.setPatientGender(getUser().getGender()); //patient
                    slotRequest.setMPrefferedTime(morningTime);
                    slotRequest.setAPrefferedTime(afternoonTime);
                    slotRequest.setEPrefferedTime(eveningTime);
                    slotRequest.setRegCardNumber(getUser().getCardNumber());
                    // Checking rbThisTime sends "N" to ask for a flexible time; any other state
                    // sends "Y".
                    slotRequest.setIsFixed((rbThisTime.isChecked()) ? "N" : "Y");
                    slotRequest.setClinicType(clinicType);

                    // The session is reloaded before reading "MemberEntity". "FMIC", in any letter
                    // case, sends the request to the FMIC base URL; every other value uses the
                    // AHFA base URL.
                    session = PrefStore.getInstance(getContext());
                    if (session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
                        bookSlot(slotRequest, BaseUrlType.BASE_URL_FOR_FMIC);
                    } else {
                        bookSlot(slotRequest, BaseUrlType.AHFA_BASE_URL);
                    }
                } else {
                    if (StringUtils.isNullOrEmpty(selectedDays.toString()))
                        AppHelper.showCenteredToast(getContext(), "Please select a day.");

                    else if (StringUtils.isNullOrEmpty(selectedTimes.toString()))
                        AppHelper.showCenteredToast(getContext(), "Please select a time");

                    return;
                }
                break;
            // The callback is empty because the picked description stays in txtLocation, and
            // bookSlot reads it from there through locationIds.
            case R.id.txtLocation:
                DialogUtils2.showSpinnerDialog(this, locationItems, "Select Location", txtLocation, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object result) {

                    }
                }, locationIndex);
                break;
            // Marks only the item whose text equals the label now shown, so the dialog opens on
            // the current choice.
            case R.id.txtConsultationType:

                for(int i = 0;i<consultationTypes.size();i++) {
                    if(consultationTypes.get(i).getText().equals(txtConsultationType.getStringTrimmed())) {
                        consultationTypes.get(i).setSelected(true);
                    } else {
                        consultationTypes.get(i).setSelected(false);
                    }
                }

                // Turns the picked label into its code: "All" becomes A, "Regular Clinic" becomes
                // R and "Telemedicine Clinic" becomes T. Any other label is kept as its own text.
                // The label itself is stored under "consultationSelection".
                DialogUtils2.showSpinnerDialog(this, consultationTypes, "Select Consultation Type", txtConsultationType, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object result) {

                        clinicType = txtConsultationType.getStringTrimmed();
                        if (clinicType.equalsIgnoreCase("All")) {
                            clinicType = "A";
                        } else if (clinicType.equalsIgnoreCase("Regular Clinic")) {
                            clinicType = "R";
                        } else if (clinicType.equalsIgnoreCase("Telemedicine Clinic")) {
                            clinicType = "T";
                        }
                        PrefStore.getInstance(getContext()).putValue("consultationSelection",consultationIndex.value<0?consultationTypes.get(0).getText():consultationTypes.get(consultationIndex.value).getText());
                    }
                }, consultationIndex);
                break;
            // Opens a date picker seeded from DatePickerHelper.getCurrentDate, or from now if that
            // is null. The picked date is written into txtDate as dd/MM/yyyy, and bookSlot later
            // sends that text as the preferred date.
            case R.id.txtDate:
                Context context = getContext();
                TextView dateView = txtDate;
                Date initialDate = DatePickerHelper.getCurrentDate();
                // txtDate is null when the views are not bound, and in that case only a toast is
                // shown.
                if (dateView != null) {
                    Calendar calendar = Calendar.getInstance();
                    if (initialDate != null) {
                        calendar.setTime(initialDate);
                    }
                    DatePickerDialog.OnDateSetListener dateSetListener = (picker, year, month, dayOfMonth) ->
                            DatePickerHelper.applyPickedDate(calendar, "dd/MM/yyyy", dateView, null, picker, year, month, dayOfMonth);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener,
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // earliest selectable date is one day (in millis) after the initial date
                    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() + 86400000);
                    datePickerDialog.show();
                } else {
                    DialogUtils2.showToast(context, "Unable to show Date picker");
                }
                break;

            // The text reaches the dialog through its public field. The bundle set as its
            // arguments is empty.
            case R.id.img1:
                String expertise=doctorSchedules.get(0).getExpertise();
                DoctorExpertiesDialogFragment doctorExpertiesDialogFragment = new DoctorExpertiesDialogFragment();
                Bundle bundle = new Bundle();
                doctorExpertiesDialogFragment.expertiseText = expertise;
                doctorExpertiesDialogFragment.setArguments(bundle);
                doctorExpertiesDialogFragment.show(getFragmentManager(), null);
                break;

            // Same hand-off as the expertise dialog, using the qualification text from schedule 0.
            case R.id.img2:
                String qualification=doctorSchedules.get(0).getQualification();
                DoctorQualificationDialogFragment doctorQualificationDialogFragment = new DoctorQualificationDialogFragment();
                Bundle bundle1 = new Bundle();
                doctorQualificationDialogFragment.qualificationText = qualification;
                doctorQualificationDialogFragment.setArguments(bundle1);
                doctorQualificationDialogFragment.show(getFragmentManager(), null);
                break;
        }

    }

    /**
     * Resolves the clinic id from the location text shown on screen. If the locations have not
     * loaded yet, or the text is not in the map, HashMap.get gives null for the clinic id. The
     * request body is slotModel.toString(), sent to the endpoint returned by the activity's
     * decrypt call. Failures are ignored.
     */
    public final void bookSlot(ApptAvailableSlotModel slotModel, BaseUrlType baseUrlType) {

        slotModel.setClincid(locationIds.get(txtLocation.getStringTrimmed()));


        new ApiRequest(getContext(), getStoredValue(), baseUrlType).callServiceForObject(getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMHvfmvRJ4k59IcDAZfNrctAsi5klsW1iylcv29pg8RTW\n"), slotModel.toString(), new ApiRequest.ApiCallback2() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(WebResponse<JsonObject> response) {

                // The response is parsed into the slot model. Availability is the exact string
                // "true", so any other value, including a different letter case, counts as
                // unavailable.
                ApptSetAvailableSlotModel model = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, ApptSetAvailableSlotModel.class);

                if (model.getIsSlotAvailable().equals("true")) {

                    // Snapshot of the values the dialog needs, taken when the response arrives
                    // rather than when the search was tapped.
                    ArrayList<ApptDoctorScheduleModel> doctorSchedules2 = doctorSchedules;
                    int scheduleIndexx = scheduleIndex;
                    String mrNumber = getUser().getMRNumber();
                    String patientName =  getUser().getName();
                    String regCardNumber = getUser().getCardNumber();
                    String apptDateTime = txtDate.getStringTrimmed();

                    // Reads firstSlotDialog, which is assigned below before show is called, so it
                    // is set by the time any click arrives. The listener then pops the activity
                    // back stack three times.
                    View.OnClickListener onClickListener = view -> {
                        firstSlotDialog.dismiss();
                        getBaseActivity().popBackStack();
                        getBaseActivity().popBackStack();
                        getBaseActivity().popBackStack();
                    };
                    ShowFirstSlotDialogFragment frag = new ShowFirstSlotDialogFragment();
                    Bundle args = new Bundle();
                    frag.selectedIndex = scheduleIndexx;
                    frag.clickListener = onClickListener;
                    frag.slotModel = new ApptSetAvailableSlotModel();
                    frag.doctorSchedules = new ArrayList<>();
                    frag.slotModel = model;
                    frag.doctorSchedules = doctorSchedules2;
                    frag.mrNumber = mrNumber;
                    frag.apptDateTime = apptDateTime;
                    frag.patientName = patientName;
                    frag.regCardNumber = regCardNumber;
                    frag.setArguments(args);
                    firstSlotDialog = frag;
                    firstSlotDialog.show(getFragmentManager(), null);
                    // Made non-cancelable so the dialog can only be closed through its click
                    // listener, which also leaves this screen.
                    firstSlotDialog.setCancelable(false);
                } else {
                    // When no slot is free, the dialog shows the date the server returned for
                    // display.
                    ApptNoAppointmentDialog.newInstance(model.getDisplayApptdate(), true).show(getBaseActivity().getFragmentManager(), null);
                }
            }
        });


    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    /**
     * A null doctorSchedules means newInstance did not set the fields on this instance, so the
     * list and index are rebuilt from the arguments JSON. Afterwards the option lists are built
     * and the location request is sent.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (doctorSchedules == null) {
            doctorSchedules = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("doctorSchedules"), new TypeToken<ArrayList<ApptDoctorScheduleModel>>() {
            }.getType());
            scheduleIndex = getArguments().getInt("scheduleIndex");
        }

        // Must start empty: loadLocations appends to it and assumes positions start at 0.
        locations = new ArrayList<ClinicalApptLocationModel>();
        ArrayList<String> days = new ArrayList<String>();
        locationItems = new ArrayList<SpinnerModel>();
        morningItems = new ArrayList<SpinnerModel>();
        afternoonItems = new ArrayList<SpinnerModel>();
        eveningItems = new ArrayList<SpinnerModel>();

        // The three time lists and the consultation types come from DeviceUtils. The toggles and
        // onViewCreated read the first entry of each time list as the default time.
        morningItems = DeviceUtils.getMorningTimeSlots();
        afternoonItems = DeviceUtils.getAfternoonTimeSlots();
        eveningItems = DeviceUtils.getEveningTimeSlots();
        consultationTypes = DeviceUtils.getClinicTypes();


        // Locations are requested for the doctor of schedule 0. Both branches send the same
        // endpoint and only the base URL differs.
        SearchModel requestModel = new SearchModel();
        requestModel.setDoctorID(doctorSchedules.get(0).getDoctorID());
        session = PrefStore.getInstance(getContext());
        if (session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
            loadLocations(requestModel, getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMJwY8W8eyBkNkW6qYJF5z+EbuWvGsR38BwkXCsGnncjY\n"), BaseUrlType.BASE_URL_FOR_FMIC);
        } else {
            loadLocations(requestModel, getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMJwY8W8eyBkNkW6qYJF5z+EbuWvGsR38BwkXCsGnncjY\n"), BaseUrlType.AHFA_BASE_URL);

        }
    }


    /**
     * Converts the raw JSON list into location models by writing it back to JSON and reading it
     * with a typed TypeToken. It then fills locationIds and locationItems and preselects the
     * location matching the chosen schedule.
     */
    public final void loadLocations(SearchModel requestModel, String url, BaseUrlType baseUrlType ) {
        new ApiRequest(getContext(), getStoredValue(), baseUrlType).callServiceForList(url, requestModel.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> result) {

                Type type = new TypeToken<ArrayList<ClinicalApptLocationModel>>() {
                }.getType();
                ArrayList<ClinicalApptLocationModel> list = AppHelper.getGsonWithoutDateTimeAdapter()
                        .fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), type);

                locations.addAll(list);
                // For each location, the description is mapped to its id and added as a spinner
                // item. When the id equals the clinic location of the schedule at scheduleIndex,
                // the description is shown and the item is marked selected.
                for(int i=0;i<list.size();i++){

                    locationIds.put(locations.get(i).getDescription(),locations.get(i).getLocation());
                    locationItems.add(new SpinnerModel(locations.get(i).getDescription()));
                    if(doctorSchedules.get(scheduleIndex).getClinicLocation().equals(locations.get(i).getLocation())){
                        // txtLocation is null while views are not bound, for example before
                        // onCreateView or after unbind. In that case only the spinner item is
                        // marked.
                        if (txtLocation != null) {
                            txtLocation.setText(locations.get(i).getDescription());
                        }
                        locationItems.get(i).setSelected(true);
                    }
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept for onDestroyView. From here on, the @BindView fields point at
        // views in this layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound fields are cleared, which is why later callbacks check
        // txtLocation and txtDate for null.
        unbinder.unbind();
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts from the label in the layout, then is replaced in every branch below.
        clinicType = txtConsultationType.getStringTrimmed();


        // "Y" selects telemedicine and "N" selects regular; anything else, including empty,
        // selects all. This expects consultationTypes to hold the all, regular and telemedicine
        // labels at positions 0, 1 and 2, so the shown label matches the code.
        if (!StringUtils.isNullOrEmpty(doctorSchedules.get(scheduleIndex).getIsTeleMedicineClinic()) && doctorSchedules.get(scheduleIndex).getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
            clinicType = "T";
            txtConsultationType.setText(consultationTypes.get(2).getText());
        } else if (!StringUtils.isNullOrEmpty(doctorSchedules.get(scheduleIndex).getIsTeleMedicineClinic()) && doctorSchedules.get(scheduleIndex).getIsTeleMedicineClinic().equalsIgnoreCase("N")) {
            clinicType = "R";
            txtConsultationType.setText(consultationTypes.get(1).getText());
        } else {
            clinicType = "A";
            txtConsultationType.setText(consultationTypes.get(0).getText());
        }


        txtDoctorName.setText(doctorSchedules.get(0).getDoctorName().toString());
        txtDesignation.setText(doctorSchedules.get(0).getDesignation().toString());
        // The default preferred date is tomorrow, in the same dd/MM/yyyy format the date picker
        // writes.
        txtDate.setText(DatePickerHelper.getDateAfterDays(1, "dd/MM/yyyy"));

        // Checks and ticks the weekday of the chosen schedule. A day text other than the seven
        // three-letter names leaves every box unchecked.
        switch (doctorSchedules.get(scheduleIndex).getDay()) {
            case "Mon":
                imgChkMon.setVisibility(View.VISIBLE);
                chkDay2.setChecked(true);
                break;
            case "Tue":
                imgChkTue.setVisibility(View.VISIBLE);
                chkDay3.setChecked(true);
                break;
            case "Wed":
                imgChkWed.setVisibility(View.VISIBLE);
                chkDay4.setChecked(true);
                break;
            case "Thu":
                imgChkThu.setVisibility(View.VISIBLE);
                chkDay5.setChecked(true);
                break;
            case "Fri":
                imgChkFri.setVisibility(View.VISIBLE);
                chkDay6.setChecked(true);
                break;
            case "Sat":
                imgChkSat.setVisibility(View.VISIBLE);
                chkDay7.setChecked(true);
                break;
            case "Sun":
                imgChkSun.setVisibility(View.VISIBLE);
                chkDay1.setChecked(true);
                break;
        }

        // Compared case-insensitively against single letters: "m", "a" or "e" turns on that one
        // session with its first slot as the time. Every other session is left disabled at half
        // opacity with the "select" hint.
        String clinicSession = doctorSchedules.get(scheduleIndex).getClinicSession();

        if (clinicSession.toLowerCase().equals("m")) {

            morningSelected = true;
            checkMorning.setImageResource(R.drawable.img_sunrise_filled);
            txtMorning.setTextColor(getContext().getResources().getColor(R.color.appt_red_light));
            AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.appt_red_light, contMorningBorder);
            AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_white, contMorning);
            spnMorning.setEnabled(true);
            txtMorningTime.setText(DeviceUtils.getMorningTimeSlots().get(0).getText());
            morningTime = txtMorningTime.getStringTrimmed();
            spnMorning.setAlpha(1.0f);

        } else {

            spnMorning.setEnabled(false);
            spnMorning.setAlpha(0.5f);
            txtMorningTime.setHint("select");
        }


        if (clinicSession.toLowerCase().equals("e")) {

            eveningSelected = true;
            checkEvening.setImageResource(R.drawable.img_sunset_filled);
            txtEvening.setTextColor(getContext().getResources().getColor(R.color.appt_blue));
            AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.appt_blue, contEveningBorder);
            AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_white, contEvening);
            spnEvening.setEnabled(true);
            txtEveningTime.setText(DeviceUtils.getEveningTimeSlots().get(0).getText());
            eveningTime = txtEveningTime.getStringTrimmed();
            spnEvening.setAlpha(1.0f);
        } else {
            spnEvening.setAlpha(0.5f);
            txtEveningTime.setHint("select");
            spnEvening.setEnabled(false);
        }

        if (clinicSession.toLowerCase().equals("a")) {

            checkAfterNoon.setImageResource(R.drawable.img_sun_filled);
            txtAfternoon.setTextColor(getContext().getResources().getColor(R.color.appt_yellow));
            AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.appt_yellow, contAfternoonBorder);
            AccessibilityTextBuilder.setRoundLayoutColor(this, R.color.c_white, contAfterNoon);
            afternoonSelected = true;
            spnAfternoon.setEnabled(true);
            spnAfternoon.setAlpha(1.0f);
            txtAfternoonTime.setText(DeviceUtils.getAfternoonTimeSlots().get(0).getText());
            afternoonTime = txtAfternoonTime.getStringTrimmed();
        } else {
            txtAfternoonTime.setHint("select");
            spnAfternoon.setEnabled(false);
            spnAfternoon.setAlpha(0.5f);
        }

        // Enables and colours the checkbox of every weekday that appears in any schedule. For
        // example, schedules on Mon and Thu enable chkDay2 and chkDay5, while other days keep
        // their layout state.
        ArrayList<ApptDoctorScheduleModel> schedules = doctorSchedules;
        for (int i = 0; i < schedules.size(); i++) {
            if (schedules.get(i).getDay().equals("Mon")) {
                chkDay2.setEnabled(true);
                chkDay2.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));
            }
            if (schedules.get(i).getDay().equals("Tue")) {
                chkDay3.setEnabled(true);
                chkDay3.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));

            }
            if (schedules.get(i).getDay().equals("Wed")) {
                chkDay4.setEnabled(true);
                chkDay4.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));

            }
            if (schedules.get(i).getDay().equals("Thu")) {
                chkDay5.setEnabled(true);
                chkDay5.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));

            }
            if (schedules.get(i).getDay().equals("Fri")) {
                chkDay6.setEnabled(true);
                chkDay6.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));

            }
            if (schedules.get(i).getDay().equals("Sat")) {
                chkDay7.setEnabled(true);
                chkDay7.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));

            }
            if (schedules.get(i).getDay().equals("Sun")) {
                chkDay1.setEnabled(true);
                chkDay1.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_oval_filled_btn_blue));

            }
        }
    }


}
