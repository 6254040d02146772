/*
 * Forwards an animator's start and end callbacks to a ListCoverView. Each callback runs the
 * adapter's default first and then notifies the cover view.
 */
package app.sip.incall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zipow.videobox.view.sip.ListCoverView;

public class ListCoverAnimationListener extends AnimatorListenerAdapter {
   public final ListCoverView coverView;

   public ListCoverAnimationListener(ListCoverView view) {
      this.coverView = view;
   }

   @Override
   public void onAnimationStart(Animator animation) {
      super.onAnimationStart(animation);
      this.coverView.onCoverAnimationStart();
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      this.coverView.onCoverAnimationEnd();
   }
}
