/*
 * A listener for the SMS real-name flow. It gets the prompt with countries and a retrieve handler,
 * then the code-retrieval result with a verify handler, then the verification result.
 */
package app.conf2;

import java.util.List;

import us.zoom.androidlib.util.IListener;

public interface SmsAuthListener extends IListener {
    void onNeedRealNameAuth(List<CountryCodeInfo> countryCodes, String userPhone, SmsRetrieveHandler handler);

    void onRetrieveCodeResult(SmsVerifyErrorCode errorCode, SmsVerifyHandler handler);

    void onVerifyCodeResult(SmsVerifyErrorCode errorCode);
}
