/*
 * Dialog button handler that leaves the conference with leaveConf(true) for any button. Unlike
 * ExitMeetingListener, it does not finish the activity.
 */
package app.meeting.ui;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import app.conf2.ConfEventDispatcher;

public class EndMeetingListener implements DialogInterface.OnClickListener {

    public final MyMeetingActivity activity;

    public EndMeetingListener(MyMeetingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ConfEventDispatcher) activity.inMeetingService).leaveConf(true);
    }
}
