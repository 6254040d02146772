// Stand-in for the meeting SDK's us.zoom.androidlib.util.IListener: the marker of a listener kept in
// the SDK's listener lists.
package us.zoom.androidlib.util;

public interface IListener {
}
