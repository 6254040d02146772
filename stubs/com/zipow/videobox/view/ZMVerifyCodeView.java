// Stand-in for the meeting SDK's com.zipow.videobox.view.ZMVerifyCodeView: the verification-code form's
// resend button and countdown, in plain views; the end of a countdown is counted.
package com.zipow.videobox.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ZMVerifyCodeView extends LinearLayout {
  public Button resendButton;
  public TextView countdownView;
  public CountDownTimer countDownTimer;
  public int countDownsFinished;

  public ZMVerifyCodeView(Context context) {
    super(context);
    resendButton = new Button(context);
    countdownView = new TextView(context);
    addView(resendButton);
    addView(countdownView);
  }

  public void onCountDownFinished() {
    countDownsFinished++;
  }
}
