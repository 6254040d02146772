package app.meeting.ui;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import app.conf2.ConfEventDispatcher;

public class ExitMeetingListener implements DialogInterface.OnClickListener {

    public final MyMeetingActivity activity;

    public ExitMeetingListener(MyMeetingActivity activity){
        this.activity = activity;
    }

    /**
     * finish does not end this method, so leaveConf(true) still runs after the finish request.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        ((ConfEventDispatcher) activity.inMeetingService).leaveConf(true);
    }
}
