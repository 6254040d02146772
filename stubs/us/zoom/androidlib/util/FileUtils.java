// Stand-in for the meeting SDK host class us.zoom.androidlib.util.FileUtils.
package us.zoom.androidlib.util;

public class FileUtils {
}
