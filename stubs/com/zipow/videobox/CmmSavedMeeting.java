// Stand-in for the meeting SDK's com.zipow.videobox.CmmSavedMeeting: a meeting the user joined before and
// that the SDK keeps in its recent list, held in plain fields.
package com.zipow.videobox;

public class CmmSavedMeeting {
  public String meetingNumber;
  public String topic;

  public CmmSavedMeeting(String meetingNumber, String topic) {
    this.meetingNumber = meetingNumber;
    this.topic = topic;
  }
}
