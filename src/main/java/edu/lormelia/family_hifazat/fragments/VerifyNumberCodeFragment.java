/*
 * Verifies a cell phone number with a code the server sends by text message. onViewCreated
 * restores the number and the host if needed and requests a code right away. sendCode disables
 * resending, and startCountDown then runs a one-minute timer that re-enables it. A Confirm tap
 * sends the typed code with the card model from cardModel. On success the fragment goes back and
 * tells the host. onDestroyView cancels any running timer.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import app.callbacks.VerifyNumberListener;
import app.net.ApiRequest;
import app.util2.ConfirmHost;
import e.a.a.enums.BaseUrlType;

import com.andreabaccega.widget.FormEditText;
import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.receiving_model.AdminCardDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * Verifies a cell phone number: the server sends a code to it, the user types it in, and the
 * server checks it. A new code can be asked for once the count-down has run out.
 */
public class VerifyNumberCodeFragment extends BoundFragment {

    public AnyTextView txtVerificationCode;

    public FormEditText edtVerificationCode;

    public AnyTextView txtCountDownTimer;

    public AnyTextView btnCancel;

    public AnyTextView btnConfirm;

    public AnyTextView tvResendCode;

    /**
     * Set both as a field and in the arguments. onViewCreated falls back to the argument when the
     * field is null.
     */
    public String cellNumber;

    /**
     * Told when the server has confirmed the code.
     */
    public ConfirmHost host;

    /**
     * Kept so that onDestroyView can cancel it. tvResendCode is re-enabled only in onFinish or
     * after a failed send, so a resend normally starts a new timer after the old one has ended.
     */
    public CountDownTimer countDownTimer;

    public static VerifyNumberCodeFragment newInstance(String cellNumber, ConfirmHost host) {
        Bundle args = new Bundle();
        args.putString("cellNumber", cellNumber);
        VerifyNumberCodeFragment fragment = new VerifyNumberCodeFragment();
        fragment.cellNumber = cellNumber;
        // With no host given, a VerifyNumberListener bound to this fragment is used. onViewCreated
        // makes the same fallback if the field is lost.
        fragment.host = host != null ? host : new VerifyNumberListener(fragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_number_code;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Verify Number");
        titleBar.showBackButton(getBaseActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (cellNumber == null && getArguments() != null) cellNumber = getArguments().getString("cellNumber");
        if (host == null) host = new VerifyNumberListener(this);
        // The number shown is the one the code is sent to.
        txtVerificationCode.setText("Enter the verification code sent to " + cellNumber);
        // A fresh code is requested every time the view is created.
        sendCode();
    }

    public AdminCardDetailModel cardModel() {
        AdminCardDetailModel model = new AdminCardDetailModel();
        // The card number is read from the session under a key recovered with decrypt, the same
        // call SettingsFragment uses.
        model.setCardnumber(session.getString(getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        model.setCardcellphonenumber(cellNumber);
        return model;
    }

    public void sendCode() {
        // Resend stays disabled while the request runs. It is re-enabled at once on failure, and
        // on success only when the countdown finishes.
        tvResendCode.setEnabled(false);
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject("UserManager.SendVerificationCode", cardModel().toString(), new ApiRequest.ApiCallback2() {
                    @Override
                    public void onSuccess(WebResponse<JsonObject> response) {
                        startCountDown();
                    }

                    @Override
                    public void onFailure() {
                        tvResendCode.setEnabled(true);
                    }
                });
    }

    /**
     * A new code may be asked for after a minute.
     */
    public void startCountDown() {
        // The timer runs 60,000 ms in 1,000 ms ticks. For example, with 42,300 ms left, 42300 /
        // 1000 = 42 and the view shows "00:42".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtCountDownTimer.setText(String.format("00:%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                txtCountDownTimer.setText("");
                tvResendCode.setEnabled(true);
            }
        }.start();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                goBack();
                break;
            case R.id.tvResendCode:
                sendCode();
                break;
            case R.id.btnConfirm:
                // Invalid input stops here, before any request is made.
                if (!edtVerificationCode.testValidity()) return;
                String code = edtVerificationCode.getText().toString().trim();
                AdminCardDetailModel model = cardModel();
                // The trimmed code travels in the card model's tempsmscode, next to the card and
                // cell numbers.
                model.setTempsmscode(code);
                new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL)
                        .callServiceForObject("UserManager.VerifyCellPhone", model.toString(), new ApiRequest.ApiCallback2() {
                            @Override
                            public void onSuccess(WebResponse<JsonObject> response) {
                                // goBack runs before the host is told, and the host receives the
                                // same trimmed code.
                                goBack();
                                host.onConfirmed(code);
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops ticks from writing to txtCountDownTimer after the view is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }
}
