/*
 * Shows a waiting dialog for a tele-appointment, filled from one entry of whichever appointment
 * list the caller set, and links it to a meeting SDK. The entry is picked by index in the first
 * non-null list among zoomModels, messageModels and doctorModels. onViewCreated displays it, the
 * refresh runnable resends it as a search request every 15 seconds while the dialog is resumed,
 * and joinMeeting uses its patient name. onViewCreated starts SDK init with this fragment as
 * callback and registers it for meeting status, either directly or through onAuthResult. When a
 * meeting turns to connecting with the customized UI on, onMeetingStatusChanged opens the meeting
 * screen.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import e.a.a.enums.BaseUrlType;
import app.ui.dialogs.ZoomAppointmentCallback;
import app.util2.StringUtils;
import app.meeting.sdk.InitCallback;
import app.meeting.sdk.ZoomSdkManager;
import app.prefs.PrefStore;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.RawDataMeetingActivity;
import edu.lormelia.family_hifazat.models.AppointmentAlertCheckZoomModel;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

import crypto.builder.CipherConfig;
import crypto.types.KeySize;

import app.conf2.SmsAuthApi;
import app.conf2.SmsAuthController;
import app.conf2.SdkManager;
import app.conf2.JoinMeetingParams;
import app.conf2.MeetingControl;
import app.conf2.MeetingController;
import app.conf2.MeetingStatusListener;
import app.conf2.MeetingStatus;
import app.conf2.InMeetingNotificationHandle;
import crypto.types.CipherMode;

public class ApptZoomWaitingDialogFragment extends DialogFragment implements InitCallback, MeetingStatusListener {


    public AnyTextView txtClinic;
    public ImageView imgCross;
    public AnyTextView txtName;
    public AnyTextView txtMRN;
    public AnyTextView txtWaiting;
    public AnyTextView txtConnecting;
    public AnyTextView btnDismiss;
    public RoundKornerLinearLayout ContClinicAppointment;
    public RoundKornerLinearLayout contMain;

    public String meetingNumber;
    /**
     * The caller must set one of these lists before the view is created. The else branches read
     * doctorModels without a check, so with all three null they throw.
     */
    public ArrayList<AppointmentAlertCheckZoomModel> zoomModels;
    public ArrayList<AppointmentAlertMessageModel> messageModels;
    public ArrayList<DoctorProfileModel> doctorModels;

    public AppointmentAlertCheckZoomModel currentModel;
    /**
     * Position of the shown entry in the chosen list; it must be below that list's size, since
     * every read uses get(index).
     */
    public int index = 0;
    public SdkManager sdkManager;

    public Unbinder unbinder;


    /**
     * Built with no looper argument, so posted runnables run on the thread that created the
     * fragment.
     */
    public Handler handler = new Handler();
    public Runnable refreshRunnable;

    /**
     * Used as both the first delay and the repeat delay, so the first search goes out 15000 ms =
     * 15 s after onResume.
     */
    public int refreshIntervalMs = 15000;

    /**
     * Configures AES in CBC mode with PKCS5 padding and a 128-bit key size, passes the argument to
     * setKey and returns what decrypt gives. submitSearch uses it to produce a preference key and
     * a service name.
     */
    public String aesCrypt(String unEncryptedString) {
        CipherConfig cipherConfig = new CipherConfig();
        cipherConfig.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        cipherConfig.setKey(unEncryptedString);
        cipherConfig.setIv("AES_KEY_PLACEHOLDER");
        cipherConfig.keySize = KeySize.SIZE_128;
        return cipherConfig.decrypt();
    }

    public PrefStore sessionManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
        // The store supplies the user's card number for each search and the stored value handed to
        // ApiRequest.
        sessionManager = PrefStore.getInstance(getContext());
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new ArrayList<>();

        View view = inflater.inflate(R.layout.dialog_appt_zoom_waiting, container);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        // The runnable is assigned to refreshRunnable inside the call, so its own repost and
        // onPause's removeCallbacks refer to the same object. Each onResume overwrites it after
        // onPause has removed the previous one.
        handler.postDelayed(refreshRunnable = new Runnable() {
            @Override
            public void run() {

                UserDetailModel user = new UserDetailModel();
                SearchModel searchModel;

                // Same list order as onViewCreated, so the search describes the entry the dialog
                // shows.
                if (zoomModels != null) {

                    searchModel = new SearchModel();

                    searchModel.setMRNumber(zoomModels.get(index).getPatientUnitNumber());
                    searchModel.setPatientClinicID(zoomModels.get(index).getPatientClinicID());
                    searchModel.setPatientApptDateTime(zoomModels.get(index).getApptDatetime());
                    searchModel.setPatientApptDoctor(zoomModels.get(index).getPatientApptDoctor());
                    // The card number comes from the stored user, not from the appointment entry.
                    searchModel.setRegCardNumber(sessionManager.getUserDetail().getCardNumber());
                    zoomModels.get(index).getTeleMedicineZoomID();

                } else if (messageModels != null) {

                    searchModel = new SearchModel();

                    searchModel.setMRNumber(messageModels.get(index).getPatientUnitNumber());
                    searchModel.setPatientClinicID(messageModels.get(index).getPatientClinicID());
                    searchModel.setPatientApptDateTime(messageModels.get(index).getApptDatetime());
                    searchModel.setPatientApptDoctor(messageModels.get(index).getPatientApptDoctor());
                    searchModel.setRegCardNumber(sessionManager.getUserDetail().getCardNumber());

                    messageModels.get(index).getClinicZoomID();

                } else {
                    searchModel = new SearchModel();

                    searchModel.setMRNumber(doctorModels.get(index).getPatientUnitNumber());
                    searchModel.setPatientClinicID(doctorModels.get(index).getPatientClinicID());
                    searchModel.setPatientApptDateTime(doctorModels.get(index).getApptDatetime());
                    searchModel.setPatientApptDoctor(doctorModels.get(index).getPatientApptDoctor());
                    searchModel.setRegCardNumber(sessionManager.getUserDetail().getCardNumber());
                    doctorModels.get(index).getTeleMedicineZoomID();

                }
                submitSearch(searchModel);
                // Reposting right after submitSearch returns sends one request every interval,
                // whether or not the previous reply has arrived.
                handler.postDelayed(refreshRunnable, refreshIntervalMs);
            }

        }, refreshIntervalMs);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops the chain while paused; onResume starts a new one with a full 15 s delay.
        handler.removeCallbacks(refreshRunnable);
        super.onPause();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (zoomModels != null) {
            txtName.setText(zoomModels.get(index).getPatientName());
            txtMRN.setText(zoomModels.get(index).getPatientUnitNumber());

            // With a doctor name D the text reads "Please wait for D to start this session ...".
            txtWaiting.setText(new StringBuilder("Please wait for ")
                    .append(zoomModels.get(index).getPatientApptDoctorName())
                    .append(" to start this session ...").toString());
        } else if (messageModels != null) {
            txtName.setText(messageModels.get(index).getPatientName());
            txtMRN.setText(messageModels.get(index).getPatientUnitNumber());

            txtWaiting.setText(new StringBuilder("Please wait for ")
                    .append(messageModels.get(index).getPatientApptDoctorName())
                    .append(" to start this session ...").toString());
        } else {

            txtName.setText(doctorModels.get(index).getPatientName());
            txtMRN.setText(doctorModels.get(index).getPatientUnitNumber());

            txtWaiting.setText(new StringBuilder("Please wait for ")
                    .append(doctorModels.get(index).getPatientApptDoctorName())
                    .append(" to start this session ...").toString());

        }
        // Passing this as InitCallback routes the init outcome to onAuthResult.
        ZoomSdkManager.getInstance().initialize(getContext(), this);
        sdkManager = SdkManager.getInstance();
        ZoomSdkManager.getInstance().initialize(getContext(), this);
        // The meeting listener is registered here only if the SDK is already initialised.
        // Otherwise onAuthResult registers it after a successful init.
        if (sdkManager.isSdkAuthorized()) {
            MeetingControl meetingService = SdkManager.getInstance().getMeetingService();
            ((MeetingController) meetingService).statusListeners.add(this);
            // Only this already-authorized path turns the customized UI on. onAuthResult turns it
            // off after a fresh init, and onMeetingStatusChanged opens a screen only when it is
            // on.
            SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are cleared first, then the status listener is removed, so a destroyed dialog
        // gets no further meeting callbacks.
        unbinder.unbind();
        MeetingControl meetingService = SdkManager.getInstance().getMeetingService();
        if (meetingService != null) {
            ((MeetingController) meetingService).statusListeners.remove(this);
        }

        ZoomSdkManager.getInstance().listener = null;
    }

    @Override
    public void onAuthResult(int errorCode, int internalErrorCode) {
        // Only errorCode 0 counts as success. For example, codes 1 and 2 show "...Error: 1,
        // internalErrorCode=2" and register no status listener here.
        if (errorCode != 0) {
            Toast.makeText(getContext(), "Failed to initialize Zoom SDK. Error: " + errorCode + ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
        } else {
            SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(false);
            SdkManager.getInstance().getMeetingSettingsHelper().setShowMeetingElapseTime(true);

            MeetingControl meetingService = SdkManager.getInstance().getMeetingService();
            ((MeetingController) meetingService).statusListeners.add(this);

            // Registers returnToMeetingListener as the customized notification handler; the field
            // is initialised with the instance, so it is non-null here.
            SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedNotificationData(null, returnToMeetingListener);
        }
    }

    public InMeetingNotificationHandle returnToMeetingListener = new InMeetingNotificationHandle() {

        // Reopens MyMeetingActivity with the return action, brings an existing instance forward
        // through REORDER_TO_FRONT, and returns true to report the notification as handled.
        @Override
        public boolean handleReturnToConfNotify(Context context, Intent intent) {
            Intent intent1 = new Intent(context, MyMeetingActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (!(context instanceof Activity)) { // if not call from an Activity instance, add this flag
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent1.setAction("action.RETURN_TO_CONF");
            context.startActivity(intent1);

            return true;
        }
    };

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        // Events arriving before authorization are dropped without opening any screen.
        if (!SdkManager.getInstance().isSdkAuthorized()) {
            return;
        }

        final boolean isInSharing = SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled();

        // Open the meeting screen once the meeting starts connecting.
        if (isInSharing && meetingStatus == MeetingStatus.MEETING_STATUS_CONNECTING &&
                SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {

            Intent intent;
            // The "enable_rawdata" flag in the "UI_Setting" preferences picks the screen. False or
            // missing opens MyMeetingActivity with extra from=3, and true opens
            // RawDataMeetingActivity with no extra.
            SharedPreferences preferences = getContext().getSharedPreferences("UI_Setting", Context.MODE_PRIVATE);
            boolean useRawDataShare = preferences.getBoolean("enable_rawdata", false);
            if (!useRawDataShare) {
                intent = new Intent(getContext(), MyMeetingActivity.class);
                intent.putExtra("from", 3);
            } else {
                intent = new Intent(getContext(), RawDataMeetingActivity.class);
            }
            // setFlags replaces any earlier flags on the intent, leaving only REORDER_TO_FRONT so
            // an existing meeting screen is brought forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivity(intent);
        }

    }

    public void joinMeeting(String meetingNo, String meetingPwd) {
        // If the SDK is not ready, init is started and nothing is joined, so the caller must try
        // again. Otherwise the dialog is dismissed after the join request, so that it is still
        // listening when the meeting starts connecting and opens the meeting screen.
        if (!sdkManager.isSdkAuthorized()) {
            dismiss();
            Toast.makeText(getContext(), "Init SDK First", Toast.LENGTH_SHORT).show();
            ZoomSdkManager.getInstance().initialize(getContext(), this);
            return;
        }
        SmsAuthApi utilityService = SdkManager.getInstance().getUtilityService();
        ((SmsAuthController) utilityService).enableRealNameMeetingUi(!SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled());
        String displayName = "";
        // The display name is the entry's patient name plus a suffix; for example, name N gives "N
        // (Patient)".
        if (zoomModels != null) {
            displayName = zoomModels.get(index).getPatientName() + " (Patient)";
        } else if (messageModels != null) {
            displayName = messageModels.get(index).getPatientName() + " (Patient)";
        } else {
            displayName = doctorModels.get(index).getPatientName() + " (Patient)";
        }
        JoinMeetingParams params = new JoinMeetingParams();

        params.meetingNo = meetingNo;
        params.displayName = displayName;

        // The password is set only when non-empty, otherwise params.password keeps its default.
        if (!StringUtils.isNullOrEmpty(meetingPwd)) {
            params.password = (meetingPwd);
        }
        MeetingControl meetingService = SdkManager.getInstance().getMeetingService();
        ((MeetingController) meetingService).joinMeeting(getContext(), params);
        dismiss();
    }

    /**
     * Token expiry is ignored: nothing is re-initialised or shown here.
     */
    @Override
    public void onAuthTokenExpired() {
    }

    /**
     * Called by the binding's dismiss-button listener; ids other than btnDismiss are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDismiss:
                dismiss();
                break;
        }
    }

    public final void submitSearch(SearchModel searchModel) {

        // The request reads its stored value from the preference store under a key that aesCrypt
        // produces, and targets the AHFA base URL type.
        ApiRequest apiRequest = new ApiRequest(getContext(), sessionManager.getString(aesCrypt("bSm32Nc/w7yCa+FQPI9okA==\n")), BaseUrlType.AHFA_BASE_URL, false);

        // The service name also comes from aesCrypt. The body is searchModel.toString(), so that
        // method decides what is sent, and the reply goes to a ZoomAppointmentCallback holding
        // this fragment.
        apiRequest.callServiceForObject(aesCrypt("3HRawuQntgJFydo5l8UAMCAiGAS0vIBzEA+vw6F4HlNJ8M7vMPJtHiHV/kdkIXXc\n"), searchModel.toString(), new ZoomAppointmentCallback(this));

    }
}
