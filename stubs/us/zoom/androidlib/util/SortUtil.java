// Stand-in for the meeting SDK's us.zoom.androidlib.util.SortUtil: the key a name sorts under. The
// SDK's obfuscated a(String, Locale) is kept.
package us.zoom.androidlib.util;

import java.util.Locale;

public class SortUtil {
  public static String getSortKey(String name, Locale locale) {
    return name == null ? "" : name.toLowerCase(locale);
  }

  public static String a(String name, Locale locale) {
    return getSortKey(name, locale);
  }
}
