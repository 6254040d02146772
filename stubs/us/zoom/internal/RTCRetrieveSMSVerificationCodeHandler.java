// Stand-in for the meeting SDK's us.zoom.internal.RTCRetrieveSMSVerificationCodeHandler: asks for an SMS
// code for real-name sign-in.
package us.zoom.internal;

public class RTCRetrieveSMSVerificationCodeHandler {
}
