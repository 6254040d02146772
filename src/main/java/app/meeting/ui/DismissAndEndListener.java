/*
 * Button handler that closes the activity's input dialog and then leaves the conference by passing
 * true to leaveConf. The activity's inMeetingService must be a ConfEventDispatcher, or the cast
 * fails.
 */
package app.meeting.ui;

import android.view.View;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import app.conf2.ConfEventDispatcher;

public class DismissAndEndListener implements View.OnClickListener {

    public final MyMeetingActivity activity;

    public DismissAndEndListener(MyMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before leaving, so it does not stay open over the exit.
        activity.inputDialog.dismiss();
        ((ConfEventDispatcher) activity.inMeetingService).leaveConf(true);
    }
}
