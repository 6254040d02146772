/*
 * Sets a new password for the card number passed to newInstance. onViewCreated reads the stored
 * password, and whether it is empty picks the mode: old password when signed in, e-mailed
 * verification code otherwise. onViewClicked checks the form and requests a token.
 * ChangePasswordUpdateCallback then calls submitNewPassword with that token, and
 * ChangePasswordSuccessCallback handles the reply.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.callbacks.ChangePasswordSuccessCallback;
import app.callbacks.ChangePasswordUpdateCallback;
import app.net.ApiRequest;
import app.util.anim.DialogUtils2;
import app.util2.StringUtils;
import e.a.a.enums.BaseUrlType;

import shared.widgets.progress.ProgressHud;

import com.andreabaccega.widget.FormEditText;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.sending_model.NewPasswordModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.PinEntryEditText;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * Sets a new password for a card: signed in, with the old password; otherwise with the reset code
 * the server e-mailed.
 */
public class ChangePasswordFragment extends BoundFragment {

    public LinearLayout contLogos;

    public PinEntryEditText txtPinForgotPass;

    public LinearLayout llVerificationCode;

    public FormEditText edtOldPassword;

    public FormEditText edtNewPassword;

    public FormEditText edtConPassword;

    public AnyTextView btnLogin;

    public AnyEditTextView edCardNumber;

    public ProgressHud loader;

    /**
     * Shown in edCardNumber but not editable; it is the card the new password is sent for.
     */
    public String cardNumber;

    /**
     * The password stored at login; empty when nobody is signed in.
     */
    public String storedPassword;

    /**
     * The card number goes into a field, not into the arguments.
     */
    public static ChangePasswordFragment newInstance(String cardNumber) {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.cardNumber = cardNumber;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Change Password");
        titleBar.showBackButton(getBaseActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edCardNumber.setText(cardNumber);
        edCardNumber.setEnabled(false);
        // The preference key is decrypted at run time. An empty or missing value means signed-out
        // mode.
        storedPassword = session.getString(getBaseActivity().decrypt("60AwJHGrVrQQaTogQJmkTZ==\n"));
        boolean signedIn = !StringUtils.isNullOrEmpty(storedPassword);
        // Exactly one of the two inputs is visible: the old password when signed in, the code
        // entry when not.
        edtOldPassword.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        llVerificationCode.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        // Created once here and shown just before the token request.
        loader = DialogUtils2.createProgressHud(getContext());
    }

    public void onViewClicked(View view) {
        // Only the submit button acts; other views routed here are ignored.
        if (view.getId() != R.id.btnLogin) return;
        // Read in both modes but only used when nobody is signed in.
        String code = txtPinForgotPass.getText().toString().trim();
        boolean signedIn = !StringUtils.isNullOrEmpty(storedPassword);
        // The old password must match the stored one exactly, with no trimming; a mismatch stops
        // the request before any network call.
        if (signedIn && !edtOldPassword.getText().toString().equals(storedPassword)) {
            DialogUtils2.showToast(getContext(), "Please enter your current password");
        } else if (!signedIn && StringUtils.isNullOrEmpty(code)) {
            DialogUtils2.showToast(getContext(), "Please enter the verification code");
        } else if (!edtNewPassword.testValidity() || !edtConPassword.testValidity()) {
            DialogUtils2.showToast(getContext(), "Please enter valid password");
        } else if (!edtNewPassword.getText().toString().equals(edtConPassword.getText().toString())) {
            DialogUtils2.showToast(getContext(), "Passwords do not match");
        } else {
            NewPasswordModel model = new NewPasswordModel();
            model.setCardnumber(cardNumber);
            model.setPassword(edtNewPassword.getText().toString());
            // Signed in, the reset code is null; signed out, the trimmed code typed in is sent.
            model.setPasswordresetcode(signedIn ? null : code);
            // The loader stays up across both requests; the callbacks own hiding it.
            loader.show();
            // A fresh token first; ChangePasswordUpdateCallback then sends the new password.
            new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, false)
                    .callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"),
                            "",
                            new ChangePasswordUpdateCallback(this, model));
        }
    }

    /**
     * Sends the new password, with its reset code when nobody is signed in; the server answers with
     * the password it stored.
     */
    public static void submitNewPassword(ChangePasswordFragment fragment, NewPasswordModel model, String token) {
        // Uses the token the first call obtained, not getStoredValue(). The model's toString() is
        // the request body.
        new ApiRequest(fragment.getBaseActivity(), token, BaseUrlType.AHFA_BASE_URL, false)
                .callServiceForObject("UserManager.ResetPassword", model.toString(), new ChangePasswordSuccessCallback(fragment));
    }
}
