package app.meeting.ui;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import app.conf2.y;

public class SendEmailListener implements DialogInterface.OnClickListener {

    public final y meetingService;

    public SendEmailListener(MyMeetingActivity activity, y meetingService){
        this.meetingService = meetingService;
    }

    /**
     * Does nothing without a service. Each click builds a new address from the current time, so
     * repeated clicks pass different addresses to a.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (meetingService != null) {
            long currentTimeMillis = System.currentTimeMillis();
            String userName = "test";
            String email = currentTimeMillis + "@example.com";
            meetingService.a(userName, email, false);
        }
    }

}
