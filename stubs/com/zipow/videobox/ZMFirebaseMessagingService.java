// Stand-in for the meeting SDK's push receiver com.zipow.videobox.ZMFirebaseMessagingService: when its
// last push message arrived (milliseconds; the host sets it).
package com.zipow.videobox;

public class ZMFirebaseMessagingService {
  public static long lastMessageTime;
}
