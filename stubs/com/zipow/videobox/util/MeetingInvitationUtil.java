// Stand-in for the meeting SDK's com.zipow.videobox.util.MeetingInvitationUtil: the text of an
// e-mail invitation, built from the meeting's topic, number, password and join link.
package com.zipow.videobox.util;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;

import app.conf.interpretation.MeetingInfo;

public class MeetingInvitationUtil {
  public static String buildEmailInvitationContent(Context context, MeetingInfo meeting, boolean withTime) {
    StringBuilder text = new StringBuilder();
    text.append("Topic: ").append(meeting.topic).append('\n');
    if (withTime) {
      text.append("Time: ").append(DateFormat.getDateTimeInstance().format(new Date(meeting.startTime))).append('\n');
    }
    text.append("Meeting ID: ").append(meeting.meetingNumber).append('\n');
    if (meeting.password != null && !meeting.password.isEmpty()) {
      text.append("Password: ").append(meeting.password).append('\n');
    }
    if (meeting.joinMeetingUrl != null) {
      text.append("Join: ").append(meeting.joinMeetingUrl).append('\n');
    }
    return text.toString();
  }
}
