// Stand-in for the meeting SDK's com.zipow.videobox.util.MeetingInvitationUtil: the text of a meeting's
// invitation (topic, time when asked, link, meeting ID, password).
package com.zipow.videobox.util;

import android.content.Context;
import android.text.format.DateUtils;

import app.conf.interpretation.MeetingInfo;

import us.zoom.androidlib.util.StringUtil;

/**
 * Builds newline-separated invitation lines: topic, start time if asked, link if set, meeting ID,
 * password if any.
 */
public class MeetingInvitationUtil {
  public static String buildEmailInvitationContent(Context context, MeetingInfo meeting, boolean withTime) {
    StringBuilder text = new StringBuilder(String.valueOf(meeting.topic)).append('\n');
    if (withTime) {
      text.append(DateUtils.formatDateTime(context, meeting.getStartTime(),
          DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)).append('\n');
    }
    if (meeting.joinMeetingUrl != null) {
      text.append(meeting.joinMeetingUrl).append('\n');
    }
    text.append("Meeting ID: ").append(StringUtil.a(meeting.meetingNumber)).append('\n');
    if (meeting.hasPassword()) {
      text.append("Password: ").append(meeting.password).append('\n');
    }
    return text.toString();
  }
}
