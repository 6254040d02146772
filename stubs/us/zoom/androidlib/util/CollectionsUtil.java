// Stand-in for the meeting SDK host class us.zoom.androidlib.util.CollectionsUtil.
package us.zoom.androidlib.util;

public class CollectionsUtil {
}
