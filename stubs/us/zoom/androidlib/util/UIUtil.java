// Stand-in for the meeting SDK host class us.zoom.androidlib.util.UIUtil.
package us.zoom.androidlib.util;

public class UIUtil {
}
