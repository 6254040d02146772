/*
 * Relays SMS-based real-name verification between SMSHelper and registered SmsAuthListeners. The
 * constructor registers authListener with SMSHelper. Its three callbacks convert protobuf country
 * codes into CountryCodeInfo lists, map numeric result codes onto SmsVerifyErrorCode, wrap the
 * native handlers, and send each event to every listener. The other methods query SMSHelper or
 * ConfMgr directly, and enableRealNameMeetingUi also saves the chosen setting.
 */
package app.conf2;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.MeetingInfoProtos;
import com.zipow.videobox.ptapp.SMSHelper;
import com.zipow.videobox.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;
import us.zoom.internal.RTCRetrieveSMSVerificationCodeHandler;
import us.zoom.internal.RTCVerifySMSVerificationCodeHandler;

public class SmsAuthController implements SmsAuthApi {
    /**
     * Every callback casts the entries to SmsAuthListener; addListener is the only way entries are
     * added here.
     */
    public ListenerList listeners = new ListenerList();
    public SMSHelper.IRealNameAuthEventListener authListener = new SMSHelper.IRealNameAuthEventListener() {
        @Override
        public void onNeedRealNameAuthMeetingNotification(MeetingInfoProtos.RealNameAuthCountryCodes c, String userPhone, RTCRetrieveSMSVerificationCodeHandler h) {
            IListener[] allListeners = SmsAuthController.this.listeners.getAll();
            List<CountryCodeInfo> countryCodeList = new ArrayList<>();
            // A null country list gives listeners an empty list rather than null.
            if (c != null) {
                Iterator<MeetingInfoProtos.CountryCode> iterator = c.getRealNameAuthCountryCodesList().iterator();

                while (iterator.hasNext()) {
                    MeetingInfoProtos.CountryCode code = iterator.next();
                    countryCodeList.add(new CountryCodeInfo(code.getId(), code.getName(), code.getCode(), code.getNumber()));
                }
            }

            // All listeners share one retrieve handler that wraps h.
            SmsRetrieveHandler retrieveHandler = new SmsRetrieveHandler(h);
            if (allListeners != null) {
                for (IListener l : allListeners) {
                    SmsAuthListener listener = (SmsAuthListener) l;
                    listener.onNeedRealNameAuth(countryCodeList, userPhone, retrieveHandler);
                }
            }

        }

        @Override
        public void onRetrieveSMSVerificationCodeResultNotification(int code, RTCVerifySMSVerificationCodeHandler h) {
            IListener[] allListeners = SmsAuthController.this.listeners.getAll();
            SmsVerifyErrorCode errorCode = SmsVerifyErrorCode.SMSVerificationCodeErr_Unknown;
            // Codes index the enum by ordinal: code 0 becomes the first constant, and any code
            // equal to or beyond the number of constants falls back to
            // SMSVerificationCodeErr_Unknown.
            if (code < SmsVerifyErrorCode.values().length) {
                errorCode = SmsVerifyErrorCode.values()[code];
            }

            // All listeners share one verify handler that wraps h.
            SmsVerifyHandler verifyHandler = new SmsVerifyHandler(h);
            if (allListeners != null) {
                for (IListener l : allListeners) {
                    SmsAuthListener listener = (SmsAuthListener) l;
                    listener.onRetrieveCodeResult(errorCode, verifyHandler);
                }
            }

        }

        @Override
        public void onVerifySMSVerificationCodeResultNotification(int code) {
            IListener[] allListeners = SmsAuthController.this.listeners.getAll();
            SmsVerifyErrorCode errorCode = SmsVerifyErrorCode.SMSVerificationCodeErr_Unknown;
            // Uses the same ordinal mapping as the retrieve result.
            if (code < SmsVerifyErrorCode.values().length) {
                errorCode = SmsVerifyErrorCode.values()[code];
            }

            if (allListeners != null) {
                for (IListener l : allListeners) {
                    SmsAuthListener listener = (SmsAuthListener) l;
                    listener.onVerifyCodeResult(errorCode);
                }
            }

        }
    };

    public SmsAuthController() {
        SMSHelper.getInstance().addIRealNameAuthEventListener(this.authListener);
    }

    /**
     * Unlike the notification path, a missing country list here returns null rather than an empty
     * list.
     */
    public List<CountryCodeInfo> getPhoneCountryList() {
        MeetingInfoProtos.RealNameAuthCountryCodes c = SMSHelper.getInstance().getSupportPhoneNumberCountryList();
        if (c != null) {
            List<CountryCodeInfo> countryCodeList = new ArrayList<>(c.getRealNameAuthCountryCodesList().size());
            Iterator<MeetingInfoProtos.CountryCode> iterator = c.getRealNameAuthCountryCodesList().iterator();

            while (iterator.hasNext()) {
                MeetingInfoProtos.CountryCode code = iterator.next();
                countryCodeList.add(new CountryCodeInfo(code.getId(), code.getName(), code.getCode(), code.getNumber()));
            }

            return countryCodeList;
        } else {
            return null;
        }
    }

    public ReVerifySmsHandler getReVerifyHandler() {
        return SMSHelper.getInstance().getReVerifySMSVerificationCodeHandler();
    }

    public ResendSmsHandler getResendHandler() {
        return SMSHelper.getInstance().getResendSMSVerificationCodeHandler();
    }

    public void addListener(SmsAuthListener l) {
        this.listeners.add(l);
    }

    /**
     * The preference is saved before SMSHelper is told, and the method returns SMSHelper's result
     * rather than anything about the saved value.
     */
    public boolean enableRealNameMeetingUi(boolean enabled) {
        PreferenceUtil.saveBooleanValue("sdk_enable_zoomauthrealname_meetingui_shown", enabled);
        return SMSHelper.getInstance().enableZoomAuthRealNameMeetingUIShown(enabled);
    }

    /**
     * Returns an empty string when there is no ConfMgr instance; otherwise it returns the privacy
     * URL from the conference context.
     */
    public String getPrivacyUrl() {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return "";
        } else {
            return confMgr.getConfContext().getRealNameAuthPrivacyURL();
        }
    }

    public void removeListener(SmsAuthListener l) {
        this.listeners.remove(l);
    }
}
