/*
 * Runnable that acts only while the toolbar tip is showing: it hides the tip, refreshes the
 * toolbar layout and then hides any visible toolbar.
 */
package app.conf;

import android.view.View;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

public class ConfActivityNormalHideToolbarRunnable implements Runnable {
  public final ConfActivityNormal activity;

  public ConfActivityNormalHideToolbarRunnable(@NonNull ConfActivityNormal activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // If the tip is not showing, nothing happens.
    if (activity.isToolbarTipShowing()) {
      activity.toolbarTipView.setVisibility(View.INVISIBLE);
      activity.refreshToolbarLayout();
      if (activity.topToolbar.getVisibility() == View.VISIBLE || activity.bottomToolbar.getVisibility() == View.VISIBLE) {
        // A delay of 0 hides the toolbar at once. This is skipped when neither toolbar is visible.
        activity.hideToolbarDelayed(0L);
      }
    }
  }
}
