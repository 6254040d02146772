/*
 * Holds a single shared inMeeting flag on a lazily created instance, which callers read and set
 * directly.
 */
package app.sip.line;

/**
 * 会议状态：是否正在会议中（会议中接听电话需先确认）。
 */
public class SipMeetingState {
    public static SipMeetingState instance;

    public boolean inMeeting;

    public static SipMeetingState getInstance() {
        synchronized (SipMeetingState.class) {
            if (instance == null) {
                instance = new SipMeetingState();
            }
            return instance;
        }
    }
}
