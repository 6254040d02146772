// Stand-in for the meeting SDK's com.zipow.videobox.InMeetingSettingsActivity, the meeting's settings
// screen, opened from the meeting screen.
package com.zipow.videobox;

import android.content.Intent;

import us.zoom.androidlib.app.ZMActivity;

public class InMeetingSettingsActivity extends ZMActivity {
  public static void a(ConfActivity activity) {
    activity.startActivity(new Intent(activity, InMeetingSettingsActivity.class));
  }
}
