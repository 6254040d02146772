// Stand-in for the meeting SDK's us.zoom.androidlib.util.CompatUtils: the current locale. The SDK's
// obfuscated a() is kept.
package us.zoom.androidlib.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

public class CompatUtils {
  public static Locale getDefaultLocale() {
    return Locale.getDefault();
  }

  public static Locale getLocale() {
    return getDefaultLocale();
  }

  public static Locale a() {
    return getDefaultLocale();
  }

  /** Starts a service, as a foreground service when asked (Android 8 and later). */
  public static void startService(Context context, Intent intent, boolean foreground) {
    if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(intent);
    } else {
      context.startService(intent);
    }
  }
}
