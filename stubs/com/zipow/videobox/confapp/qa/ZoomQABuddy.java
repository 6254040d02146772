// Stand-in for the meeting SDK's com.zipow.videobox.confapp.qa.ZoomQABuddy: a webinar attendee, held in
// plain fields.
package com.zipow.videobox.confapp.qa;

public class ZoomQABuddy {
  public String email;

  public String getEmail() {
    return email;
  }

  public String jid;

  public String getJID() {
    return jid;
  }

  public String name;

  public String getName() {
    return name;
  }

  public long nodeID;

  public long getNodeID() {
    return nodeID;
  }

  public long raiseHandTimestamp;

  public long getRaiseHandTimestamp() {
    return raiseHandTimestamp;
  }

  public int role;

  public int getRole() {
    return role;
  }

  public boolean attendeeCanTalk;

  public boolean isAttendeeCanTalk() {
    return attendeeCanTalk;
  }

  public boolean attendeeSupportTemporarilyFeature;

  public boolean isAttendeeSupportTemporarilyFeature() {
    return attendeeSupportTemporarilyFeature;
  }

  public boolean inAttentionMode;

  public boolean isInAttentionMode() {
    return inAttentionMode;
  }

  public boolean telephone;

  public boolean isTelephone() {
    return telephone;
  }

  public boolean guest;

  public boolean raiseHandStatus;

  public boolean getRaiseHandStatus() {
    return raiseHandStatus;
  }
}
