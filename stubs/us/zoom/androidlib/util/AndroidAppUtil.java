// Stand-in for the meeting SDK host class us.zoom.androidlib.util.AndroidAppUtil.
package us.zoom.androidlib.util;

public class AndroidAppUtil {
}
