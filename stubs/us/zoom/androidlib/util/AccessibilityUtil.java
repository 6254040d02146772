// Stand-in for the meeting SDK host class us.zoom.androidlib.util.AccessibilityUtil.
package us.zoom.androidlib.util;

public class AccessibilityUtil {
}
