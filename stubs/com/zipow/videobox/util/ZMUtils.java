// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMUtils: a meeting number in groups of three
// or four digits (3-3-3, 3-3-4 or 3-4-4 for nine to eleven digits).
package com.zipow.videobox.util;

public class ZMUtils {
  public static String formatMeetingNumberWithChar(String meetingNumber, char separator) {
    if (meetingNumber == null || meetingNumber.length() < 9 || meetingNumber.length() > 11) {
      return meetingNumber;
    }
    int first = 3;
    int second = meetingNumber.length() == 11 ? 7 : 6;
    return meetingNumber.substring(0, first) + separator + meetingNumber.substring(first, second) + separator
        + meetingNumber.substring(second);
  }
}
