// Stand-in for the meeting SDK's us.zoom.androidlib.util.ViewPressEffectHelper: a view dims while it is
// pressed.
package us.zoom.androidlib.util;

import android.view.MotionEvent;
import android.view.View;

public class ViewPressEffectHelper {
  public static void attach(View view) {
    view.setOnTouchListener((touched, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        touched.setAlpha(0.5f);
      } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        touched.setAlpha(1f);
      }
      return false;
    });
  }
}
