/*
 * Receives the contact details entered in a form and completes a PaymentInfoModel with the email,
 * the cell number and the advance amount of the doctor profile at the stored position. It then
 * starts the payment gateway with that model.
 */
package app.callbacks;

import android.view.View;

import app.callback.ViewStringsCallback;

import edu.lormelia.family_hifazat.fragments.ClinicalAppointmentFragment;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;

public class PaymentInfoSubmitListener implements ViewStringsCallback {
    private final ClinicalAppointmentFragment fragment;
    private final PaymentInfoModel model;
    /**
     * Indexes fragment.doctorProfiles and must still be in range when the form is submitted.
     */
    private final int position;

    public PaymentInfoSubmitListener(ClinicalAppointmentFragment fragment, PaymentInfoModel model, int position) {
        this.fragment = fragment;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onViewStringsResult(View view, String name, String email, String cell) {
        model.setCellPhoneNumber(cell);
        model.setEmailAddress(email);
        // Commas are stripped, so a formatted amount such as "1,500" is sent as "1500"; an amount
        // without commas is passed through as is.
        if (fragment.doctorProfiles.get(position).getAdvancePaymentAmount().contains(",")) {
            model.setRequestAmount(
                    fragment.doctorProfiles.get(position).getAdvancePaymentAmount().replaceAll(",", ""));
        } else {
            model.setRequestAmount(fragment.doctorProfiles.get(position).getAdvancePaymentAmount());
        }
        fragment.startPaymentGateway(model);
    }
}
