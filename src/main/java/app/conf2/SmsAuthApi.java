/*
 * A single switch that turns the real-name meeting screen on or off and returns a boolean.
 */
package app.conf2;

/**
 * The real-name (SMS) service SdkManager hands out.
 */
public interface SmsAuthApi {
    boolean enableRealNameMeetingUi(boolean enabled);
}
