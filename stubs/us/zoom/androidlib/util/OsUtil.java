// Stand-in for the meeting SDK's us.zoom.androidlib.util.OsUtil: Android version checks. The SDK's
// obfuscated f() is taken as "Android 10 or later" (scoped storage: files are read by content URI).
package us.zoom.androidlib.util;

import android.os.Build;

public class OsUtil {
  public static boolean isAtLeastM() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  public static boolean isAtLeastQ() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  public static boolean f() {
    return isAtLeastQ();
  }
}
