/*
 * Shows one appointment alert as a framed dialog and offers three actions: pay online, cancel the
 * appointment, or join its video meeting. newInstance stores the data in public fields, and
 * selectedIndex picks the entry to show. When appointmentZoomModels is non-null, every view and
 * flag comes from that list. Otherwise the text comes from appointmentMessages and most flags come
 * from singleAppointment. onViewCreated reads feature flags from PrefStore, starts the meeting SDK
 * with this fragment as its InitCallback, and sets text and visibility; onViewClicked then routes
 * taps to payment, cancel confirmation, the meeting join, or the five-tap toggle. The fragment
 * registers itself as a meeting status listener so it can open the meeting screen on connect, and
 * onDestroyView removes that registration.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.zipow.videobox.confapp.ConfMgr;

import app.callback.IntStringCallback;
import app.util2.StringUtils;
import app.util.anim.DialogUtils2;
import app.meeting.sdk.InitCallback;
import app.meeting.sdk.ZoomSdkManager;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import crypto.builder.CipherConfig;
import crypto.types.CipherMode;
import crypto.types.KeySize;
import app.ui.dialogs.AppointmentAlertCallback;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.broadcast.AlramManager;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.RawDataMeetingActivity;
import edu.lormelia.family_hifazat.models.AppointmentAlertCheckZoomModel;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.ApptCancelAppointmentModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;
import java.util.List;

import app.conf2.SmsAuthController;
import app.conf2.SdkManager;
import app.conf2.JoinMeetingParams;
import app.conf2.MeetingController;
import app.conf2.MeetingStatusListener;
import app.conf2.MeetingStatus;
import app.conf2.InMeetingNotificationHandle;

/**
 * Implements InitCallback so that ZoomSdkManager can report the outcome of initialize through
 * onAuthResult. Implements MeetingStatusListener so that onMeetingStatusChanged can launch the
 * in-meeting activity.
 */
public class AppoinmentAlertDialogFragment extends DialogFragment implements InitCallback, MeetingStatusListener {


    @BindView(R.id.txtDrName)
    public AnyTextView txtDrName;
    @BindView(R.id.txtZoom)
    public AnyTextView txtZoom;
    @BindView(R.id.txtName)
    public AnyTextView txtName;
    @BindView(R.id.txtMRN)
    public AnyTextView txtMRN;
    @BindView(R.id.txtClinic)
    public AnyTextView txtClinic;
    @BindView(R.id.txtReporttime)
    public AnyTextView txtReporttime;
    @BindView(R.id.txtReportingDate)
    public AnyTextView txtReportingDate;
    @BindView(R.id.txtPatReportingTime)
    public AnyTextView txtPatReportingTime;
    @BindView(R.id.contPayment)
    public LinearLayout contPayment;
    @BindView(R.id.contStatus)
    public LinearLayout contStatus;
    @BindView(R.id.txtPayment)
    public AnyTextView txtPayment;
    @BindView(R.id.txtSpeciality)
    public AnyTextView txtSpeciality;
    @BindView(R.id.txtDate)
    public AnyTextView txtDate;
    @BindView(R.id.txtLocation)
    public AnyTextView txtLocation;
    @BindView(R.id.txtStatusType)
    public AnyTextView txtStatusType;
    @BindView(R.id.txtStatusNature)
    public AnyTextView txtStatusNature;
    @BindView(R.id.imgCross)
    public ImageView imgCross;
    @BindView(R.id.contZoom)
    public LinearLayout contZoom;
    @BindView(R.id.contAppDateAndLocation)
    public LinearLayout contAppDateAndLocation;
    @BindView(R.id.contZoomDisabled)
    public LinearLayout contZoomDisabled;
    @BindView(R.id.txtDisabledPayment)
    public AnyTextView txtDisabledPayment;
    @BindView(R.id.contDisabledPayment)
    public LinearLayout contDisabledPayment;
    @BindView(R.id.txtZoomDisable)
    public AnyTextView txtZoomDisable;
    @BindView(R.id.txtZoomDisable1)
    public AnyTextView txtZoomDisable1;
    @BindView(R.id.imgZoom)
    public ImageView imgZoom;
    @BindView(R.id.contBtn)
    public LinearLayout contBtn;
    @BindView(R.id.contMain)
    public RoundKornerLinearLayout contMain;
    @BindView(R.id.contStatusHolo)
    public RoundKornerLinearLayout contStatusHolo;
    @BindView(R.id.ContClinicAppointment)
    public RoundKornerLinearLayout ContClinicAppointment;
    @BindView(R.id.contApptTime)
    public LinearLayout contApptTime;
    @BindView(R.id.img_DisableCancelApptTime)
    public ImageView img_DisableCancelApptTime;
    @BindView(R.id.contDisableCancelApptTime)
    public LinearLayout contDisableCancelApptTime;
    @BindView(R.id.contCancelApptTime)
    public LinearLayout contCancelApptTime;
    @BindView(R.id.txtCancelClinicalAppt)
    public AnyTextView txtCancelClinicalAppt;
    @BindView(R.id.contCancelClinicalAppt)
    public LinearLayout contCancelClinicalAppt;
    @BindView(R.id.txtAppointmentDays)
    public AnyTextView txtAppointmentDays;
    @BindView(R.id.contReportingDatetime)
    public LinearLayout contReportingDatetime;
    @BindView(R.id.txtCompleted)
    public AnyTextView txtCompleted;
    @BindView(R.id.contAppointmentCompleted)
    public LinearLayout contAppointmentCompleted;
    @BindView(R.id.txtReportingTime)
    public AnyTextView txtReportingTime;
    @BindView(R.id.imgTele)
    public ImageView imgTele;
    @BindView(R.id.imgLocation)
    public ImageView imgLocation;
    @BindView(R.id.txtPayment1)
    public AnyTextView txtPayment1;
    @BindView(R.id.imgDiablePayment)
    public ImageView imgDiablePayment;
    @BindView(R.id.dividerLine)
    public ImageView dividerLine;
    @BindView(R.id.lineDivider1)
    public ImageView lineDivider1;
    @BindView(R.id.timeSeparator)
    public ImageView timeSeparator;
    @BindView(R.id.img_Repo1)
    public ImageView img_Repo1;
    @BindView(R.id.txtAppVersion)
    public AnyTextView txtAppVersion;
    /**
     * Holds the waiting dialog created when the selected entry has no meeting ID yet. Each tap on
     * contZoom that reaches that case replaces it with a new instance.
     */
    public ApptZoomWaitingDialogFragment zoomWaitingDialog;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields must not be touched after onDestroyView.
     */
    public Unbinder butterKnifeUnbinder;
    /**
     * Receives (selectedIndex, "Payment") when the payment container is tapped, just before this
     * dialog dismisses itself; newInstance supplies it.
     */
    public IntStringCallback appointmentListener;
    /**
     * Used only when appointmentZoomModels is null. It then supplies the displayed text, the
     * status colour, the meeting ID and password, the patient name and most of the cancel data.
     */
    public List<AppointmentAlertMessageModel> appointmentMessages;
    /**
     * Its being null or not decides which of the two data paths every method takes, so it must
     * stay unchanged between newInstance and the user's taps.
     */
    public List<AppointmentAlertCheckZoomModel> appointmentZoomModels;

    /**
     * Index into whichever list is active. Every get(selectedIndex) assumes it lies within that
     * list's size; an index out of range throws IndexOutOfBoundsException.
     */
    public int selectedIndex = 0;
    /**
     * Assigned only in the branch of onViewCreated where zoomEnabled is "Y". startZoomMeeting
     * dereferences it, and it is reached only from contZoom, which onViewCreated hides when the
     * flag is off.
     */
    public SdkManager zoomSdk;
    /**
     * Counts taps on contAppDateAndLocation for toggleZoomVisibility. It resets to 0 when a toggle
     * fires, and on every tap when the clinic flag is "N".
     */
    public int clickCount = 0;
    /**
     * True while the five-tap toggle has replaced the disabled meeting panel with the live join
     * button; the next five qualifying taps flip it back.
     */
    public boolean zoomDisabledShown = false;
    /**
     * Flag source for the message path: telemedicine, appointment type, cancel, meeting and
     * payment flags. It must be non-null whenever appointmentZoomModels is null.
     */
    public AppointmentAlertCheckZoomModel singleAppointment;
    public boolean zoomRequested;
    /**
     * Copied from PrefStore in onViewCreated. Only the exact, case-sensitive value "Y" turns on
     * the meeting features; null, empty or any other value turns them off.
     */
    public String zoomEnabled;
    /**
     * Compared to "Y" ignoring case, and only on the zoom-model path; the message path shows
     * payment from singleAppointment's flag alone.
     */
    public String advancePaymentEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, so the look comes from
        // R.style.DialogTheme and the inflated layout.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into the dialog's container, and the resulting view becomes the dialog content.
        View v = inflater.inflate(R.layout.dialog_appoinment_alert, container);
        // Binds every @BindView field and @OnClick handler to this view; the fields stay null
        // until this line runs, so onViewCreated depends on it.
        butterKnifeUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ///////Advance Payment//////////

        if (PrefStore.getInstance(ConfMgr.getApplicationContext()).getString("MemberEntity")
                .equalsIgnoreCase("FMIC")) {
            // When the stored MemberEntity equals FMIC ignoring case, the FMIC-specific keys are
            // read for both flags; any other value, including an empty one, falls to the general
            // keys below.
            advancePaymentEnabled = PrefStore.getInstance(getContext()).getString("EnableAdvancePaymentForFmic");
            zoomEnabled = PrefStore.getInstance(getContext()).getString("EnableZoomForFmic");
        }else{
            advancePaymentEnabled = PrefStore.getInstance(getContext()).getString("EnableAdvancePayment");
            zoomEnabled = PrefStore.getInstance(getContext()).getString("EnableZoom");

        }

        //////////////Zoom////////////

        if (StringUtils.isNullOrEmpty(zoomEnabled) || !zoomEnabled.equals("Y")) {
            // With meetings off, the join container is hidden here. The later visibility code on
            // both paths touches contZoom only under the same "Y" check, so it stays hidden.
            contZoom.setVisibility(View.GONE);
        } else {
            // Starts SDK initialisation with this fragment as the callback. onAuthResult reports
            // the result and, on success, adds the status listener and the return-to-meeting
            // handler.
            ZoomSdkManager.getInstance().initialize(getContext(), this);
            zoomSdk = SdkManager.getInstance();
            ZoomSdkManager.getInstance().initialize(getContext(), this);
            // statusListeners.add(this) is called here only when isSdkAuthorized() is already true. Otherwise onAuthResult
            // makes that call after a successful initialize.
            if (zoomSdk.isSdkAuthorized()) {
                ((MeetingController) SdkManager.getInstance().getMeetingService()).statusListeners.add(this);
                // Turns the customised meeting UI on when the SDK is already authorised. On a
                // successful init, onAuthResult sets the same setting to false, so the value in
                // force depends on which of the two ran last.
                SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(true);
            }
        }

        // Non-null selects the zoom-model path for all fields. Otherwise the else branch reads
        // text from appointmentMessages and flags from singleAppointment, so both must be set.
        if (appointmentZoomModels != null) {
            // Each field below re-reads the same model through get(selectedIndex), so a list that
            // changed size after newInstance can make these lookups fail.
            txtDrName.setText(appointmentZoomModels.get(selectedIndex).getPatientApptDoctorName());
            txtSpeciality.setText(appointmentZoomModels.get(selectedIndex).getPatientApptSpeacilty());
            txtDate.setText(appointmentZoomModels.get(selectedIndex).getPatientApptDateTime());
            txtLocation.setText(appointmentZoomModels.get(selectedIndex).getPatientClinicLocation());
            txtStatusType.setText(appointmentZoomModels.get(selectedIndex).getPatientApptTypeDescription());
            txtStatusNature.setText(appointmentZoomModels.get(selectedIndex).getAppointmentStatus());
            txtReportingDate.setText(appointmentZoomModels.get(selectedIndex).getPatientReportingTime());
            txtPatReportingTime.setText(appointmentZoomModels.get(selectedIndex).getPatientReportingDate());
            txtName.setText(appointmentZoomModels.get(selectedIndex).getPatientName());
            txtMRN.setText(appointmentZoomModels.get(selectedIndex).getPatientUnitNumber());
            txtPayment.setText(appointmentZoomModels.get(selectedIndex).getNewAdvancePaymentText());
            // Fixed prompt under the payment amount, the same on both paths.
            txtPayment1.setText("You may click here to pay online");
            txtDisabledPayment.setText(appointmentZoomModels.get(selectedIndex).getNewAdvancePaymentText());
            // An empty or null link shows an empty string instead of leaving whatever text the
            // layout had.
            if (!StringUtils.isNullOrEmpty(appointmentZoomModels.get(selectedIndex).getTeleMedicineZoomLink())) {
                txtZoom.setText(appointmentZoomModels.get(selectedIndex).getTeleMedicineZoomLink());
            } else {
                txtZoom.setText("");
            }
            if (!StringUtils.isNullOrEmpty(appointmentZoomModels.get(selectedIndex).getZoomMsg())) {
                txtZoomDisable1.setText(appointmentZoomModels.get(selectedIndex).getZoomMsg());
            } else {
                txtZoomDisable1.setText("");
            }
            // Null-safe check: only a flag equal to "Y", ignoring case, counts as telemedicine.
            // Null, empty or "N" shows the location icon instead.
            if (!StringUtils.isNullOrEmpty(appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic()) && appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                imgTele.setVisibility(View.VISIBLE);
                imgLocation.setVisibility(View.GONE);
            } else {
                imgTele.setVisibility(View.GONE);
                imgLocation.setVisibility(View.VISIBLE);
            }

            // Telemedicine entries label the time as a joining time; every other value, null
            // included, labels it as a reporting time.
            if (!StringUtils.isNullOrEmpty(appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic()) && appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                txtReportingTime.setText("Joining Time");
            } else {
                txtReportingTime.setText("Reporting Time");
            }


            // Only the exact value "FUP" recolours the type text; other values keep the layout's
            // colour. A null type throws NullPointerException, because equals is called on it.
            if (appointmentZoomModels.get(selectedIndex).getPatientApptType().equals("FUP")) {
                txtStatusType.setTextColor(getResources().getColor(R.color.base_amber));
            }

            // Tentative and Confirmed, ignoring case, get their own colours; any other status
            // keeps the default colour.
            if (appointmentZoomModels.get(selectedIndex).getAppointmentStatus().equalsIgnoreCase("Tentative")) {
                txtStatusNature.setTextColor(getResources().getColor(R.color.base_reddish_light));
            } else if (appointmentZoomModels.get(selectedIndex).getAppointmentStatus().equalsIgnoreCase("Confirmed")) {
                txtStatusNature.setTextColor(getResources().getColor(R.color.base_blue_light));
            }
            // Unlike the null-safe checks above, this one calls equalsIgnoreCase directly, so a
            // null telemedicine flag throws NullPointerException here. Non-telemedicine entries
            // also show the cancel container up front.
            if (appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                txtClinic.setText("Telemedicine Clinic Appointment");
            } else {

                txtClinic.setText("Clinic Appointment");
                contCancelApptTime.setVisibility(View.VISIBLE);

            }
//Cancel Button Enable
            if (appointmentZoomModels.get(selectedIndex).getIsCancelButtonEnable().equalsIgnoreCase("true") && appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                // For telemedicine, a "true" cancel flag shows both the reporting block and the
                // cancel button. A value other than "true" or "false" leaves both as they were.
                contReportingDatetime.setVisibility(View.VISIBLE);
                contCancelApptTime.setVisibility(View.VISIBLE);
//                Cancel Button Disable
            } else if (appointmentZoomModels.get(selectedIndex).getIsCancelButtonEnable().equalsIgnoreCase("false") && appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                // For telemedicine, a "false" cancel flag swaps the live cancel button for its
                // disabled twin and keeps the reporting block visible.
                contCancelApptTime.setVisibility(View.GONE);
                contReportingDatetime.setVisibility(View.VISIBLE);
                contDisableCancelApptTime.setVisibility(View.VISIBLE);
//            Clinic Appointment
            }

            // The same cancel rules for non-telemedicine entries, keyed on the clinic flag being
            // "N". A flag that is neither "Y" nor "N" skips both cancel blocks.
            if (appointmentZoomModels.get(selectedIndex).getIsCancelButtonEnable().equalsIgnoreCase("true") && appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("N")) {
                contDisableCancelApptTime.setVisibility(View.GONE);
                contCancelApptTime.setVisibility(View.VISIBLE);
                contReportingDatetime.setVisibility(View.VISIBLE);
//                Cancel Button Disable
            } else if (appointmentZoomModels.get(selectedIndex).getIsCancelButtonEnable().equalsIgnoreCase("false") && appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("N")) {
                contCancelApptTime.setVisibility(View.GONE);

                contDisableCancelApptTime.setVisibility(View.VISIBLE);
                // A disabled cancel on a non-telemedicine entry also hides the appointment time
                // and the reporting block, which leaves only the disabled cancel container.
                contApptTime.setVisibility(View.GONE);
                contReportingDatetime.setVisibility(View.GONE);
            }


            // Runs only when meetings are enabled and picks by the entry's meeting flag, ignoring
            // case. "Y" shows the join button, "D" the disabled panel with its message, and "C"
            // the closed-session notice; any other value hides all three and keeps the reporting
            // block visible.
            if (!StringUtils.isNullOrEmpty(zoomEnabled) && zoomEnabled.equals("Y")) {
                if (appointmentZoomModels.get(selectedIndex).getIsZoomButtonEnable().equalsIgnoreCase("Y")) {
                    //                    Zoom
                    contZoom.setVisibility(View.VISIBLE);
                    contReportingDatetime.setVisibility(View.VISIBLE);
                } else if (appointmentZoomModels.get(selectedIndex).getIsZoomButtonEnable().equalsIgnoreCase("D")) {
                    // Sets the message again from getZoomMsg without the empty-check used above,
                    // so a null message is passed to setText as it is.
                    txtZoomDisable1.setText(appointmentZoomModels.get(selectedIndex).getZoomMsg());
                        contZoomDisabled.setVisibility(View.VISIBLE);
                    contReportingDatetime.setVisibility(View.VISIBLE);
                } else if (appointmentZoomModels.get(selectedIndex).getIsZoomButtonEnable().equalsIgnoreCase("C")) {
                    // A closed session ("C") shows the cancel container and a fixed notice; it
                    // does not touch the reporting block, which keeps whatever the cancel rules
                    // gave it.
                    contCancelApptTime.setVisibility(View.VISIBLE);
                    contAppointmentCompleted.setVisibility(View.VISIBLE);
                    txtCompleted.setText("This telemedicine session has been conducted and closed by the consultant");
                } else {
                    contZoom.setVisibility(View.GONE);
                    contAppointmentCompleted.setVisibility(View.GONE);
                    contZoomDisabled.setVisibility(View.GONE);
                    contReportingDatetime.setVisibility(View.VISIBLE);
                }
            }
            // Payment is shown only when the member-level flag is "Y" ignoring case. Then the
            // entry flag picks the mode: "true" shows the live button, "false" the disabled one,
            // "hide" removes the whole button row, and anything else hides the live button.
            if (!StringUtils.isNullOrEmpty(advancePaymentEnabled) && advancePaymentEnabled.equalsIgnoreCase("Y")) {

                if (appointmentZoomModels.get(selectedIndex).getIsAdvancePaymentButtonEnable().equalsIgnoreCase("true")) {
                    //                        Payment

                    contPayment.setVisibility(View.VISIBLE);
                } else if (appointmentZoomModels.get(selectedIndex).getIsAdvancePaymentButtonEnable().equalsIgnoreCase("false")) {
                    //                    Disable Payment
                    contPayment.setVisibility(View.GONE);
                    contDisabledPayment.setVisibility(View.VISIBLE);
                } else if (appointmentZoomModels.get(selectedIndex).getIsAdvancePaymentButtonEnable().equalsIgnoreCase("hide")) {
                    // "hide" hides contBtn, the row holding the payment buttons, rather than a
                    // single container; the other containers keep their visibility.
                    contBtn.setVisibility(View.GONE);
                } else {
                    contPayment.setVisibility(View.GONE);
                }
            }else {
                // The member-level flag being off hides only the live payment button; the disabled
                // one keeps its layout visibility.
                contPayment.setVisibility(View.GONE);
            }
            /////////////Single Appointment//////////

        } else {

            // Message path. The display text comes from appointmentMessages at selectedIndex,
            // while the payment text, meeting link and message, and the flags below come from
            // singleAppointment, so the two must describe the same appointment.
            txtDrName.setText(appointmentMessages.get(selectedIndex).getPatientApptDoctorName());
            txtSpeciality.setText(appointmentMessages.get(selectedIndex).getPatientApptSpeacilty());
            txtDate.setText(appointmentMessages.get(selectedIndex).getPatientApptDateTime());
            txtLocation.setText(appointmentMessages.get(selectedIndex).getPatientClinicLocation());
            txtStatusType.setText(appointmentMessages.get(selectedIndex).getPatientApptTypeDescription());
            txtStatusNature.setText(appointmentMessages.get(selectedIndex).getAppointmentStatus());
            txtReportingDate.setText(appointmentMessages.get(selectedIndex).getPatientReportingTime());
            txtPatReportingTime.setText(appointmentMessages.get(selectedIndex).getPatientReportingDate());
            txtName.setText(appointmentMessages.get(selectedIndex).getPatientName());
            txtMRN.setText(appointmentMessages.get(selectedIndex).getPatientUnitNumber());
            // singleAppointment must be non-null here, or this first use throws
            // NullPointerException.
            txtPayment.setText(singleAppointment.getNewAdvancePaymentText());
            txtPayment1.setText("You may click here to pay online");
            txtDisabledPayment.setText(singleAppointment.getNewAdvancePaymentText());

            if (!StringUtils.isNullOrEmpty(singleAppointment.getTeleMedicineZoomLink())) {
                txtZoom.setText(singleAppointment.getTeleMedicineZoomLink());
            } else {
                txtZoom.setText("");
            }
            if (!StringUtils.isNullOrEmpty(singleAppointment.getZoomMsg())) {
                txtZoomDisable1.setText(singleAppointment.getZoomMsg());
            } else {
                txtZoomDisable1.setText("");
            }

            // Same null-safe telemedicine test as the other path, now read from singleAppointment.
            if (!StringUtils.isNullOrEmpty(singleAppointment.getIsTeleMedicineClinic()) && singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                imgTele.setVisibility(View.VISIBLE);
                imgLocation.setVisibility(View.GONE);
            } else {
                imgTele.setVisibility(View.GONE);
                imgLocation.setVisibility(View.VISIBLE);
            }


            if (!StringUtils.isNullOrEmpty(singleAppointment.getIsTeleMedicineClinic()) && singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                txtReportingTime.setText("Joining Time");
            } else {
                txtReportingTime.setText("Reporting Time");
            }


            // Exact "FUP" match, read from singleAppointment rather than the message list.
            if (singleAppointment.getPatientApptType().equals("FUP")) {
                txtStatusType.setTextColor(getResources().getColor(R.color.base_amber));
            }

            // The status colour follows appointmentMessages, while the status flags used by
            // toggleZoomVisibility come from singleAppointment.
            if (appointmentMessages.get(selectedIndex).getAppointmentStatus().equalsIgnoreCase("Tentative")) {
                txtStatusNature.setTextColor(getResources().getColor(R.color.base_reddish_light));
            } else if (appointmentMessages.get(selectedIndex).getAppointmentStatus().equalsIgnoreCase("Confirmed")) {
                txtStatusNature.setTextColor(getResources().getColor(R.color.base_blue_light));


            }

            // A null telemedicine flag throws NullPointerException at this call, because
            // equalsIgnoreCase runs on it without the check used above.
            if (singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                txtClinic.setText("Telemedicine Clinic Appointment");

            } else {
                txtClinic.setText("Clinic Appointment");
            }


//                Cancel Button Enable Telemedicine
            if (singleAppointment.getIsCancelButtonEnable().equalsIgnoreCase("true") && singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                // Telemedicine with cancel "true" hides the time row and shows the cancel button.
                contApptTime.setVisibility(View.GONE);
                contCancelApptTime.setVisibility(View.VISIBLE);
//                Cancel Button Disable
            } else if (singleAppointment.getIsCancelButtonEnable().equalsIgnoreCase("false") && singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
                // Telemedicine with cancel "false" shows the disabled cancel container in place of
                // the live one.
                contDisableCancelApptTime.setVisibility(View.VISIBLE);
                contCancelApptTime.setVisibility(View.GONE);
//            Clinic Appointment

            }
            if (singleAppointment.getIsCancelButtonEnable().equalsIgnoreCase("true") && singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("N")) {

                // For non-telemedicine entries on this path, a "true" cancel flag still hides
                // contCancelClinicalAppt and shows the disabled cancel container.
                contCancelClinicalAppt.setVisibility(View.GONE);
                contDisableCancelApptTime.setVisibility(View.VISIBLE);
                contApptTime.setVisibility(View.GONE);
//                Cancel Button Disable
            } else if (singleAppointment.getIsCancelButtonEnable().equalsIgnoreCase("false") && singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("N")) {

                // A "false" cancel flag for non-telemedicine entries hides the clinical cancel
                // button and the time row without showing a disabled twin.
                contCancelClinicalAppt.setVisibility(View.GONE);
                contApptTime.setVisibility(View.GONE);
            }
            // Same four-way meeting flag choice as the zoom-model path, but "C" hides
            // contCancelClinicalAppt instead of showing the cancel container.
            if (!StringUtils.isNullOrEmpty(zoomEnabled) && zoomEnabled.equals("Y")) {
                if (singleAppointment.getIsZoomButtonEnable().equalsIgnoreCase("Y")) {
                    //                    Zoom
                    contZoom.setVisibility(View.VISIBLE);
                    contReportingDatetime.setVisibility(View.VISIBLE);

                } else if (singleAppointment.getIsZoomButtonEnable().equalsIgnoreCase("D")) {
                    contZoomDisabled.setVisibility(View.VISIBLE);
                    // Sets the disabled message from getZoomMsg without an empty check, overriding
                    // the value set earlier.
                    txtZoomDisable1.setText(singleAppointment.getZoomMsg());
                    contReportingDatetime.setVisibility(View.VISIBLE);

                } else if (singleAppointment.getIsZoomButtonEnable().equalsIgnoreCase("C")) {
                    contCancelClinicalAppt.setVisibility(View.GONE);
                    contAppointmentCompleted.setVisibility(View.VISIBLE);
                    txtCompleted.setText("This telemedicine session has been conducted and closed by the consultant");
                } else {
                    contZoom.setVisibility(View.GONE);
                    contAppointmentCompleted.setVisibility(View.GONE);
                    contZoomDisabled.setVisibility(View.GONE);
                    contReportingDatetime.setVisibility(View.VISIBLE);

                }
            }

                            // On this path payment depends only on singleAppointment's flag;
                            // advancePaymentEnabled is not consulted. Unmatched values leave both
                            // payment containers as they were.
                            if(singleAppointment.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("true")){
                                //                        Payment
                                contDisabledPayment.setVisibility(View.GONE);
                                contPayment.setVisibility(View.VISIBLE);
                            } else if(singleAppointment.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("false")){
//                    Disable Payment
                                contPayment.setVisibility(View.GONE);
                                contDisabledPayment.setVisibility(View.VISIBLE);
                            } else if(singleAppointment.getIsAdvancePaymentButtonEnable().equalsIgnoreCase("hide")){
                                contBtn.setVisibility(View.GONE);
                            }

                txtDisabledPayment.setText(singleAppointment.getNewAdvancePaymentText());

        }
    }


    /**
     * ButterKnife wires these six view IDs to this method; contCancelApptTime and
     * contCancelClinicalAppt share the cancel handler.
     */
    @OnClick({R.id.contPayment, R.id.contZoom, R.id.imgCross,R.id.contAppDateAndLocation,R.id.contCancelApptTime,R.id.contCancelClinicalAppt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contAppDateAndLocation:
                // Taps on the date and location block feed the five-tap counter that swaps the
                // disabled and live join buttons.
                toggleZoomVisibility();
                break;
            case R.id.contCancelApptTime:
            case R.id.contCancelClinicalAppt:
                showCancelConfirmation();
                break;
            case R.id.contPayment:
                // Hands the index back to the caller for payment and closes this dialog; the
                // payment flow itself lives in the listener.
                appointmentListener.onIntStringResult(selectedIndex, "Payment");
                dismiss();
                break;
            case R.id.contZoom:
                // Each path needs its own meeting ID: zoom models use getTeleMedicineZoomID, while
                // messages use getClinicZoomID.
                if (appointmentZoomModels != null) {

                    // No meeting ID means the meeting is not ready yet, so every open dialog,
                    // including this one, is closed and a non-cancellable waiting dialog is shown
                    // for the same index.
                    if (StringUtils.isNullOrEmpty(appointmentZoomModels.get(selectedIndex).getTeleMedicineZoomID())) {
                        dismissDialogs(getFragmentManager());
                        // The cast requires appointmentZoomModels to be an ArrayList; any other
                        // List type throws ClassCastException here.
                        ArrayList<AppointmentAlertCheckZoomModel> zoomModelList = (ArrayList<AppointmentAlertCheckZoomModel>) appointmentZoomModels;
                        appointmentZoomModels.get(selectedIndex).getRegCardNumber();
                        zoomWaitingDialog = new ApptZoomWaitingDialogFragment();
                        Bundle args = new Bundle();
                        // Data reaches the waiting dialog through its public fields; messageModels
                        // and currentModel are nulled so that it takes its zoom-model path. The
                        // Bundle stays empty.
                        zoomWaitingDialog.messageModels = null;
                        zoomWaitingDialog.zoomModels = zoomModelList;
                        zoomWaitingDialog.currentModel = null;
                        zoomWaitingDialog.index = selectedIndex;
                        zoomWaitingDialog.setArguments(args);
                        zoomWaitingDialog.show(getFragmentManager(), null);
                        // Set after show, so back presses and outside taps cannot dismiss the
                        // waiting dialog.
                        zoomWaitingDialog.setCancelable(false);
                    } else {
                        // patientName here holds the meeting ID and patientPass the password; both
                        // go straight to startZoomMeeting.
                        String patientName = appointmentZoomModels.get(selectedIndex).getTeleMedicineZoomID();
                        String patientPass = appointmentZoomModels.get(selectedIndex).getTeleMedicineZoomPassword();
                        startZoomMeeting(patientName, patientPass);
                    }


                } else  {

                    // Message path: a missing clinic meeting ID opens the waiting dialog with the
                    // message list and null zoomModels.
                    if (StringUtils.isNullOrEmpty(appointmentMessages.get(selectedIndex).getClinicZoomID())) {
                        dismissDialogs(getFragmentManager());
                        // This cast requires appointmentMessages to be an ArrayList, or it throws
                        // ClassCastException.
                        ArrayList<AppointmentAlertMessageModel> messageList = (ArrayList<AppointmentAlertMessageModel>) appointmentMessages;
                        singleAppointment.getRegCardNumber();
                        zoomWaitingDialog = new ApptZoomWaitingDialogFragment();
                        Bundle args = new Bundle();
                        zoomWaitingDialog.messageModels = messageList;
                        zoomWaitingDialog.zoomModels = null;
                        zoomWaitingDialog.currentModel = null;
                        zoomWaitingDialog.index = selectedIndex;
                        zoomWaitingDialog.setArguments(args);
                        zoomWaitingDialog.show(getFragmentManager(), null);
                        zoomWaitingDialog.setCancelable(false);
                    } else {
                        // Joins with the clinic meeting ID and password from the message entry.
                        String patientName = appointmentMessages.get(selectedIndex).getClinicZoomID();
                        String patientPass = appointmentMessages.get(selectedIndex).getClinicZoomPass();
                        startZoomMeeting(patientName, patientPass);
                    }
                }
                break;
            case R.id.imgCross:
                dismiss();
                break;
        }
    }

    /**
     * The lists, index, single model and listener go into public fields, and the arguments Bundle
     * stays empty. Only arguments survive a system re-creation of the fragment, so after one these
     * fields are back at their defaults. The raw ArrayList parameters are stored without element
     * type checks.
     */
    public static AppoinmentAlertDialogFragment newInstance(ArrayList Message,
                                                            int indexChange,
                                                            ArrayList apptAlertZoomModels,

                                                            AppointmentAlertCheckZoomModel apptAlertSingle, IntStringCallback appointmentListener) {
        AppoinmentAlertDialogFragment appoinmentAlertDialogFragment = new AppoinmentAlertDialogFragment();
        Bundle args = new Bundle();
        appoinmentAlertDialogFragment.appointmentMessages = Message;
        appoinmentAlertDialogFragment.appointmentListener = appointmentListener;
        appoinmentAlertDialogFragment.appointmentZoomModels = apptAlertZoomModels;
        appoinmentAlertDialogFragment.selectedIndex = indexChange;
        appoinmentAlertDialogFragment.singleAppointment = apptAlertSingle;

        appoinmentAlertDialogFragment.setArguments(args);
        return appoinmentAlertDialogFragment;
    }

    /// 5 Clicks
    public void toggleZoomVisibility() {
        // Runs only when meetings are on. Example: on a telemedicine entry whose status is
        // Confirmed and whose flag is "D", taps one to four just count, and the fifth hides the
        // disabled panel, shows the join button, sets zoomDisabledShown and resets the count.
        if (appointmentZoomModels != null && !(StringUtils.isNullOrEmpty(zoomEnabled)) && zoomEnabled.equals("Y")) {
            clickCount++;
            //            Disabled -> Enabled
            if (clickCount == 5 && appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("Y")
                    && appointmentZoomModels.get(selectedIndex).getAppointmentStatus().equalsIgnoreCase("Confirmed")
                    && appointmentZoomModels.get(selectedIndex).getIsZoomButtonEnable().equalsIgnoreCase("D") && !zoomDisabledShown) {
                contZoomDisabled.setVisibility(View.GONE);
                contZoom.setVisibility(View.VISIBLE);
                zoomDisabledShown = true;
                // Resetting to 0 here keeps the second block below, which also tests clickCount ==
                // 5, from undoing the swap in the same call.
                clickCount = 0;
            }
            //            Enabled -> Disabled
            if (clickCount == 5 && appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("Y")
                    && appointmentZoomModels.get(selectedIndex).getAppointmentStatus().equalsIgnoreCase("Confirmed") && zoomDisabledShown) {
                // Five more qualifying taps while the join button shows put the disabled panel
                // back. This direction does not check the "D" flag.
                contZoom.setVisibility(View.GONE);
                contZoomDisabled.setVisibility(View.VISIBLE);
                zoomDisabledShown = false;
                clickCount = 0;
            }
            // A non-telemedicine entry resets the count on every tap, so the count never reaches
            // five. If a fifth tap fails the other conditions, the count moves past five and
            // neither block can fire again.
            if (appointmentZoomModels.get(selectedIndex).getIsTeleMedicineClinic().equalsIgnoreCase("N")) {
                clickCount = 0;
            }

        } else if (appointmentZoomModels == null && !(StringUtils.isNullOrEmpty(zoomEnabled)) && zoomEnabled.equals("Y")) {
            // Same five-tap swap with every condition read from singleAppointment;
            // singleAppointment must be non-null.
            clickCount++;
            //            Disabled -> Enabled
            if (clickCount == 5 && singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("Y")
                    && singleAppointment.getAppointmentStatus().equalsIgnoreCase("Confirmed")
                    && singleAppointment.getIsZoomButtonEnable().equalsIgnoreCase("D") && !zoomDisabledShown) {
                contZoomDisabled.setVisibility(View.GONE);
                contZoom.setVisibility(View.VISIBLE);
                zoomDisabledShown = true;
                clickCount = 0;
            }
            //            Enabled -> Disabled
            if (clickCount == 5 && singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("Y")
                    && singleAppointment.getAppointmentStatus().equalsIgnoreCase("Confirmed") && zoomDisabledShown) {
                contZoom.setVisibility(View.GONE);
                contZoomDisabled.setVisibility(View.VISIBLE);
                zoomDisabledShown = false;
                clickCount = 0;
            }
            if (singleAppointment.getIsTeleMedicineClinic().equalsIgnoreCase("N")) {
                clickCount = 0;
            }
        }


    }

    /**
     * Builds the cancel request model from the selected entry and shows a confirmation dialog.
     * Only a confirmation runs cancelAppointment with that model, so a refusal sends nothing.
     */
    public void showCancelConfirmation() {

        String message;
        DialogInterface.OnClickListener onConfirmListener;
        if (appointmentZoomModels != null) {

            ApptCancelAppointmentModel apptCancelAppointmentModel = new ApptCancelAppointmentModel();
            apptCancelAppointmentModel.setPatientApptDoctor(appointmentZoomModels.get(selectedIndex).getPatientApptDoctor());
            apptCancelAppointmentModel.setPatientUnitNumber(appointmentZoomModels.get(selectedIndex).getPatientUnitNumber());
            // Uses getApptDatetime, which is not the getter that fills the displayed date text in
            // onViewCreated.
            apptCancelAppointmentModel.setPatientApptDateTime(appointmentZoomModels.get(selectedIndex).getApptDatetime());
            apptCancelAppointmentModel.setPatientApptID(appointmentZoomModels.get(selectedIndex).getPatientApptID());
            apptCancelAppointmentModel.setPatientClinicID(appointmentZoomModels.get(selectedIndex).getPatientClinicID());
            apptCancelAppointmentModel.setRegCardNumber(appointmentZoomModels.get(selectedIndex).getRegCardNumber());

            message = getString(R.string.CANCEL_APPOINTMENT_MESSAGE);
            onConfirmListener = (DialogInterface.OnClickListener) (dialogi, which) -> {
                // Closes the confirmation before the network call starts; the result comes back
                // later through AppointmentAlertCallback.
                dialogi.dismiss();
                cancelAppointment(apptCancelAppointmentModel);

            };
        }else {
            // Message path: the doctor, unit number, date time and clinic ID come from
            // appointmentMessages.
            ApptCancelAppointmentModel apptCancelAppointmentModel = new ApptCancelAppointmentModel();
            apptCancelAppointmentModel.setPatientApptDoctor(appointmentMessages.get(selectedIndex).getPatientApptDoctor());
            apptCancelAppointmentModel.setPatientUnitNumber(appointmentMessages.get(selectedIndex).getPatientUnitNumber());
            apptCancelAppointmentModel.setPatientApptDateTime(appointmentMessages.get(selectedIndex).getApptDatetime());
            apptCancelAppointmentModel.setPatientApptID(apptCancelAppointmentModel.getPatientApptID());
            apptCancelAppointmentModel.setPatientClinicID(appointmentMessages.get(selectedIndex).getPatientClinicID());
            apptCancelAppointmentModel.setRegCardNumber(apptCancelAppointmentModel.getRegCardNumber());

            message = getString(R.string.CANCEL_APPOINTMENT_MESSAGE);
            onConfirmListener = (DialogInterface.OnClickListener) (dialogi, which) -> {
                dialogi.dismiss();
                cancelAppointment(apptCancelAppointmentModel);

            };
        }

        // The model is captured by the lambda, so each tap on cancel builds a fresh model and a
        // fresh confirmation.
        DialogUtils2.showConfirmationDialog(message, "Cancel Appointment",  onConfirmListener , this.getContext());
    }

    /**
     * Sends the cancel request. It reads a base URL from PrefStore under a key produced by one
     * decrypt, decrypts the endpoint path with a second cipher setup, and posts the model's
     * toString() as the body. AppointmentAlertCallback, built around this fragment, receives the
     * reply.
     */
    public final void cancelAppointment(ApptCancelAppointmentModel apptCancelAppointmentModel) {

        Context context = getContext();
        PrefStore prefStore = PrefStore.getInstance(getContext());

        // decrypts the preference key of the base URL
        CipherConfig keyCipher = new CipherConfig();
        keyCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        keyCipher.setKey("bSm32Nc/w7yCa+FQPI9okA==\n");
        keyCipher.setIv("qetuoadgjlzcbm");
        keyCipher.keySize = KeySize.SIZE_128;
        // The decrypted text is used as a PrefStore key, and the stored value under that key
        // becomes the base URL.
        String baseUrl = prefStore.getString(keyCipher.decrypt());

        // The base URL and BaseUrlType.AHFA_BASE_URL together tell ApiRequest where to send the
        // request.
        ApiRequest apiRequest = new ApiRequest(context, baseUrl, BaseUrlType.AHFA_BASE_URL);

        // decrypts the endpoint path
        CipherConfig pathCipher = new CipherConfig();
        pathCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        pathCipher.setKey("3HRawuQntgJFydo5l8UAMGT7vO41+4tHA/9c7UCCAJzHAsgRouggJ/OXRrU9VkgB\n");
        pathCipher.setIv("qetuoadgjlzcbm");
        pathCipher.keySize = KeySize.SIZE_128;

        // The request body is the model's toString(), so the wire format depends on how
        // ApptCancelAppointmentModel formats itself.
        apiRequest.postForString(pathCipher.decrypt(),
                apptCancelAppointmentModel.toString(), new AppointmentAlertCallback(this)
        );

    }


    /**
     * Walks a FragmentManager and every nested child manager depth-first, and closes every
     * DialogFragment it finds. dismissAllowingStateLoss avoids the IllegalStateException a plain
     * dismiss throws after the state has been saved.
     */
    public static void dismissDialogs(FragmentManager fragmentManager) {
        List<Fragment> fragmentList = fragmentManager.getFragments();

        // Returns at once when the manager reports no fragment list.
        if (fragmentList == null) {
            return;
        }

        for (Fragment fragment : fragmentList) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                dialogFragment.dismissAllowingStateLoss();
            }

            // Recursion also reaches dialogs shown from child fragments, not just the top level.
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                dismissDialogs(childFragmentManager);
            }
        }
    }


    /**
     * Builds a PendingIntent for the AlramManager receiver with PATIENT_ID as its request code and
     * passes it to cancel. An alarm is cancelled only if it was scheduled with the same receiver
     * and request code.
     */
    public void cancelAlarm(int PATIENT_ID) {

        Intent intent = new Intent(getContext(), AlramManager.class);
        PendingIntent sender = PendingIntent.getBroadcast(getContext(), PATIENT_ID, intent, 0);
        // Needs an attached fragment, because getContext() is used for both the intent and the
        // system service.
        AlarmManager alarmManager2 = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager2.cancel(sender);
    }

//    ///////////Zoom////////////////

    @Override
    public void onAuthResult(int status, int internalErrorCode) {
        // A nonzero status is a failed initialise. The toast shows both codes, and no listener is
        // registered in that case.
        if (status != 0) {
            Toast.makeText(getContext(), "Failed to initialize Zoom SDK. Error: " + status + ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
        } else {
            // On success the customised meeting UI is switched off, the elapsed time is shown,
            // this fragment starts receiving status changes, and the return-to-meeting
            // notification is routed to returnToConfListener.
            SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(false);
            SdkManager.getInstance().getMeetingSettingsHelper().setShowMeetingElapseTime(true);
            ((MeetingController) SdkManager.getInstance().getMeetingService()).statusListeners.add(this);

            SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedNotificationData(null, returnToConfListener);
        }
    }


    /**
     * Handles the SDK's return-to-meeting notification by opening MyMeetingActivity with the
     * RETURN_TO_CONF action and bringing an existing instance to the front.
     */
    public InMeetingNotificationHandle returnToConfListener = new InMeetingNotificationHandle() {

        @Override
        public boolean handleReturnToConfNotify(Context context, Intent extra) {
            Intent hangIntent = new Intent(context, MyMeetingActivity.class);
            hangIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (!(context instanceof Activity)) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context, such as a service or the application.
                hangIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            hangIntent.setAction("action.RETURN_TO_CONF");
            context.startActivity(hangIntent);
            return true;
        }
    };

    /**
     * Returns early unless SdkManager.getInstance().isSdkAuthorized() is true. On MEETING_STATUS_CONNECTING it opens the meeting
     * screen. The "enable_rawdata" flag in the "UI_Setting" preferences picks
     * RawDataMeetingActivity; otherwise MyMeetingActivity starts with extra "from" set to 3.
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus status, int errorCode, int internalErrorCode) {
        // The check repeats the customised-UI test and also requires MEETING_STATUS_CONNECTING;
        // any other status does nothing here.
        if (!SdkManager.getInstance().isSdkAuthorized()) return;

        if (SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()
                && status == MeetingStatus.MEETING_STATUS_CONNECTING
                && SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            Intent hangoutIntent;
            boolean enableRawData = getContext().getSharedPreferences("UI_Setting", Context.MODE_PRIVATE)
                    .getBoolean("enable_rawdata", false);
            if (!enableRawData) {
                hangoutIntent = new Intent(getContext(), MyMeetingActivity.class);
                hangoutIntent.putExtra("from", 3);
            } else {
                hangoutIntent = new Intent(getContext(), RawDataMeetingActivity.class);
            }
            // setFlags replaces all earlier flags, so REORDER_TO_FRONT is the only flag on either
            // intent.
            hangoutIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Starts the activity through this fragment, which must still be attached when the
            // status change arrives.
            startActivity(hangoutIntent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the ButterKnife bindings first, so the view fields must not be used after this
        // point.
        butterKnifeUnbinder.unbind();
        // Guarded because SdkManager.getInstance().getMeetingService() can be null at teardown; the cast and statusListeners.remove(this) run only when
        // it is not.
        if (SdkManager.getInstance().getMeetingService() != null) {
            ((MeetingController) SdkManager.getInstance().getMeetingService())
                    .statusListeners.remove(this);
        }
        // Clears the SDK manager's callback so that no later init result calls back into this
        // destroyed view.
        ZoomSdkManager.getInstance().listener = null;
    }

    @Override
    public void onAuthTokenExpired() {

    }

    /**
     * If isSdkAuthorized() on zoomSdk is false, this only shows a toast and calls initialize again, and the user
     * must tap join once more. Otherwise the meeting starts with the display name "<patient name>
     * (Patient)", for example "Sam Lee" becomes "Sam Lee (Patient)".
     */
    public void startZoomMeeting(String meetingID, String password) {
        // Retries initialise through ZoomSdkManager with this fragment as the callback; no join is
        // queued.
        if (!zoomSdk.isSdkAuthorized()) {
            Toast.makeText(getContext(), "Init SDK First", Toast.LENGTH_SHORT).show();
            ZoomSdkManager.getInstance().initialize(getContext(), this);
        } else {
            boolean v;
            // The real-name meeting UI is enabled exactly when the customised meeting UI is off,
            // and disabled when it is on.
            if (SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
                v = false;
            } else {
                v = true;
            }

            ((SmsAuthController) SdkManager.getInstance().getUtilityService()).enableRealNameMeetingUi(v);
                    // The name comes from whichever list is active, with " (Patient)" appended.
                    String patientName;
            if (appointmentZoomModels != null) {
                 patientName = appointmentZoomModels.get(selectedIndex).getPatientName() + " (Patient)";
            } else  {
                patientName = appointmentMessages.get(selectedIndex).getPatientName() + " (Patient)";
            }
            // The meeting number and display name are always set; the password is set only when
            // one is present.
            JoinMeetingParams params = new JoinMeetingParams();
            params.meetingNo = meetingID;
            params.displayName = patientName;
            // Null or empty passwords leave the field at its default, so the join goes ahead
            // without a password.
            if (!StringUtils.isNullOrEmpty(password)){
                params.password = password;
            }

            ((MeetingController) SdkManager.getInstance().getMeetingService()).joinMeeting(getContext(), params);
        }
    }


////////////////// End Zoom ////////////

}
