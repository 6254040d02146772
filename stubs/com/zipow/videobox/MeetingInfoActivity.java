// Stand-in for the meeting SDK's com.zipow.videobox.MeetingInfoActivity: a scheduled meeting's details
// (its invitation text) under the given title, started for a result.
package com.zipow.videobox;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.conf.interpretation.MeetingInfo;

import com.zipow.videobox.util.MeetingInvitationUtil;

import us.zoom.androidlib.app.ZMActivity;

public class MeetingInfoActivity extends ZMActivity {
  public static final String EXTRA_MEETING_ITEM = "meetingItem";
  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_FROM_SCHEDULE = "fromSchedule";

  public static void show(ZMActivity activity, MeetingInfo meetingInfo, int titleId, boolean fromSchedule, int requestCode) {
    Intent intent = new Intent(activity, MeetingInfoActivity.class)
        .putExtra(EXTRA_MEETING_ITEM, meetingInfo)
        .putExtra(EXTRA_TITLE, activity.getString(titleId))
        .putExtra(EXTRA_FROM_SCHEDULE, fromSchedule);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    TextView details = new TextView(this);
    details.setText(MeetingInvitationUtil.buildEmailInvitationContent(this,
        (MeetingInfo) getIntent().getSerializableExtra(EXTRA_MEETING_ITEM), true));
    setContentView(details);
  }
}
