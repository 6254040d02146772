/*
 * Announces the out-of-range tip to accessibility services from the fragment's tip popup content
 * view, but only while that popup is showing and accessibility is enabled when the runnable runs.
 */
package app.sip.incall;

import app.resources.CallHistoryStringRes;

import com.zipow.videobox.view.sip.SipDialKeyboardFragment;

import us.zoom.androidlib.util.AccessibilityUtil;

public class AccessibilityAnnounceRunnable implements Runnable {
   public final SipDialKeyboardFragment fragment;

   public AccessibilityAnnounceRunnable(SipDialKeyboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      if (this.fragment.tipPopup.isShowing() && AccessibilityUtil.isAccessibilityEnabled(this.fragment.getContext())) {
         AccessibilityUtil.announceForAccessibilityCompat(this.fragment.tipPopup.getContentView(), CallHistoryStringRes.zm_sip_out_of_range_tip_101964);
      }

   }
}
