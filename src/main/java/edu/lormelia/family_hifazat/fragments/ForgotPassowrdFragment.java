/*
 * Lets a user ask the server for a password reset code, or skip straight to entering a code
 * already received. A submit first validates the card number and the mother's name, then makes a
 * token request whose ForgotPasswordSaveCallback hands the token to requestVerificationCode. That
 * method sends the model to UserManager.SendPasswordResetCode and passes the reply to
 * ForgotPasswordCodeCallback. The txtCode link needs only a valid card number and opens
 * ChangePasswordFragment with it. signedIn is set in newInstance and read only in onViewCreated,
 * where it decides whether the card field is filled from the session.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.callbacks.ForgotPasswordCodeCallback;
import app.callbacks.ForgotPasswordSaveCallback;
import app.core.common.util.validation.CardNumberValidator;
import app.core.common.widget.text.PatternTextWatcher;
import app.net.ApiRequest;
import app.util.anim.DialogUtils2;
import e.a.a.enums.BaseUrlType;

import shared.widgets.progress.ProgressHud;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.sending_model.LoginApiModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * Forgotten password: the card number and the mother's name ask the server for a reset code, which
 * is then entered on ChangePasswordFragment. "I have a code" goes there directly.
 */
public class ForgotPassowrdFragment extends BoundFragment {

    public AnyEditTextView edCardNumber;

    public AnyEditTextView edtMotherName;

    public AnyTextView btnSumbit;

    public AnyTextView txtCode;

    public ProgressHud progressDialog;

    /**
     * True when opened by a signed-in user; the stored card number is then filled in.
     */
    public boolean signedIn;

    /**
     * signedIn is kept on this instance field only; the Bundle handed to setArguments carries no
     * entries.
     */
    public static ForgotPassowrdFragment newInstance(boolean signedIn) {
        Bundle args = new Bundle();
        ForgotPassowrdFragment fragment = new ForgotPassowrdFragment();
        fragment.signedIn = signedIn;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Forgot Password");
        titleBar.showBackButton(getBaseActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edCardNumber.addValidator(new CardNumberValidator());
        // The validator and the mask watcher are attached before the signed-in prefill below, so
        // the card number set from the session passes through the same watcher as typed input.
        edCardNumber.addTextChangedListener(new PatternTextWatcher(("9999-9999-9999"), edCardNumber, '-'));
        if (signedIn) {
            edCardNumber.setText(session.getString(getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        }
        // One HUD per created view; onViewClicked shows it just before the token request starts.
        progressDialog = DialogUtils2.createProgressHud(getContext());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSumbit:
                // The && stops at the first failure, so the mother's name is checked only once the
                // card number has passed its validator.
                if (edCardNumber.testValidity() && edtMotherName.testValidity()) {
                    LoginApiModel model = new LoginApiModel(edCardNumber.getStringTrimmed(), null);
                    model.setMotherName(edtMotherName.getStringTrimmed());
                    progressDialog.show();
                    // A fresh token first; ForgotPasswordSaveCallback then asks for the code.
                    new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, false)
                            .callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"),
                                    "",
                                    new ForgotPasswordSaveCallback(this, model));
                }
                break;
            case R.id.txtCode:
                // Only the card number is checked here, because entering a code already received
                // does not need the mother's name.
                if (edCardNumber.testValidity()) {
                    getBaseActivity().addFragment(ChangePasswordFragment.newInstance(edCardNumber.getStringTrimmed()), false);
                }
                break;
        }
    }

    /**
     * Asks the server to e-mail a reset code for the card named in the model, if its mother's name
     * matches.
     */
    public static void requestVerificationCode(ForgotPassowrdFragment fragment, LoginApiModel model, String token) {
        // The token here is the one ForgotPasswordSaveCallback obtained for this request.
        // model.toString() is the request body, and the same false flag is passed as on the token
        // request.
        new ApiRequest(fragment.getBaseActivity(), token, BaseUrlType.AHFA_BASE_URL, false)
                .callServiceForObject("UserManager.SendPasswordResetCode", model.toString(), new ForgotPasswordCodeCallback(fragment, model));
    }
}
