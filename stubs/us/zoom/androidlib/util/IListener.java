// Stand-in for the meeting SDK host class us.zoom.androidlib.util.IListener.
package us.zoom.androidlib.util;

public interface IListener {
}
