// Stand-in for the meeting SDK widget us.zoom.androidlib.widget.ZMTipLayer: the layer a tip box is shown
// in over the screen.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ZMTipLayer extends FrameLayout {
  public ZMTipLayer(Context context) {
    super(context);
  }
}
