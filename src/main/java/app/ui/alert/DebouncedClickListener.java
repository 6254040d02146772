/*
 * Wraps a button's own click listener so that a click within 500 ms of the previous one is
 * dropped.
 */
package app.ui.alert;

import android.os.SystemClock;
import android.view.View;

import us.zoom.androidlib.widget.ZMImageButton;

public class DebouncedClickListener implements View.OnClickListener {

   public final ZMImageButton button;
   public long lastClickTime = 0L;

   public DebouncedClickListener(ZMImageButton button) {
      this.button = button;
   }

   @Override
   public void onClick(View v) {
      if (this.button.onClickListener != null) {
         long current = SystemClock.elapsedRealtime();
         long diff = current - this.lastClickTime;
         // Ignore clicks that follow the previous one within 500 ms
         if (diff > 500L) {
            this.button.onClickListener.onClick(v);
         }

         // Updated even for dropped clicks, so steady taps under 500 ms apart keep being ignored:
         // clicks at 0, 400 and 800 ms deliver only the first.
         this.lastClickTime = current;
      }
   }
}
