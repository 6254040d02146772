/*
 * Reports the outcome of a payment the user is waiting on. Success dismisses the waiting dialog,
 * then shows a fixed confirmation alert. Failure shows the server's message as the alert text,
 * then dismisses the dialog.
 */
package app.callbacks;

import app.ui.dialogs.EasypaisaWaitingDialog;
import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class PaymentResultCallback2 implements ApiRequest.ApiObjectCallback {
    private final HomeFragment homeFragment;
    private final EasypaisaWaitingDialog dialog;

    public PaymentResultCallback2(HomeFragment homeFragment, EasypaisaWaitingDialog dialog) {
        this.homeFragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {

        dialog.dismiss();

        DialogUtils2.showAlert("Payment Successful", "Your payment has been received", homeFragment.getContext());

    }

    @Override
    public void onFailure(Object msg) {
        // The alert body is msg's toString, so msg must be non-null.
        DialogUtils2.showAlert("Payment Unsuccessful", "" + msg.toString(), homeFragment.getContext());
        dialog.dismiss();
    }
}
