package app.meeting.ui;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import app.conf2.ConfInfo;

public class SendEmailListener implements DialogInterface.OnClickListener {

    public final ConfInfo meetingService;

    public SendEmailListener(MyMeetingActivity activity, ConfInfo meetingService){
        this.meetingService = meetingService;
    }

    /**
     * Does nothing without a service. Each click builds a new address from the current time, so
     * repeated clicks pass different addresses to setRegisterWebinarInfo.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (meetingService != null) {
            long currentTimeMillis = System.currentTimeMillis();
            String userName = "test";
            String email = currentTimeMillis + "@example.com";
            meetingService.setRegisterWebinarInfo(userName, email, false);
        }
    }

}
