/*
 * Holds an SMS verification-code handler in a public field, passed where a ReVerifySmsHandler is
 * expected.
 */
package app.conf2;

import us.zoom.internal.RTCVerifySMSVerificationCodeHandler;

public class SmsVerifyHandler implements ReVerifySmsHandler {
    public RTCVerifySMSVerificationCodeHandler handler;

    public SmsVerifyHandler(RTCVerifySMSVerificationCodeHandler handler) {
        this.handler = handler;
    }
}
