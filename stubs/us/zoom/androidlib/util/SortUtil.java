// Stand-in for the meeting SDK host class us.zoom.androidlib.util.SortUtil.
package us.zoom.androidlib.util;

public class SortUtil {
}
