// Stand-in for the meeting SDK host class us.zoom.androidlib.util.NetworkUtil.
package us.zoom.androidlib.util;

public class NetworkUtil {
}
