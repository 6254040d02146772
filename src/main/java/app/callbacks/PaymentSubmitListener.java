/*
 * Completes an EasyPaisa payment started from an appointment alert. It copies the entered phone
 * number and email into the prepared PaymentInfoModel, resets the amount, and submits through
 * HomeFragment to the payment gateway URL.
 */
package app.callbacks;

import android.view.View;

import app.callback.ViewStringsCallback;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.models.AppointmentAlertCheckZoomModel;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;
import edu.lormelia.family_hifazat.models.SearchModel;

public class PaymentSubmitListener implements ViewStringsCallback
{
    public final AppointmentAlertCallback parent;
    public final PaymentInfoModel paymentInfo;
    public final SearchModel      search;
    /**
     * Index into search's health-indicator list. It must stay valid for that list.
     */
    public final int              index;
    
    public PaymentSubmitListener(AppointmentAlertCallback callback, PaymentInfoModel paymentInfo, SearchModel search, int index)
    {
        this.parent      = callback;
        this.paymentInfo = paymentInfo;
        this.search      = search;
        this.index       = index;
    }
    
    @Override
    public void onViewStringsResult(View view, String paymentMethod, String email, String number)
    {
        // The view and paymentMethod arguments are not used.
        paymentInfo.setCellPhoneNumber(number);
        paymentInfo.setEmailAddress(email);
        // Replaces the formatted amount set earlier with the raw amount, stripped of every comma:
        // "1,500" becomes "1500". The amount must be non-null, because contains is called on it.
        paymentInfo.setRequestAmount(search.getHealthindicatorlist().get(index)
                .getAdvancePaymentAmount()
                .contains(",") ? search.getHealthindicatorlist().get(index).getAdvancePaymentAmount()
                .replaceAll(",", "") : search.getHealthindicatorlist().get(index).getAdvancePaymentAmount());
        HomeFragment.submitEasyPaisaPayment(parent.homeFragment, paymentInfo, BaseUrlType.PAYMENT_GATEWAY_URL);
    }
}
