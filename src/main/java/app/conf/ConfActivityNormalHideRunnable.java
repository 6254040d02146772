/*
 * Runnable that hides the expanded toolbar hint view. ConfActivityNormalToolbarAction posts it
 * 5000 ms after it shows that view.
 */
package app.conf;

import android.view.View;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

public class ConfActivityNormalHideRunnable implements Runnable {
  public final ConfActivityNormal activity;

  public ConfActivityNormalHideRunnable(@NonNull ConfActivityNormal activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.toolbarHintExpandedView.setVisibility(View.GONE);
  }
}
