package app.listeners;

import app.net.ApiRequest;
import app.ui.dialogs.EasypaisaWaitingDialog;
import app.util.anim.DialogUtils2;
import app.helpers.AccessibilityTextBuilder;

import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

/**
 * Closes the waiting dialog and shows the payment outcome as an alert on the home activity (an
 * alert can't be shown on the application context).
 */
public class PaymentResultListener implements ApiRequest.ApiObjectCallback {

    public final HomeActivity activity;
    public final EasypaisaWaitingDialog dialog;

    public PaymentResultListener(HomeActivity activity, EasypaisaWaitingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public void onSuccess(WebResponse<Object> removed_obj) {
        dialog.dismiss();
        DialogUtils2.showAlert("Payment Successful", "Your payment has been received", activity);
    }

    @Override
    public void onFailure(Object object) {
        // The failure object's toString text becomes the alert message, so the object must be
        // non-null.
        DialogUtils2.showAlert("Payment Unsuccessful", AccessibilityTextBuilder.newStringBuilder(
                "").append(object.toString()).toString(), activity);
        dialog.dismiss();
    }

}
