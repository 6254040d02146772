/*
 * On a reply, shows a non-cancelable "Verification Code" dialog. Its OK button dismisses the
 * dialog and adds a ChangePasswordFragment built from the model's card number. The progress dialog
 * is closed on both success and failure.
 */
package app.callbacks;

import com.google.gson.JsonObject;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.ChangePasswordFragment;
import edu.lormelia.family_hifazat.fragments.ForgotPassowrdFragment;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.models.sending_model.LoginApiModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class ForgotPasswordCodeCallback implements ApiRequest.ApiCallback2 {
    public final ForgotPassowrdFragment fragment;
    public final LoginApiModel model;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {
        // The result body is never read; any reply that reaches onSuccess shows this dialog.
        GenericDialogFragment dialog = new GenericDialogFragment();
        dialog.setCancelable(false);
        DialogUtils2.showGenericDialog(fragment.getBaseActivity(), dialog, "Verification Code", "A verification code has been sent to subscriber’s registered email address.", "OK", null, () -> {
            dialog.dismiss();
            fragment.getBaseActivity().addFragment(ChangePasswordFragment.newInstance(model.getCardNumber()), false);
        }, NoOpCallback2.INSTANCE);
        // Closed right after the dialog is requested, not when OK is pressed.
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onFailure() {
        fragment.progressDialog.dismiss();
    }
}
