/*
 * The meeting service contract: read the status, or leave with a flag choosing whether to end the
 * meeting.
 */
package app.conf2;

/**
 * The meeting service SdkManager hands out.
 */
public interface MeetingControl {
    MeetingStatus getMeetingStatus();

    void leaveMeeting(boolean end);
}
