/*
 * Dialog button handler that, whichever button is pressed, starts the join through the stored
 * AttendeeRights callback.
 */
package app.meeting.ui;

import android.content.DialogInterface;

import app.conf2.AttendeeRights;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

public class DialogActionListener implements DialogInterface.OnClickListener {

    /**
     * Receiver of the joinBo call made on every click.
     */
    public final AttendeeRights callback;

    public DialogActionListener(MyMeetingActivity.MeetingDialog holder, AttendeeRights callback) {
        this.callback = callback;
    }

    /**
     * Every button runs callback.joinBo. The dialog and position are ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int position) {
        this.callback.joinBo();
    }
}
