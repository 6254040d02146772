/*
 * Counts down on behalf of a verify-code view, writing the remaining seconds into its countdown
 * text on each tick and, when time runs out, showing the resend button and notifying the view.
 */
package app.conf.interpretation;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.zipow.videobox.view.ZMVerifyCodeView;

import app.resources.CallHistoryStringRes;

public class ResendCodeTimer extends CountDownTimer {
    public final ZMVerifyCodeView codeView;

    public ResendCodeTimer(ZMVerifyCodeView codeView, long countDownInterval, long countDownTick) {
        // CountDownTimer takes the first argument as the total duration and the second as the tick
        // interval, both in milliseconds.
        super(countDownInterval, countDownTick);
        this.codeView = codeView;
    }

    @Override
    public void onFinish() {
        if (this.codeView.resendButton != null && this.codeView.countdownView != null) {
            this.codeView.resendButton.setVisibility(View.VISIBLE);
            this.codeView.resendButton.setText(CallHistoryStringRes.zm_msg_resend_70707);
            this.codeView.countdownView.setVisibility(View.GONE);
            this.codeView.onCountDownFinished();
        }

        // Cleared even when the views are missing, so the view no longer holds this finished
        // timer.
        this.codeView.countDownTimer = null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Context context = this.codeView.getContext();
        if (context == null) {
            return;
        }

        // Integer division truncates, so 4,999 ms left shows as 4 seconds.
        long seconds = millisUntilFinished / 1000L;
        this.codeView.countdownView.setText(
                context.getString(CallHistoryStringRes.zm_description_resend_code_seconds_109213, seconds));
    }
}
