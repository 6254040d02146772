// Stand-in for the meeting SDK host class us.zoom.androidlib.util.StringUtil.
package us.zoom.androidlib.util;

public class StringUtil {
}
