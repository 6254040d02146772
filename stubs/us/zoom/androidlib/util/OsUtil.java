// Stand-in for the meeting SDK host class us.zoom.androidlib.util.OsUtil.
package us.zoom.androidlib.util;

public class OsUtil {
}
