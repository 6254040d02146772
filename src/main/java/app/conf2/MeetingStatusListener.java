/*
 * A single-callback listener. The status arrives as a MeetingStatus value and both codes as ints.
 */
package app.conf2;

import us.zoom.androidlib.util.IListener;

/**
 * Told each change of the meeting's status, with the failure reason and its sub-code.
 */
public interface MeetingStatusListener extends IListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
