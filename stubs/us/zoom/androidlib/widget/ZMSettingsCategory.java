// Stand-in for the meeting SDK's us.zoom.androidlib.widget.ZMSettingsCategory: a group of setting rows
// stacked vertically.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ZMSettingsCategory extends LinearLayout {
  public ZMSettingsCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
