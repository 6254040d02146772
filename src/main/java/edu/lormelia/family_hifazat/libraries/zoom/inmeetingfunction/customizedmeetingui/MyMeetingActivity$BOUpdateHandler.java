/*
 * Keeps the activity it was built for, and on onUnassignedUserUpdated shows a short toast on it
 * with the breakout-updated string; it holds no other state.
 */
package edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui;

import android.widget.Toast;

import edu.lormelia.family_hifazat.R;

/**
 * Tells the meeting screen of breakout-room changes.
 */
public class MyMeetingActivity$BOUpdateHandler {
    public final MyMeetingActivity outer;

    public MyMeetingActivity$BOUpdateHandler(MyMeetingActivity outer) {
        this.outer = outer;
    }

    public void onUnassignedUserUpdated() {
        Toast.makeText(outer, R.string.meeting_breakout_updated, Toast.LENGTH_SHORT).show();
    }
}
