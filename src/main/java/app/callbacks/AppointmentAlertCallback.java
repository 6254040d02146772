/*
 * Turns a home-screen server response into a SearchModel, then acts on two parts of it
 * independently: one appointment alert dialog for each health-indicator entry, and feedback setup
 * when a survey is pending. When an alert reports a position through its IntStringCallback, the
 * SearchModel and the matching family member are saved in the session, and a payment options
 * dialog is shown. That dialog's callback either builds a PaymentInfoModel and opens the EasyPaisa
 * info dialog, which PaymentSubmitListener later submits, or builds a PaymentParameterModel and
 * pushes PaymentInfoFragment. All dialogs and session writes go through the shared HomeFragment
 * and its fields.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.callback.IntStringCallback;
import app.callback.ViewStringsCallback;
import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import app.util.AppHelper;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.fragments.PaymentInfoFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.AppoinmentAlertDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.EasyPaisaPaymentInfoDialog;
import edu.lormelia.family_hifazat.fragments.dialogs.PaymentOptionsDialog;
import edu.lormelia.family_hifazat.models.AppointmentAlertCheckZoomModel;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;
import edu.lormelia.family_hifazat.models.PaymentParameterModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SurveyList;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

/**
 * Keeps no state besides homeFragment. PaymentSubmitListener reads homeFragment back through this
 * instance when it submits the payment.
 */
public class AppointmentAlertCallback implements ApiRequest.ApiObjectCallback
{
    public final HomeFragment homeFragment;
    
    /**
     * @param homeFragment outer homeFragment
     * */ public AppointmentAlertCallback(HomeFragment homeFragment) {this.homeFragment = homeFragment;}
    
    @Override
    public void onSuccess(WebResponse<Object> result)
    {
        // Serializes the untyped result.result back to JSON text and parses that text as
        // SearchModel, because the response arrives as a plain Object rather than a JSON tree.
        SearchModel searchModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), SearchModel.class);
        
        //Appointment alert
        if (searchModel.getHealthindicatorlist().size() > 0)
        {
            // Walks the indices from last to first, so the alert for index 0 is created and shown
            // last. Each pass overwrites homeFragment.appointmentAlertDialog, so afterwards the
            // field refers only to that last dialog. With 3 entries, dialogs are shown for 2, then
            // 1, then 0.
            for (int i = searchModel.getHealthindicatorlist().size() - 1; i >= 0; i--)
            {
                // not handed to the dialog, which gets null for its click listener
                View.OnClickListener dismissListener = view -> homeFragment.appointmentAlertDialog.dismiss();
                // The dialog receives the whole list plus its own index. The callback's position
                // argument is later used to index that same list, so it must be a valid index into
                // getHealthindicatorlist.
                homeFragment.appointmentAlertDialog = AppoinmentAlertDialogFragment.newInstance(
                        null,
                        i,
                        searchModel.getHealthindicatorlist(),
                        null,
                        new IntStringCallback()
                        {
                            @Override
                            public void onIntStringResult(int position, String string)
                            {
                                // Saves the full SearchModel under the feedback key before any
                                // payment step begins.
                                homeFragment.session.putObject("KEY_CARD_MEMBER_FEEDBACK", searchModel);
                                UserDetailModel userDetailModel = new UserDetailModel();
                                // Compares the selected entry's patient unit number, ignoring
                                // case, against each family member's MR number. If several members
                                // match, the last one wins. If none matches, an empty
                                // UserDetailModel is stored.
                                for (int j = 0; j < homeFragment.session.getCardMemberDetail().getFamilyMembersList().size(); j++)
                                {
                                    if (searchModel.getHealthindicatorlist().get(position).getPatientUnitNumber()
                                            .equalsIgnoreCase(homeFragment.session.getCardMemberDetail()
                                                    .getFamilyMembersList()
                                                    .get(j)
                                                    .getMRNumber()))
                                    {
                                        userDetailModel = homeFragment.session.getCardMemberDetail()
                                                .getFamilyMembersList()
                                                .get(j);
                                    }
                                }
                                // The session key comes from decrypting a fixed string through the
                                // base activity. The survey branch below uses the same decrypted
                                // key.
                                String tag = homeFragment.getBaseActivity().decrypt("uSXpKXAKW7J2i991cnD8fQ==\n");
                                homeFragment.session.putObject(tag, userDetailModel);
    
                                homeFragment.paymentOptionsDialog = PaymentOptionsDialog.newInstance(
                                        homeFragment.paymentOptionCallback,
                                        searchModel.getHealthindicatorlist().get(position).getAdvancePaymentAmount(),
                                        homeFragment.creditDebitOption,
                                        homeFragment.easyPaisaOption
                                );
                                // Chooses a branch by comparing paymentMethod, ignoring case, with
                                // the string form of the EASYPAISA or CREDIT_DEBIT resource
                                // constant. Any other value falls through and does nothing, and
                                // the options dialog stays open.
                                ViewStringsCallback paymentCallback =
                                        (view, paymentMethod, email, number) ->
                                        {
                                            if (paymentMethod.equalsIgnoreCase(String.valueOf(R.string.EASYPAISA)))
                                            {
                                                homeFragment.paymentOptionsDialog.dismiss();
                                                PaymentInfoModel paymentInfoModel = new PaymentInfoModel();
                                                // The amount is formatted through
                                                // DialogUtils2.formatAmount only when it is
                                                // non-null. A null amount is passed through
                                                // unchanged.
                                                paymentInfoModel.setRequestAmount(
                                                        searchModel.getHealthindicatorlist()
                                                                .get(position).getAdvancePaymentAmount() != null
                                                                ? DialogUtils2.formatAmount(searchModel.getHealthindicatorlist().get(position).getAdvancePaymentAmount())
                                                                : searchModel.getHealthindicatorlist()
                                                                        .get(position).getAdvancePaymentAmount());
                                                // The MR number here is taken from the logged-in
                                                // user, not from the family member matched above.
                                                paymentInfoModel.setMRNumber(homeFragment.getUser().getMRNumber());
                                                paymentInfoModel.setSourceType("AP");
                                                paymentInfoModel.setSourceModule("OPMS");
                                                paymentInfoModel.setSourcePurpose(searchModel.getHealthindicatorlist().get(position).getAppointmentPurpose());
                                                paymentInfoModel.setSourceDate(searchModel.getHealthindicatorlist().get(position).getApptDatetime());
                                                paymentInfoModel.setSourceLocation(searchModel.getHealthindicatorlist().get(position).getPatientClinicID());
                                                paymentInfoModel.setSourceMethod("EasyPaisa");
                                                paymentInfoModel.setSourceApp("Android");
                                                paymentInfoModel.setSourceResource(searchModel.getHealthindicatorlist().get(position).getPatientApptDoctor());
                                                paymentInfoModel.setSourceVisitID(searchModel.getHealthindicatorlist().get(position).getPatientApptID());
    
                                                // The listener keeps this callback, the model, the
                                                // SearchModel and the position, so it can rebuild
                                                // the amount and reach homeFragment when the user
                                                // submits.
                                                PaymentSubmitListener callback = new PaymentSubmitListener(
                                                        AppointmentAlertCallback.this,
                                                        paymentInfoModel,
                                                        searchModel,
                                                        position
                                                        );
                                                DialogFragment dialog = EasyPaisaPaymentInfoDialog.newInstance(
                                                        callback,
                                                        paymentInfoModel);
                                                dialog.show(homeFragment.getFragmentManager(), null);
                                                // Being non-cancelable, the dialog cannot be closed
                                                // with back or an outside tap, only through its own
                                                // controls.
                                                dialog.setCancelable(false);
                                            }
                                            else if (paymentMethod.equalsIgnoreCase(String.valueOf(R.string.CREDIT_DEBIT)))
                                            {
                                                homeFragment.paymentOptionsDialog.dismiss();
                                                // The card path copies the raw, unformatted amount
                                                // and navigates to PaymentInfoFragment instead of
                                                // opening a dialog.
                                                PaymentParameterModel paymentModel = new PaymentParameterModel();
                                                paymentModel.setAdvancePaymentAmount(searchModel.getHealthindicatorlist().get(position).getAdvancePaymentAmount());
                                                paymentModel.setAppointmentPurpose(searchModel.getHealthindicatorlist()
                                                        .get(position)
                                                        .getAppointmentPurpose());
                                                paymentModel.setAppointmentReportingTime(searchModel.getHealthindicatorlist()
                                                        .get(position).getApptDatetime());
                                                paymentModel.setPatientClinicID(searchModel.getHealthindicatorlist()
                                                        .get(position)
                                                        .getPatientClinicID());
                                                paymentModel.setSourceMethod("CreditDebit");
                                                paymentModel.setDoctorID(searchModel.getHealthindicatorlist()
                                                        .get(position)
                                                        .getPatientApptDoctor());
                                                paymentModel.setSourceVisitID(searchModel.getHealthindicatorlist()
                                                        .get(position).getPatientApptID());
    
                                                homeFragment.getBaseActivity().addFragment(
                                                        PaymentInfoFragment.newInstance(paymentModel,
                                                                searchModel.getHealthindicatorlist().get(position).getPatientUnitNumber(),
                                                                true),
                                                        false);
                                            }
                                        };
    
                                // This instance, which carries paymentCallback, is the one shown.
                                // Both branches above dismiss it through
                                // homeFragment.paymentOptionsDialog.
                                homeFragment.paymentOptionsDialog = PaymentOptionsDialog.newInstance(
                                        paymentCallback,
                                        searchModel.getHealthindicatorlist().get(position).getAdvancePaymentAmount(),
                                        homeFragment.creditDebitOption,
                                        homeFragment.easyPaisaOption
                                );
                                homeFragment.paymentOptionsDialog.show(homeFragment.getFragmentManager(), null);
                                homeFragment.paymentOptionsDialog.setCancelable(false);
                                // Hides the appointment alert through HomeFragment's static helper
                                // once the payment options are on screen.
                                HomeFragment.hideAppointmentAlert(homeFragment.getFragmentManager());
                            }
                        });
    
    
                homeFragment.appointmentAlertDialog.show(homeFragment.getFragmentManager(), null);
                // The alert stays up until its own controls or hideAppointmentAlert remove it.
                homeFragment.appointmentAlertDialog.setCancelable(false);
                
            }
        }
        
        // Runs whether or not any alerts were shown, so one response can trigger both. Only the
        // first survey entry is used.
        if (searchModel.getSurveyList().size() > 0)
        {
            homeFragment.session.putObject("KEY_CARD_MEMBER_FEEDBACK", searchModel);
            
            UserDetailModel userDetailModel = new UserDetailModel();
            // Uses the same matching rule as the payment path: the last match wins, and the
            // admission ID is set only on a matched member. With no match, an empty model without
            // an admission ID is stored.
            for (int i = 0; i < homeFragment.session.getCardMemberDetail().getFamilyMembersList().size(); i++)
            {
                if (searchModel.getSurveyList().get(0).getPatientUnitNumber()
                        .equalsIgnoreCase(
                                homeFragment.session.getCardMemberDetail()
                                        .getFamilyMembersList().get(i)
                                        .getMRNumber()))
                {
                    userDetailModel = homeFragment.session.getCardMemberDetail()
                            .getFamilyMembersList()
                            .get(i);
                    userDetailModel.setFeeBackAdmissionID(searchModel.getSurveyList()
                            .get(0).getAdmissionID());
                }
            }
            
            homeFragment.session.putObject(homeFragment.getBaseActivity()
                    .decrypt("uSXpKXAKW7J2i991cnD8fQ==\n"), userDetailModel);
            
            // The blink task starts only when the feedback bar view exists. The Handler is created
            // on the thread running onSuccess and handed to a new background thread that runs
            // FeedbackBlinkTask.
            if (homeFragment.contFeedbackBar != null)
            {
                Handler handler = new Handler();
                new Thread(new FeedbackBlinkTask(homeFragment, handler)).start();
            }
            // Called even when no member matched, in which case it receives the empty model.
            HomeFragment.setFeedbackUser(homeFragment, userDetailModel);
        }
    }
    
    /**
     * Failures are ignored, so no alert or feedback state changes.
     */
    @Override
    public void onFailure(Object error)
    {
    }
}
