// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.IMSession: a chat session with its unread count.
package com.zipow.videobox.ptapp;

public class IMSession {
  public String sessionName;
  public int unreadMessageCount;

  public IMSession(String sessionName) {
    this.sessionName = sessionName;
  }

  public int getUnreadMessageCount() {
    return unreadMessageCount;
  }
}
