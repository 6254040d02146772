/*
 * Takes the email and phone entered in the payment form, puts them and the advance payment amount
 * into the shared payment model, and asks the home activity to request the payment, reaching it
 * through the callback's outer listener.
 */
package app.listeners;

import android.view.View;

import app.callback.ViewStringsCallback;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;

public class PaymentSubmitListener implements ViewStringsCallback {

    public final HomeActivity.PaymentListener.PaymentInfoCallback parent;
    public final PaymentInfoModel pmim;


    public PaymentSubmitListener(HomeActivity.PaymentListener.PaymentInfoCallback callback, PaymentInfoModel pmim) {
        this.parent = callback;
        this.pmim = pmim;
    }

    @Override
    public void onViewStringsResult(View view, String str, String email, String phone) {
        pmim.setCellPhoneNumber(phone);
        pmim.setEmailAddress(email);

        // the amount is sent without thousands separators
        if (parent.outer.activity.advancePaymentDetails.getAdvancePaymentAmount().contains(",")) {
            parent.outer.activity.advancePaymentAmount = parent.outer.activity.advancePaymentDetails.getAdvancePaymentAmount().replaceAll(",", "");
            pmim.setRequestAmount(parent.outer.activity.advancePaymentAmount);
        } else {
            pmim.setRequestAmount(parent.outer.activity.advancePaymentDetails.getAdvancePaymentAmount());
        }
        BaseUrlType have = BaseUrlType.AHFA_BASE_URL;
        parent.outer.activity.requestPayment(pmim);
    }
}
