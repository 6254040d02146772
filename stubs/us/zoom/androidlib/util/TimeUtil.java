// Stand-in for the meeting SDK host class us.zoom.androidlib.util.TimeUtil.
package us.zoom.androidlib.util;

public class TimeUtil {
}
