// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMPhoneUtils: E.164 phone number checks and the
// phone tab's settings (kept with the SDK's settings, PreferenceUtil).
package com.zipow.videobox.util;

import android.content.Context;

public class ZMPhoneUtils {
  public static boolean isE164Format(String number) {
    return number != null && number.matches("\\+[1-9][0-9]{6,14}");
  }

  public static int readIntValue(String key, int defaultValue) {
    return PreferenceUtil.readIntValue(key, defaultValue);
  }

  public static void saveIntValue(String key, int value) {
    PreferenceUtil.saveIntValue(key, value);
  }

  /** The settings need no upgrade: they have one format. */
  public static void upgradeZoomPhonePreference(Context context) {
  }

  public static String formatPhoneNumberAsE164(String number) {
    if (number == null) {
      return null;
    }
    String digits = number.replaceAll("[^0-9]", "");
    return number.trim().startsWith("+") ? "+" + digits : digits;
  }
}
