/*
 * Dialog button handler that only finishes the activity for any button. It does not call
 * leaveConf, unlike ExitMeetingListener.
 */
package app.meeting.ui;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {

    public final MyMeetingActivity activity;

    public FinishClickListener(MyMeetingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
