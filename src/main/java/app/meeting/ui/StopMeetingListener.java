/*
 * Dialog button handler that calls endOtherMeeting on the stored ConfInfo for any button. The
 * service has no null check, so it must be non-null by click time.
 */
package app.meeting.ui;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import app.conf2.ConfInfo;

public class StopMeetingListener implements DialogInterface.OnClickListener {

    public final ConfInfo meetingService;

    public StopMeetingListener(MyMeetingActivity activity, ConfInfo meetingService){
        this.meetingService = meetingService;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        meetingService.endOtherMeeting();
    }
}
