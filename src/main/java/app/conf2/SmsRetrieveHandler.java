/*
 * Wraps the internal SMS retrieval handler in a mutable field and serves as a ResendSmsHandler.
 */
package app.conf2;

import us.zoom.internal.RTCRetrieveSMSVerificationCodeHandler;

public class SmsRetrieveHandler implements ResendSmsHandler {
    public RTCRetrieveSMSVerificationCodeHandler handler;

    public SmsRetrieveHandler(RTCRetrieveSMSVerificationCodeHandler handler) {
        this.handler = handler;
    }
}
