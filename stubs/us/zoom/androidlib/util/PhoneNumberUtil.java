// Stand-in for the meeting SDK's us.zoom.androidlib.util.PhoneNumberUtil: a phone number in E.164 form.
package us.zoom.androidlib.util;

import android.telephony.PhoneNumberUtils;

public class PhoneNumberUtil {
  public static String normalizeNumber(String number, String countryCode) {
    return PhoneNumberUtils.formatNumberToE164(number, countryCode);
  }
}
