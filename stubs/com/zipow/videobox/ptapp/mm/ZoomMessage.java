// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZoomMessage: one chat message (a thread
// comment when it has a thread id).
package com.zipow.videobox.ptapp.mm;

public class ZoomMessage {
  public String messageID;
  public String messageXMPPGuid;
  public String senderID;
  public String threadID;
  public String body;
  public long stamp;
  public long serverSideTime;
  public int messageState;

  public String getMessageID() {
    return messageID;
  }

  public String getMessageXMPPGuid() {
    return messageXMPPGuid;
  }

  public String getSenderID() {
    return senderID;
  }

  public String getThreadID() {
    return threadID;
  }

  public boolean isComment() {
    return threadID != null && !threadID.isEmpty();
  }

  public String getBody() {
    return body;
  }

  public long getStamp() {
    return stamp;
  }

  public long getServerSideTime() {
    return serverSideTime;
  }

  public int getMessageState() {
    return messageState;
  }
}
