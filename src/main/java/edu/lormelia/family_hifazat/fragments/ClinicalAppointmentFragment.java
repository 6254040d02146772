/*
 * Shows the signed-in patient's clinic appointments in a list and lets the user join a video
 * meeting, cancel, pay or open a corporate form for each row. onViewCreated fetches the rows from
 * one of two base URLs, chosen by the stored "MemberEntity" preference, into doctorProfiles, the
 * list the adapter reads. It then schedules local alarms for appointments due 10 to 30 minutes
 * after the server time and requests alert messages through AppointmentAlertCallback2. Row taps
 * arrive in onItemSelected, which branches on the tapped view id. The meeting SDK is initialized
 * in onViewCreated, and the fragment registers as a meeting status listener there or in
 * onAuthResult; onDestroy unregisters it. Between onStart and onStop the fragment is on EventBus,
 * so an AppointmentAlertMessages event can rebuild the view by detaching and reattaching the
 * fragment.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.callback.AppointmentListCallback;
import app.callback.ItemSelectedCallback;
import app.callback.ViewStringsCallback;
import app.callbacks.AppointmentAlertCallback2;
import app.callbacks.PaymentInfoSubmitListener;
import app.callbacks.PaymentResultCallback;
import app.ui.base.BaseFragment;
import app.ui.dialogs.AppointmentAlertMessages;
import app.ui.dialogs.EasypaisaWaitingDialog;
import app.util2.DateUtils2;
import app.util2.StringUtils;
import app.util.anim.DialogUtils2;
import app.meeting.sdk.InitCallback;
import app.meeting.sdk.ZoomSdkManager;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalAppointmentAdapter;
import edu.lormelia.family_hifazat.broadcast.AlramManager;
import edu.lormelia.family_hifazat.fragments.dialogs.ApptNoAppointmentDialog;
import edu.lormelia.family_hifazat.fragments.dialogs.ApptZoomWaitingDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.EasyPaisaPaymentInfoDialog;
import edu.lormelia.family_hifazat.fragments.dialogs.PaymentOptionsDialog;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.RawDataMeetingActivity;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.ApptCancelAppointmentModel;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;
import edu.lormelia.family_hifazat.models.DummyAppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;
import edu.lormelia.family_hifazat.models.PaymentParameterModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conf2.SmsAuthController;
import app.conf2.SdkManager;
import app.conf2.JoinMeetingParams;
import app.conf2.MeetingControl;
import app.conf2.MeetingController;
import app.conf2.MeetingStatusListener;
import app.conf2.MeetingStatus;
import app.conf2.InMeetingNotificationHandle;

/**
 * Implements ItemSelectedCallback to receive row taps from ClinicalAppointmentAdapter,
 * InitCallback for SDK authorization results, and MeetingStatusListener for meeting state changes.
 */
public class ClinicalAppointmentFragment extends BaseFragment implements ItemSelectedCallback, InitCallback, MeetingStatusListener {


    @BindView(R.id.recylerView)
    public RecyclerView recylerView;
    /**
     * Holds the ButterKnife binding created in onCreateView; onDestroyView releases it, after
     * which the bound view fields are null.
     */
    public Unbinder unbinder;
    @BindView(R.id.contParent)
    public RelativeLayout contParent;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.emptyView)
    public AnyTextView emptyView;
    /**
     * Built over doctorProfiles itself, so rows appear by adding to that list and calling
     * notifyDataSetChanged; assigning a new list object to doctorProfiles would leave the adapter
     * on the old one.
     */
    public ClinicalAppointmentAdapter adapter;
    /**
     * Positions reported by the adapter are used directly as indexes into this list when
     * cancelling, paying or opening the waiting dialog.
     */
    public ArrayList<DoctorProfileModel> doctorProfiles;
    /**
     * Raw preference string "IsCreditCardPayEnabled", passed unchanged to PaymentOptionsDialog;
     * the easyPaisa field below works the same way for "IsEasyPaisaPayEnabled".
     */
    public String creditCardPayEnabled;
    public String easyPaisaPayEnabled;
    public ArrayList<AppointmentAlertMessageModel> alertMessages;
    public ApptZoomWaitingDialogFragment zoomWaitingDialog;
    /**
     * Set only when the tapped row's data is a DoctorProfileModel; otherwise it keeps the previous
     * value, which the meeting and corporate branches still read.
     */
    public DoctorProfileModel selectedDoctor;
    public static String zoomMeetingNumber;
    public static String zoomMeetingPassword;
    public ViewStringsCallback paymentHelper;
    public PaymentOptionsDialog paymentOptionsDialog;
    public SdkManager zoomSdkManager;
    /**
     * True after the search text becomes blank; the search icon clears the text only while this is
     * false, which is when it shows a cross.
     */
    public boolean isSearchCleared = false;
    @BindView(R.id.txtRandom)
    public AnyTextView txtRandom;
    @BindView(R.id.txtFasting)
    public AnyTextView txtFasting;
    @BindView(R.id.glucoTabs)
    public LinearLayout glucoTabs;
    /**
     * Base request code for the numbered appointment alarms; cancelAppointment cancels codes
     * base+0 to base+3, which is 124 to 127 with this value. The field is static, so every
     * instance shares it.
     */
    public static int alarmRequestCodeBase = 124;
    public WebView webView;

    @BindView(R.id.imgSearch)
    public ImageView imgSearch;
    @BindView(R.id.edtSearchBar)
    public AnyEditTextView edtSearchBar;
    @BindView(R.id.contParentLayout)
    public LinearLayout contParentLayout;
    public DummyAppointmentAlertMessageModel dummyAlertMessage;

    /**
     * Keeps the navigation drawer closed and locked while this screen shows.
     */
    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    /**
     * Arguments are an empty bundle; the fragment reads all its data from preferences and the
     * network.
     */
    public static ClinicalAppointmentFragment newInstance() {
        Bundle args = new Bundle();
        ClinicalAppointmentFragment fragment = new ClinicalAppointmentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Supplies the shared RecyclerView layout whose views ButterKnife binds in onCreateView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_recyler_view;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.app_icon_fh_blue);
    }

    /**
     * Creates the lists and the adapter before onViewCreated uses them; because the adapter holds
     * doctorProfiles, filling that list later updates the rows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);


        doctorProfiles = new ArrayList<>();
        alertMessages = new ArrayList<>();
        adapter = new ClinicalAppointmentAdapter(getBaseActivity(), doctorProfiles, this);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search model starts with only the MR number; the registration card number is added
        // in the fetch success callback, before the alert request reuses the same object.
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());
        session = PrefStore.getInstance(getContext());
        // A "MemberEntity" value of "FMIC", in any letter case, selects BASE_URL_FOR_FMIC; any
        // other value uses AHFA_BASE_URL. getString must return non-null here.
        if (session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
            fetchAppointments(searchModel, BaseUrlType.BASE_URL_FOR_FMIC);

        } else {
            fetchAppointments(searchModel, BaseUrlType.AHFA_BASE_URL);
        }

        ZoomSdkManager.getInstance().initialize(getBaseActivity(), this);


        zoomSdkManager = SdkManager.getInstance();
        ZoomSdkManager.getInstance().initialize(getBaseActivity(), this);
        // If the SDK already reports itself authorized, the fragment registers as a status
        // listener here and turns the customized meeting UI on. On a fresh authorization,
        // onAuthResult registers it instead and turns the customized UI off.
        if (zoomSdkManager.isSdkAuthorized()) {

            ((MeetingController) SdkManager.getInstance().getMeetingService()).statusListeners.add(this);
            SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(true);

        }

        dummyAlertMessage = new DummyAppointmentAlertMessageModel();
        doctorProfiles.clear();
        alertMessages.clear();

        // The search bar and icon stay hidden until the fetch succeeds; onSuccess shows them and
        // onFailure sets them GONE.
        edtSearchBar.setVisibility(View.INVISIBLE);
        imgSearch.setVisibility(View.INVISIBLE);
        fab.setVisibility(View.VISIBLE);
        PrefStore session = PrefStore.getInstance(getContext());
        creditCardPayEnabled = session.getString("IsCreditCardPayEnabled");
        easyPaisaPayEnabled = session.getString("IsEasyPaisaPayEnabled");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recylerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        edtSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.filter.filter(s);

                // Trimmed blank text shows the search icon and marks the search as cleared; any
                // other text shows the cross icon, which onViewClicked treats as a clear button.
                if (edtSearchBar.getStringTrimmed().equalsIgnoreCase("")) {
                    isSearchCleared = true;
                    imgSearch.setImageResource(R.drawable.icon_search_updated);
                } else {
                    isSearchCleared = false;
                    imgSearch.setImageResource(R.drawable.icon_cross);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Clinic Appointment");
        titleBar.setActivity((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.setActivity(getBaseActivity());
    }

    @OnClick({R.id.fab, R.id.imgSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab:
                getBaseActivity().addFragment(FindDoctorFragment.newInstance(), false);
                break;

            case R.id.imgSearch:
                if (!isSearchCleared)
                    edtSearchBar.setText("");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, Object data) {
        if (data instanceof DoctorProfileModel) {
            selectedDoctor = (DoctorProfileModel) data;
        }

        DialogFragment dialog;
        ApptCancelAppointmentModel cancelAppointmentModel = new ApptCancelAppointmentModel();

        switch (view.getId()) {
            case R.id.contZoom:
                // If the row has a meeting id, the meeting is joined at once. Otherwise a
                // non-cancelable waiting dialog gets the whole list and this row's index.
                if (!StringUtils.isNullOrEmpty(selectedDoctor.getTeleMedicineZoomID())) {
                    startZoomMeeting(selectedDoctor.getTeleMedicineZoomID(), selectedDoctor.getTeleMedicineZoomPassword());
                } else {
                    getUser().getCardNumber();
                    ApptZoomWaitingDialogFragment waitingDialog = new ApptZoomWaitingDialogFragment();
                    Bundle args = new Bundle();
                    waitingDialog.doctorModels = doctorProfiles;
                    waitingDialog.index = position;
                    waitingDialog.setArguments(args);
                    zoomWaitingDialog = waitingDialog;
                    zoomWaitingDialog.show(getFragmentManager(), null);
                    zoomWaitingDialog.setCancelable(false);
                }
                break;

            // Both cancel ids share one path. The request model is filled from the row before
            // confirmation, and the base URL is chosen again from preferences only when the user
            // confirms.
            case R.id.contCancelApptTime1:
            case R.id.contCancelClinicalAppt:
                cancelAppointmentModel.setPatientApptDoctor(doctorProfiles.get(position).getPatientApptDoctor());
                cancelAppointmentModel.setPatientUnitNumber(doctorProfiles.get(position).getPatientUnitNumber());
                cancelAppointmentModel.setPatientApptDateTime(doctorProfiles.get(position).getApptDatetime());
                cancelAppointmentModel.setPatientApptID(doctorProfiles.get(position).getPatientApptID());
                cancelAppointmentModel.setPatientClinicID(doctorProfiles.get(position).getPatientClinicID());
                cancelAppointmentModel.setRegCardNumber(getUser().getCardNumber());
                DialogUtils2.showConfirmationDialog(getString(R.string.CANCEL_APPOINTMENT_MESSAGE), "Cancel Appointment", (dialog1, which) -> {

                    dialog1.dismiss();
                    session = PrefStore.getInstance(getContext());
                    if (session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
                        cancelAppointment(cancelAppointmentModel, position, BaseUrlType.BASE_URL_FOR_FMIC);

                    } else {
                        cancelAppointment(cancelAppointmentModel, position, BaseUrlType.AHFA_BASE_URL);
                    }

                }, getContext());
                break;


            case R.id.contPayment:
                // The first dialog is replaced at once by the second newInstance call, whose
                // listener branches on the chosen option. value is compared with String.valueOf of
                // the resource id, meaning the id's digits as text, not the string resource's
                // wording.
                paymentOptionsDialog = PaymentOptionsDialog.newInstance(paymentHelper, doctorProfiles.get(position).getAdvancePaymentAmount(), creditCardPayEnabled, easyPaisaPayEnabled);
                paymentOptionsDialog = PaymentOptionsDialog.newInstance((view1, value, transactionID, currency) -> {
                    if (value.equalsIgnoreCase(String.valueOf(R.string.EASYPAISA))) {
                        paymentOptionsDialog.dismiss();
                        PaymentInfoModel model = new PaymentInfoModel();
                        // A non-null amount goes through DialogUtils2.formatAmount; a null amount
                        // is passed on as null.
                        model.setRequestAmount(doctorProfiles.get(position).getAdvancePaymentAmount() != null ? DialogUtils2.formatAmount(doctorProfiles.get(position).getAdvancePaymentAmount()) : doctorProfiles.get(position).getAdvancePaymentAmount());
                        model.setMRNumber(getUser().getMRNumber());
                        // Fixed source tags mark the payment as an appointment ("AP") from the
                        // outpatient module, paid by EasyPaisa from the Android app. The row's
                        // purpose, date, clinic, doctor and visit id follow.
                        model.setSourceType("AP");
                        model.setSourceModule("OPMS");
                        model.setSourcePurpose(doctorProfiles.get(position).getAppointmentPurpose());
                        model.setSourceDate(doctorProfiles.get(position).getApptDatetime());
                        model.setSourceLocation(doctorProfiles.get(position).getPatientClinicID());
                        model.setSourceMethod("EasyPaisa");
                        model.setSourceApp("Android");
                        model.setSourceResource(doctorProfiles.get(position).getPatientApptDoctor());
                        model.setSourceVisitID(doctorProfiles.get(position).getPatientApptID());

                        DialogFragment easyPaisaPaymentInfoDialog = EasyPaisaPaymentInfoDialog.newInstance(new PaymentInfoSubmitListener(this, model, position), model);
                        easyPaisaPaymentInfoDialog.show(getFragmentManager(), null);
                        easyPaisaPaymentInfoDialog.setCancelable(false);

                    } else if (value.equalsIgnoreCase(String.valueOf(R.string.CREDIT_DEBIT))) {
                        paymentOptionsDialog.dismiss();
                        PaymentParameterModel parameters = new PaymentParameterModel();
                        parameters.setAdvancePaymentAmount(doctorProfiles.get(position).getAdvancePaymentAmount());
                        parameters.setAppointmentPurpose(doctorProfiles.get(position).getAppointmentPurpose());
                        parameters.setAppointmentReportingTime(doctorProfiles.get(position).getApptDatetime());
                        parameters.setPatientClinicID(doctorProfiles.get(position).getPatientClinicID());
                        parameters.setSourceMethod("CreditDebit");
                        parameters.setDoctorID(doctorProfiles.get(position).getPatientApptDoctor());
                        parameters.setSourceVisitID(doctorProfiles.get(position).getPatientApptID());
                        getBaseActivity().addFragment(PaymentInfoFragment.newInstance(parameters, null, false), false);


                    }
                }, doctorProfiles.get(position).getAdvancePaymentAmount(), creditCardPayEnabled, easyPaisaPayEnabled);
                paymentOptionsDialog.show(getFragmentManager(), null);
                dialog = paymentOptionsDialog;
                dialog.setCancelable(false);
                break;

            case R.id.contCorporate:
                // The corporate form receives selectedDoctor, not the row at position, so it
                // relies on the type check above having matched.
                getBaseActivity().addFragment(CorporateFormFragment.newInstance(selectedDoctor), false);
        }
    }

    /**
     * Posts the cancel model's toString as the body. The server's result text decides what happens
     * next: only "appointment has been cancelled", in any letter case, counts as success. Any
     * other text is shown in a dialog unchanged. Failure has no visible effect.
     */
    public final void cancelAppointment(ApptCancelAppointmentModel cancelAppointmentModel, final int position, BaseUrlType urlType) {
        new ApiRequest(getContext(), getStoredValue(), urlType)
                .postForString(getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMGT7vO41+4tHA/9c7UCCAJzHAsgRouggJ/OXRrU9VkgB\n"), cancelAppointmentModel.toString(), new ApiRequest.StringCallback() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(WebResponse<String> response) {
                        final String message = response.result;
                        // response.result must be non-null, because toLowerCase is called on it.
                        if (!response.result.toLowerCase().equals("appointment has been cancelled")) {
                            ApptNoAppointmentDialog.newInstance(message, true).show(getBaseActivity().getFragmentManager(), null);

                        } else {
                            // The cast requires this fragment to be nested in
                            // AppointmentTabLayout. The row is marked Cancelled with flag "C"
                            // before being passed to the history list.
                            AppointmentListCallback presenter = ((AppointmentTabLayout) getParentFragment()).getPresenter();
                            if (presenter != null) {
                                doctorProfiles.get(position).setAppointmentStatus("Cancelled");
                                doctorProfiles.get(position).setAppointmentFlag("C");
                                DoctorProfileModel model = doctorProfiles.get(position);
                                // adds the cancelled appointment to the history list and refreshes it
                                presenter.addCancelledAppointment(model);

                            }
                            // Cancels request codes base+0 to base+3 (124 to 127). The
                            // EasyPaisa-free alarms scheduled with request code 0 are outside this
                            // range and stay set.
                            for (int i = 0; i < 4; i++) {
                                getFragmentView(ClinicalAppointmentFragment.this);
                                ClinicalAppointmentFragment.this.cancelAlarm((ClinicalAppointmentFragment.alarmRequestCodeBase + i));


                            }

                            ApptNoAppointmentDialog.newInstance(message, true).show(getBaseActivity().getFragmentManager(), null);

                            // Detaching and reattaching rebuilds the view, so onViewCreated runs
                            // again and refetches the list without the cancelled appointment.
                            getFragmentManager().beginTransaction().detach(ClinicalAppointmentFragment.this).attach(ClinicalAppointmentFragment.this).commit();
                        }

                    }


                });
    }

    /**
     * Static accessor for the root view held by BaseFragment.
     */
    public static View getFragmentView(ClinicalAppointmentFragment clinicalAppointmentFragment) {
        return clinicalAppointmentFragment.rootView;
    }

    /**
     * Shows a non-cancelable waiting dialog, then posts the payment model to the payment gateway
     * base URL. The result and the dialog both go to PaymentResultCallback together with this
     * fragment.
     */
    public final void startPaymentGateway(PaymentInfoModel model) {
        EasypaisaWaitingDialog easypaisaWaitingDialog = EasypaisaWaitingDialog.newInstance();
        easypaisaWaitingDialog.show(getFragmentManager(), null);
        easypaisaWaitingDialog.setCancelable(false);
        new ApiRequest(getContext(), getStoredValue(), BaseUrlType.PAYMENT_GATEWAY_URL, false)
                .postForResult(getBaseActivity().decrypt("JQLG4x1nbos+CPzXBjgg5lWk5uAU6vEITJWkIm1a1mr7K5iHrcmJdWDiJ9LdZJ7P"), model.toString(), new PaymentResultCallback(this, easypaisaWaitingDialog));

    }

    public final void fetchAppointments(SearchModel search_model, BaseUrlType urlType) {
        new ApiRequest(getContext(), getStoredValue(), urlType)
                .callServiceForList(getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMEM0ZedaS1Q0Sm/TtZPneaIXSoCiqmyd+RSifrTm1zbm\n"), search_model.toString(), new ApiRequest.ApiCallback() {
                    @Override
                    public void onFailure() {
                        // emptyView is null once the view has been unbound, so a response arriving
                        // after onDestroyView returns without touching any views.
                        if (emptyView == null) {
                            return;
                        }
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setText("No Appointment");
                        edtSearchBar.setVisibility(View.GONE);
                        imgSearch.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                        if (emptyView == null) {
                            return;
                        }

                        // TypeToken keeps the generic element type. The JsonObject list is written
                        // back to JSON and read again as DoctorProfileModel objects.
                        Type listType = new TypeToken<ArrayList<DoctorProfileModel>>() {
                        }.getType();
                        edtSearchBar.setVisibility(View.VISIBLE);
                        imgSearch.setVisibility(View.VISIBLE);
                        ArrayList<DoctorProfileModel> appointments = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), listType);
                        // addAll appends rather than replaces, so the list must be empty
                        // beforehand to avoid duplicate rows.
                        doctorProfiles.addAll(appointments);

                        adapter.notifyDataSetChanged();
                        search_model.setRegCardNumber(getUser().getCardNumber());
                        for (int i = 0; i < doctorProfiles.size(); i++) {
                            String serverDate = null;
                            String appointmentDateTime = null;
                            try {
                                // Both conversions use the same input and output pattern. On a
                                // parse failure the value stays null and is still passed to
                                // elapsedMillis.
                                serverDate = DateUtils2.convertDateFormat(doctorProfiles.get(i).getDBServerDate(), "dd/MM/yyyy hh:mm", "dd/MM/yyyy hh:mm");
                                appointmentDateTime = DateUtils2.convertDateFormat(doctorProfiles.get(i).getApptDatetime(), "dd/MM/yyyy hh:mm", "dd/MM/yyyy hh:mm");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only appointments 10 to 30 minutes after the server time, from
                            // 600,000 to 1,800,000 ms inclusive, get an alarm set 5 minutes before
                            // the appointment. Example: an appointment 20 minutes away gives
                            // 1,200,000 − 300,000 = 900,000 ms, so the alarm fires in 15 minutes.
                            if (DateUtils2.elapsedMillis(serverDate, appointmentDateTime) >= 10 * 60 * 1000 && DateUtils2.elapsedMillis(serverDate, appointmentDateTime) <= 30 * 60 * 1000) {
                                long milliseconds = DateUtils2.elapsedMillis(serverDate, appointmentDateTime) - (5 * 60 * 1000);
                                // With flag true every alarm uses request code 0 and the same
                                // intent. A later qualifying row therefore replaces the earlier
                                // alarm, and only the last one in the loop stays set.
                                scheduleAlarm(milliseconds, getContext(), true);
                            }
                        }
                        // The base URL for the follow-up alert request is chosen again from
                        // preferences, using the same "FMIC" rule as the fetch.
                        session = PrefStore.getInstance(getContext());
                        if (session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
                            loadAppointments(ClinicalAppointmentFragment.this, search_model, BaseUrlType.BASE_URL_FOR_FMIC);

                        } else {
                            loadAppointments(ClinicalAppointmentFragment.this, search_model, BaseUrlType.AHFA_BASE_URL);

                        }

                    }

                });
    }

    /**
     * Static helper that posts the search model, now carrying the card number, and hands the list
     * response to AppointmentAlertCallback2 bound to this fragment.
     */
    public static void loadAppointments(ClinicalAppointmentFragment clinicalAppointmentFragment, SearchModel search_model, BaseUrlType urlType) {
        new ApiRequest(clinicalAppointmentFragment.getContext(), clinicalAppointmentFragment.getStoredValue(), urlType)
                .callServiceForList(clinicalAppointmentFragment.getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMJB8unJiUlL+Dy0OAH40KsK1c1vNKvgNCoOFl0GHNcId\n"), search_model.toString(), new AppointmentAlertCallback2(clinicalAppointmentFragment));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppointmentAlertMessages alertMessages) {
        if (alertMessages.flag) {
            getFragmentManager().beginTransaction().detach(ClinicalAppointmentFragment.this).attach(ClinicalAppointmentFragment.this).commit();
        }
    }

    /**
     * Enables the AlramManager receiver with DONT_KILL_APP before scheduling, so the broadcast can
     * be delivered even if the component was disabled. ELAPSED_REALTIME_WAKEUP counts from boot
     * time, so wall-clock changes do not shift the alarm, and it wakes the device.
     */
    public void scheduleAlarm(long timeToRun, Context context, boolean flag) {

        ArrayList<PendingIntent> intentArray = new ArrayList<>();
        ComponentName receiver = new ComponentName(context, AlramManager.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent alertIntent = new Intent(getContext(), AlramManager.class);

        // A true flag uses request code 0 with the extra "test"="true". A false flag uses
        // base+offset and then increments the offset, so successive alarms get codes 124, 125 and
        // so on.
        if (flag) {
            alertIntent.putExtra("test", "true");
            PendingIntent alarmIntent = PendingIntent.getBroadcast(getContext(), 0, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmMgr = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            alarmMgr.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + timeToRun, alarmIntent);
            intentArray.add(alarmIntent);

        } else {
            alertIntent.putExtra("test", "false");
            PendingIntent alarmIntent = PendingIntent.getBroadcast(getContext(), alarmRequestCodeBase + alarmRequestOffset, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmMgr = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            alarmMgr.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + timeToRun, alarmIntent);
            intentArray.add(alarmIntent);
            alarmRequestOffset++;
        }

    }

    /**
     * Counts the alarms scheduled with flag false, so each gets its own request code.
     */
    public int alarmRequestOffset = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void cancelAlarm(int requestCode) {
        // Builds a PendingIntent with the same target and request code as the scheduled one.
        // Intent matching ignores extras, so it finds the alarm whatever its "test" value.
        Intent intent = new Intent(getContext(), AlramManager.class);
        PendingIntent sender = PendingIntent.getBroadcast(getContext(), requestCode, intent, 0);
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }


    public void startZoomMeeting(String meetingNo, String password) {
        // Without authorization the user sees a toast and initialization starts again; no meeting
        // is joined, so the user has to tap again after onAuthResult.
        if (!zoomSdkManager.isSdkAuthorized()) {
            Toast.makeText(getBaseActivity(), "Init SDK First", Toast.LENGTH_SHORT).show();
            ZoomSdkManager.getInstance().initialize(getBaseActivity(), this);

        } else {

            // The real-name meeting UI is turned off when the customized meeting UI is on, and
            // turned on otherwise.
            if (SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
                ((SmsAuthController) SdkManager.getInstance().getUtilityService()).enableRealNameMeetingUi(false);
            } else {
                ((SmsAuthController) SdkManager.getInstance().getUtilityService()).enableRealNameMeetingUi(true);
            }

            // Participants see the patient's name followed by " (Patient)".
            String zoomDisplayName = getUser().getName() + " (Patient)";
            JoinMeetingParams params = new JoinMeetingParams();
            params.meetingNo = meetingNo;
            params.displayName = zoomDisplayName;

            // A password is set only when non-empty; otherwise params.password keeps its default.
            if (!StringUtils.isNullOrEmpty(password)) {
                params.password = password;

            }


            MeetingControl meetingService = SdkManager.getInstance().getMeetingService();
            BaseActivity context = getBaseActivity();

            ((MeetingController) meetingService).joinMeeting(context, params);
        }
    }

    /**
     * Brings MyMeetingActivity to the front with the action "action.RETURN_TO_CONF".
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, because starting an
     * activity from another kind of context requires it. Returning true reports the notification
     * as handled.
     */
    public InMeetingNotificationHandle returnToMeetingListener = new InMeetingNotificationHandle() {
        @Override
        public boolean handleReturnToConfNotify(Context context, Intent intent) {
            Intent it = new Intent(context, MyMeetingActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (!(context instanceof Activity)) {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            it.setAction("action.RETURN_TO_CONF");
            context.startActivity(it);
            return true;
        }
    };

    @Override
    public void onAuthResult(int errorCode, int internalErrorCode) {
        if (errorCode != 0) {
            Toast.makeText(getBaseActivity(), "Failed to initialize Zoom SDK. Error: " + errorCode +
                    ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
        } else {

            SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(false);
            SdkManager.getInstance().getMeetingSettingsHelper().setShowMeetingElapseTime(true);
            ((MeetingController) SdkManager.getInstance().getMeetingService()).statusListeners.add(this);
            SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedNotificationData(null, returnToMeetingListener);
        }
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {

        if (!SdkManager.getInstance().isSdkAuthorized())
            return;
        if (SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            if (meetingStatus == MeetingStatus.MEETING_STATUS_CONNECTING) {
                if (SdkManager.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
                    final Intent intent[] = {null};
                    // The "enable_rawdata" flag in the "UI_Setting" preferences, false by default,
                    // selects RawDataMeetingActivity; otherwise MyMeetingActivity opens with the
                    // extra "from" set to 3.
                    boolean enable_rawdata = getBaseActivity().getSharedPreferences("UI_Setting", Context.MODE_PRIVATE).getBoolean("enable_rawdata", false);
                    if (!enable_rawdata) {
                        intent[0] = new Intent(getBaseActivity(), MyMeetingActivity.class);
                        intent[0].putExtra("from", 3);
                    } else {
                        intent[0] = new Intent(getBaseActivity(), RawDataMeetingActivity.class);
                    }
                    intent[0].setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent[0]);
                }
            }
        }
    }

    @Override
    public void onAuthTokenExpired() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (SdkManager.getInstance().getMeetingService() != null) {
            ((MeetingController) SdkManager.getInstance().getMeetingService()).statusListeners.remove(this);
        }

        ZoomSdkManager.getInstance().listener = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

}
