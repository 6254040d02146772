// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMIMUtils: the chat settings the messenger holds
// (whether reactions are on, which sessions are announcement channels).
package com.zipow.videobox.util;

import java.util.HashSet;
import java.util.Set;

public class ZMIMUtils {
  public static boolean reactionEnabled;
  public static final Set<String> announcementSessions = new HashSet<>();

  public static boolean isReactionEnable() {
    return reactionEnabled;
  }

  public static boolean isAnnouncement(String sessionId) {
    return announcementSessions.contains(sessionId);
  }
}
