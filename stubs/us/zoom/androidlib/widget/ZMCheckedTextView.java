// Stand-in for the meeting SDK host class us.zoom.androidlib.widget.ZMCheckedTextView.
package us.zoom.androidlib.widget;

public class ZMCheckedTextView {
}
