/*
 * Reports the outcome of a payment while an EasypaisaWaitingDialog is showing. Success closes the
 * dialog, shows a confirmation alert and reloads ClinicalAppointmentFragment. Failure shows the
 * server's message in an alert and then closes the dialog.
 */
package app.callbacks;

import android.os.Build;

import androidx.fragment.app.FragmentTransaction;

import app.net.ApiRequest;
import app.ui.dialogs.EasypaisaWaitingDialog;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.fragments.ClinicalAppointmentFragment;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class PaymentResultCallback implements ApiRequest.ApiObjectCallback {
    private final ClinicalAppointmentFragment fragment;
    private final EasypaisaWaitingDialog dialog;

    public PaymentResultCallback(ClinicalAppointmentFragment fragment, EasypaisaWaitingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {
        dialog.dismiss();
        DialogUtils2.showAlert("Payment Successful", "Your payment has been received ", fragment.getContext());
        // Detach and re-attach to reload the fragment
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
        // On API 26 and above, reordering is turned off so the detach and attach run in sequence
        // and the fragment's view is actually rebuilt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ft.setReorderingAllowed(false);
        }
        // Detaching and attaching in one transaction destroys and recreates the fragment's view
        // without replacing the fragment instance.
        ft.detach(fragment).attach(fragment).commit();
    }

    @Override
    public void onFailure(Object message) {
        // The message's toString is shown as the alert body, so a message "Insufficient balance"
        // appears exactly as that text.
        DialogUtils2.showAlert("Payment Unsuccessful", new StringBuilder("").append(message.toString()).toString(), fragment.getContext());
        dialog.dismiss();
    }
}
