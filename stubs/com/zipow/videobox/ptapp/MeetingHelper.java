// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.MeetingHelper: the user's scheduled meetings in
// a plain list; a meeting's calendar file is written to the SDK's data folder.
package com.zipow.videobox.ptapp;

import com.zipow.cmmlib.AppUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MeetingHelper {
  public final List<MeetingInfoProtos.MeetingInfoProto> meetings = new ArrayList<>();

  /** Stores the meeting in place of the one with its id, or adds it. */
  public boolean editMeeting(MeetingInfoProtos.MeetingInfoProto meeting) {
    for (int i = 0; i < meetings.size(); i++) {
      if (meetings.get(i).getId() != null && meetings.get(i).getId().equals(meeting.getId())) {
        meetings.set(i, meeting);
        return true;
      }
    }
    meetings.add(meeting);
    return true;
  }

  /** Writes the meeting as a calendar event to the file named fileName[0], whose full path it puts there. */
  public boolean createIcsFileFromMeeting(MeetingInfoProtos.MeetingInfoProto meeting, String[] fileName, String timeZoneId) {
    File file = new File(AppUtil.getDataPath(true, false), fileName[0]);
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
    long startMillis = meeting.getStartTime() * 1000L;
    try (FileWriter writer = new FileWriter(file)) {
      writer.write("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nBEGIN:VEVENT\r\n"
          + "DTSTART;TZID=" + timeZoneId + ":" + format.format(new Date(startMillis)) + "\r\n"
          + "DTEND;TZID=" + timeZoneId + ":" + format.format(new Date(startMillis + meeting.getDuration() * 60000L)) + "\r\n"
          + "SUMMARY:" + meeting.getTopic() + "\r\n"
          + "DESCRIPTION:" + String.valueOf(meeting.getInviteEmailContentWithTime()).replace("\n", "\\n") + "\r\n"
          + "END:VEVENT\r\nEND:VCALENDAR\r\n");
    } catch (IOException e) {
      return false;
    }
    fileName[0] = file.getPath();
    return true;
  }
}
