/*
 * Sends an accessibility event of type 8 from the stored view when run; the fragment argument is
 * accepted but not kept.
 */
package app.sip.incall;

import android.view.View;

import com.zipow.videobox.view.sip.SipDialKeyboardFragment;

public class AccessibilityEventRunnable implements Runnable {
   public final View view;

   public AccessibilityEventRunnable(SipDialKeyboardFragment fragment, View view) {
      this.view = view;
   }

   @Override
   public void run() {
      this.view.sendAccessibilityEvent(8);
   }
}
