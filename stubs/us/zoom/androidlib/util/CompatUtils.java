// Stand-in for the meeting SDK host class us.zoom.androidlib.util.CompatUtils.
package us.zoom.androidlib.util;

public class CompatUtils {
}
