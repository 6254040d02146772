/*
 * Dialog button handler that makes the meeting view visible again, reaching the activity through
 * the dialog holder, for any button.
 */
package app.meeting.ui;

import android.content.DialogInterface;
import android.view.View;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

public class ShowViewListener implements DialogInterface.OnClickListener {

    public final MyMeetingActivity.MeetingDialog holder;

    public ShowViewListener(MyMeetingActivity.MeetingDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.activity.meetingView.setVisibility(View.VISIBLE);
    }
}
