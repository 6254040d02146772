/*
 * execute passes the captured context and the captured MeetingInfo's meeting number to
 * ConfActivity.startMeeting; the number is read only when the task runs, so an earlier change to
 * it is used.
 */
package app.conf.interpretation;

import android.content.Context;

import com.zipow.videobox.ConfActivity;

import app.meeting.dialog.DelayedTask;

/**
 * Deferred task that starts the meeting captured at construction, from the context captured with
 * it.
 */
public class StartMeetingAction extends DelayedTask {
    public final MeetingInfo meetingInfo;
    public final Context context;

    public StartMeetingAction(MeetingInfo meetingInfo, Context context) {
        this.meetingInfo = meetingInfo;
        this.context = context;
    }

    @Override
    public void execute() {
        ConfActivity.startMeeting(this.context, this.meetingInfo.meetingNumber);
    }
}
