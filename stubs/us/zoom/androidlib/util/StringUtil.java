// Stand-in for the meeting SDK's us.zoom.androidlib.util.StringUtil: string checks and formats. The
// SDK's obfuscated names (a, c) are kept beside the readable ones and call them.
package us.zoom.androidlib.util;

import android.util.Patterns;

import java.nio.charset.StandardCharsets;

public class StringUtil {
  public static boolean isEmptyOrNull(String text) {
    return text == null || text.length() == 0;
  }

  public static boolean c(String text) {
    return isEmptyOrNull(text);
  }

  public static boolean isSameString(String first, String second) {
    return first == null ? second == null : first.equals(second);
  }

  public static boolean isValidEmail(String text) {
    return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
  }

  public static boolean isValidDomain(String text) {
    return text != null && Patterns.DOMAIN_NAME.matcher(text).matches();
  }

  public static String join(String[] parts, String separator) {
    StringBuilder builder = new StringBuilder();
    for (String part : parts) {
      if (builder.length() > 0) {
        builder.append(separator);
      }
      builder.append(part);
    }
    return builder.toString();
  }

  public static String a(String[] parts, String separator) {
    return join(parts, separator);
  }

  /** The char index in text at which its UTF-8 bytes reach byteIndex. */
  public static int byteIndexToCharIndex(String text, int byteIndex) {
    int bytes = 0;
    for (int i = 0; i < text.length(); i++) {
      if (bytes >= byteIndex) {
        return i;
      }
      bytes += String.valueOf(text.charAt(i)).getBytes(StandardCharsets.UTF_8).length;
    }
    return bytes >= byteIndex ? text.length() : -1;
  }

  /** A meeting number in groups: 3-3-4, or 3-4-4 when longer than 10 digits (format 0) or 4-3-4. */
  public static String a(long meetingNumber, int format) {
    String digits = String.valueOf(meetingNumber);
    int first = digits.length() > 10 && format != 0 ? 4 : 3;
    int second = digits.length() > 10 && format == 0 ? 4 : 3;
    if (digits.length() <= first + second) {
      return digits;
    }
    return digits.substring(0, first) + " " + digits.substring(first, first + second) + " "
        + digits.substring(first + second);
  }

  public static String a(long meetingNumber) {
    return a(meetingNumber, 0);
  }
}
