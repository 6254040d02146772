// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMPhoneUtils: E.164 phone number checks.
package com.zipow.videobox.util;

public class ZMPhoneUtils {
  public static boolean isE164Format(String number) {
    return number != null && number.matches("\\+[1-9][0-9]{6,14}");
  }

  public static String formatPhoneNumberAsE164(String number) {
    if (number == null) {
      return null;
    }
    String digits = number.replaceAll("[^0-9]", "");
    return number.trim().startsWith("+") ? "+" + digits : digits;
  }
}
