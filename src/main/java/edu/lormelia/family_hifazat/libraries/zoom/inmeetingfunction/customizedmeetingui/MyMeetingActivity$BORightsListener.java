/*
 * Holds the activity it was built for. When attendee rights are granted, it opens a new
 * MeetingDialog on that activity with those rights; every other event keeps EmptyConfListener's
 * behaviour.
 */
package edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui;

import app.conf2.AttendeeRights;
import app.meeting.ui.EmptyConfListener;

/**
 * The meeting screen's breakout-room rights: a breakout room given to this user is offered to it.
 */
public class MyMeetingActivity$BORightsListener extends EmptyConfListener {
    public final MyMeetingActivity outer;

    public MyMeetingActivity$BORightsListener(MyMeetingActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onAttendeeRightsGranted(AttendeeRights rights) {
        new MyMeetingActivity.MeetingDialog(outer).show(rights);
    }
}
