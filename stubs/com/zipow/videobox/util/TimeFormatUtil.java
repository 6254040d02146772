// Stand-in for the meeting SDK's com.zipow.videobox.util.TimeFormatUtil: the date line of a chat list
// (weekday and time, with the date when asked).
package com.zipow.videobox.util;

import android.content.Context;
import android.text.format.DateUtils;

public class TimeFormatUtil {
  public static String formatDateTime(Context context, long timeMillis, boolean withDate) {
    int flags = DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME;
    if (withDate) {
      flags |= DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
    }
    return DateUtils.formatDateTime(context, timeMillis, flags);
  }
}
