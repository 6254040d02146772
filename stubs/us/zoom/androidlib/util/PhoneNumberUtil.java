// Stand-in for the meeting SDK's us.zoom.androidlib.util.PhoneNumberUtil: a phone number in E.164 form,
// or with its separators left out.
package us.zoom.androidlib.util;

import android.telephony.PhoneNumberUtils;

public class PhoneNumberUtil {
  public static String normalizeNumber(String number, String countryCode) {
    return PhoneNumberUtils.formatNumberToE164(number, countryCode);
  }

  public static String normalizeNumber(String number) {
    return PhoneNumberUtils.normalizeNumber(number);
  }
}
