// Stand-in for the meeting SDK's us.zoom.androidlib.util.CompatUtils: the current locale. The SDK's
// obfuscated a() is kept.
package us.zoom.androidlib.util;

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
}
