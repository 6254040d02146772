// Stand-in for the meeting SDK's us.zoom.androidlib.widget.ZMCheckedTextView: a checkable text view.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class ZMCheckedTextView extends CheckedTextView {
  public ZMCheckedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
