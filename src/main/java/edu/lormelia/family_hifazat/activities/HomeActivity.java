package edu.lormelia.family_hifazat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.dialogs.AppointmentAlertMessages;

import app.callback.IntStringCallback;
import app.callback.ViewStringsCallback;
import app.device.DeviceUtils;
import app.listeners.PaymentResultListener;
import app.listeners.PaymentSubmitListener;
import app.net.ApiRequest;
import app.prefs.PrefStore;
import app.ui.dialogs.EasypaisaWaitingDialog;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;
import e.a.a.enums.BaseUrlType;
import e.a.a.model.TextHolder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.fragments.LeftSideMenuFragment;
import edu.lormelia.family_hifazat.fragments.PaymentInfoFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.AppoinmentAlertDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.EasyPaisaPaymentInfoDialog;
import edu.lormelia.family_hifazat.fragments.dialogs.PaymentOptionsDialog;
import edu.lormelia.family_hifazat.models.AppointmentAlertCheckZoomModel;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.DummyAppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;
import edu.lormelia.family_hifazat.models.PaymentParameterModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

/**
 * Screen after login: the home list in the main container and the side menu in the drawer. An
 * appointment alarm ("DialogOpen", "count") opens that appointment's alert; a push message
 * ("gcmDataObject") shows its text.
 */
public class HomeActivity extends BaseActivity {

    /**
     * The appointment whose alert is open; its advance amount is what a payment from the alert asks.
     */
    public AppointmentAlertCheckZoomModel advancePaymentDetails;
    public String advancePaymentAmount;
    public DialogFragment paymentOptionsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(getDrawerContainerId(), LeftSideMenuFragment.newInstance())
                .commitNow();
        if (savedInstanceState == null) {
            addFragment(HomeFragment.newInstance(), false);
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * An appointment alarm while the app is in front (AlramManager's event without the
     * appointment screen's flag) opens that appointment's alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppointmentAlertMessages alertMessages) {
        if (!alertMessages.flag && alertMessages.position < alertMessages.messages.size()) {
            openAppointmentAlert(alertMessages.messages, alertMessages.position);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            closeApp();
        }
    }

    public void handleIntent(Intent intent) {
        if (intent.getBooleanExtra("DialogOpen", false)) {
            DummyAppointmentAlertMessageModel stored = PrefStore.getInstance(this)
                    .getObject(DeviceUtils.encryptedValueTwo, DummyAppointmentAlertMessageModel.class);
            int count = intent.getIntExtra("count", 0);
            if (stored != null && stored.getHealthindicatorlist() != null && count < stored.getHealthindicatorlist().size()) {
                openAppointmentAlert(stored.getHealthindicatorlist(), count);
            }
        }
        TextHolder textHolder = (TextHolder) intent.getSerializableExtra("gcmDataObject");
        if (textHolder != null && !textHolder.text.isEmpty()) {
            DialogUtils2.showAlert(getString(R.string.app_name), textHolder.text, this);
        }
    }

    /**
     * Asks the server for the alerted appointment's details, then shows its alert dialog.
     */
    public void openAppointmentAlert(ArrayList<AppointmentAlertMessageModel> messages, int index) {
        AppointmentAlertMessageModel message = messages.get(index);
        PrefStore session = PrefStore.getInstance(this);
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(message.getPatientUnitNumber());
        searchModel.setPatientClinicID(message.getPatientClinicID());
        searchModel.setPatientApptDateTime(message.getPatientApptDateTime());
        searchModel.setPatientApptDoctor(message.getPatientApptDoctor());
        searchModel.setRegCardNumber(session.getString(decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        new ApiRequest(this, session.getString(decrypt("bSm32Nc/w7yCa+FQPI9okA==\n")), getBaseUrlType())
                .callServiceForObject(decrypt("3HRawuQntgJFydo5l8UAMCAiGAS0vIBzEA+vw6F4HlNJ8M7vMPJtHiHV/kdkIXXc\n"), searchModel.toString(),
                        new ApiRequest.ApiCallback2() {
                            @Override
                            public void onSuccess(WebResponse<JsonObject> result) {
                                advancePaymentDetails = AppHelper.getGsonWithoutDateTimeAdapter()
                                        .fromJson(result.result, AppointmentAlertCheckZoomModel.class);
                                AppoinmentAlertDialogFragment dialog = AppoinmentAlertDialogFragment.newInstance(
                                        messages, index, null, advancePaymentDetails, new PaymentListener(HomeActivity.this));
                                dialog.show(getSupportFragmentManager(), null);
                                dialog.setCancelable(false);
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
    }

    public BaseUrlType getBaseUrlType() {
        return PrefStore.getInstance(this).getString("MemberEntity").equalsIgnoreCase("FMIC")
                ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
    }

    /**
     * Sends the Easypaisa request of the alerted appointment to the payment gateway; the answer
     * closes the waiting dialog and shows the outcome.
     */
    public void requestPayment(PaymentInfoModel paymentInfoModel) {
        EasypaisaWaitingDialog waitingDialog = EasypaisaWaitingDialog.newInstance();
        waitingDialog.show(getSupportFragmentManager(), null);
        waitingDialog.setCancelable(false);
        new ApiRequest(this, PrefStore.getInstance(this).getString(decrypt("bSm32Nc/w7yCa+FQPI9okA==\n")), BaseUrlType.PAYMENT_GATEWAY_URL)
                .postForResult(decrypt("JQLG4x1nbos+CPzXBjgg5lWk5uAU6vEITJWkIm1a1mr7K5iHrcmJdWDiJ9LdZJ7P"), paymentInfoModel.toString(),
                        new PaymentResultListener(this, waitingDialog));
    }

    /**
     * "Payment" from the alert dialog: offers the payment methods the server's flags enable.
     */
    public static class PaymentListener implements IntStringCallback {
        public final HomeActivity activity;

        public PaymentListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onIntStringResult(int position, String value) {
            PrefStore session = PrefStore.getInstance(activity);
            activity.paymentOptionsDialog = PaymentOptionsDialog.newInstance(new PaymentInfoCallback(this),
                    activity.advancePaymentDetails.getAdvancePaymentAmount(),
                    session.getString("IsCreditCardPayEnabled"), session.getString("IsEasyPaisaPayEnabled"));
            activity.paymentOptionsDialog.show(activity.getSupportFragmentManager(), null);
            activity.paymentOptionsDialog.setCancelable(false);
        }

        /**
         * The chosen method: Easypaisa asks for phone and e-mail, card opens the payment form.
         */
        public static class PaymentInfoCallback implements ViewStringsCallback {
            public final PaymentListener outer;

            public PaymentInfoCallback(PaymentListener outer) {
                this.outer = outer;
            }

            @Override
            public void onViewStringsResult(View view, String paymentMethod, String email, String number) {
                HomeActivity activity = outer.activity;
                AppointmentAlertCheckZoomModel appointment = activity.advancePaymentDetails;
                activity.paymentOptionsDialog.dismiss();
                if (paymentMethod.equalsIgnoreCase(String.valueOf(R.string.EASYPAISA))) {
                    PaymentInfoModel paymentInfoModel = new PaymentInfoModel();
                    paymentInfoModel.setRequestAmount(appointment.getAdvancePaymentAmount());
                    paymentInfoModel.setMRNumber(appointment.getPatientUnitNumber());
                    paymentInfoModel.setSourceType("AP");
                    paymentInfoModel.setSourceModule("OPMS");
                    paymentInfoModel.setSourcePurpose(appointment.getAppointmentPurpose());
                    paymentInfoModel.setSourceDate(appointment.getApptDatetime());
                    paymentInfoModel.setSourceLocation(appointment.getPatientClinicID());
                    paymentInfoModel.setSourceMethod("EasyPaisa");
                    paymentInfoModel.setSourceApp("Android");
                    paymentInfoModel.setSourceResource(appointment.getPatientApptDoctor());
                    paymentInfoModel.setSourceVisitID(appointment.getPatientApptID());
                    DialogFragment dialog = EasyPaisaPaymentInfoDialog.newInstance(
                            new PaymentSubmitListener(this, paymentInfoModel), paymentInfoModel);
                    dialog.show(activity.getSupportFragmentManager(), null);
                    dialog.setCancelable(false);
                } else if (paymentMethod.equalsIgnoreCase(String.valueOf(R.string.CREDIT_DEBIT))) {
                    PaymentParameterModel paymentModel = new PaymentParameterModel();
                    paymentModel.setAdvancePaymentAmount(appointment.getAdvancePaymentAmount());
                    paymentModel.setAppointmentPurpose(appointment.getAppointmentPurpose());
                    paymentModel.setAppointmentReportingTime(appointment.getApptDatetime());
                    paymentModel.setPatientClinicID(appointment.getPatientClinicID());
                    paymentModel.setSourceMethod("CreditDebit");
                    paymentModel.setDoctorID(appointment.getPatientApptDoctor());
                    paymentModel.setSourceVisitID(appointment.getPatientApptID());
                    activity.addFragment(PaymentInfoFragment.newInstance(paymentModel, appointment.getPatientUnitNumber(), true), false);
                }
            }
        }
    }
}
