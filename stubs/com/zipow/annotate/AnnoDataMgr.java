// Stand-in for the meeting SDK's com.zipow.annotate.AnnoDataMgr: whether attendees may annotate.
package com.zipow.annotate;

public class AnnoDataMgr {
  public static final AnnoDataMgr instance = new AnnoDataMgr();
  public boolean attendeeAnnotateDisabled;

  public static AnnoDataMgr getInstance() {
    return instance;
  }

  public boolean getAttendeeAnnotateDisable() {
    return attendeeAnnotateDisabled;
  }

  public void setAttendeeAnnotateDisable(boolean disabled) {
    attendeeAnnotateDisabled = disabled;
  }
}
