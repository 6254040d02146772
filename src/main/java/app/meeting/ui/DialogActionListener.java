package app.meeting.ui;

import android.content.DialogInterface;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

public class DialogActionListener implements DialogInterface.OnClickListener {

    public final q.a.d.c_2 callback;

    public DialogActionListener(MyMeetingActivity.MeetingDialog holder, q.a.d.c_2 callback) {
        this.callback = callback;
    }

    /**
     * Every button runs callback.b. The dialog and position are ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int position) {
        this.callback.b();
    }
}
