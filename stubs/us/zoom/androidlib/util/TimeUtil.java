// Stand-in for the meeting SDK's us.zoom.androidlib.util.TimeUtil: date and duration formats. The SDK's
// obfuscated c(long) (date and time of a meeting) is kept.
package us.zoom.androidlib.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
  public static String c(long timeMillis) {
    return new SimpleDateFormat("yyyy/MM/dd h:mm a", Locale.getDefault()).format(new Date(timeMillis));
  }

  public static String formatTime(Context context, long timeMillis) {
    return DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_TIME);
  }

  /** Seconds as m:ss, or h:mm:ss from an hour. */
  public static String formatDuration(long seconds) {
    long hours = seconds / 3600;
    return hours > 0
        ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
  }

  public static boolean isSameDay(long firstMillis, long secondMillis) {
    Calendar first = Calendar.getInstance();
    first.setTimeInMillis(firstMillis);
    Calendar second = Calendar.getInstance();
    second.setTimeInMillis(secondMillis);
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
        && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
  }
}
