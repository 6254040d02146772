// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.SMSHelper: real-name sign-in by SMS code. Its
// country list and handlers are plain fields the host (or a test) sets; events go to its listeners.
package com.zipow.videobox.ptapp;

import app.conf2.ReVerifySmsHandler;
import app.conf2.ResendSmsHandler;

import java.util.ArrayList;
import java.util.List;

import us.zoom.internal.RTCRetrieveSMSVerificationCodeHandler;
import us.zoom.internal.RTCVerifySMSVerificationCodeHandler;

public class SMSHelper {
  public static final SMSHelper instance = new SMSHelper();
  public final List<IRealNameAuthEventListener> listeners = new ArrayList<>();
  public boolean realNameMeetingUIShown;
  public MeetingInfoProtos.RealNameAuthCountryCodes supportPhoneNumberCountryList;
  public ReVerifySmsHandler reVerifyHandler;
  public ResendSmsHandler resendHandler;

  public static SMSHelper getInstance() {
    return instance;
  }

  public void addIRealNameAuthEventListener(IRealNameAuthEventListener listener) {
    listeners.add(listener);
  }

  public boolean enableZoomAuthRealNameMeetingUIShown(boolean enabled) {
    realNameMeetingUIShown = enabled;
    return true;
  }

  public MeetingInfoProtos.RealNameAuthCountryCodes getSupportPhoneNumberCountryList() {
    return supportPhoneNumberCountryList;
  }

  public ReVerifySmsHandler getReVerifySMSVerificationCodeHandler() {
    return reVerifyHandler;
  }

  public ResendSmsHandler getResendSMSVerificationCodeHandler() {
    return resendHandler;
  }

  public interface IRealNameAuthEventListener {
    void onNeedRealNameAuthMeetingNotification(MeetingInfoProtos.RealNameAuthCountryCodes countryCodes, String userPhone,
        RTCRetrieveSMSVerificationCodeHandler handler);

    void onRetrieveSMSVerificationCodeResultNotification(int code, RTCVerifySMSVerificationCodeHandler handler);

    void onVerifySMSVerificationCodeResultNotification(int code);
  }
}
