// Stand-in for the meeting SDK host class us.zoom.androidlib.util.PhoneNumberUtil.
package us.zoom.androidlib.util;

public class PhoneNumberUtil {
}
