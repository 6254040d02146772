/*
 * Dialog click handler, whichever button is pressed: it cancels the dialog and finishes the held
 * MMShareActivity without a transition animation.
 */
package app.conf;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zipow.videobox.MMShareActivity;

public class MMShareActivityCloseClickListener implements DialogInterface.OnClickListener {
  public final MMShareActivity activity;

  public MMShareActivityCloseClickListener(@NonNull MMShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(@NonNull DialogInterface dialog, int which) {
    dialog.cancel();
    activity.finish();
    // Passing 0 for both animation resources turns off the enter and exit animations.
    activity.overridePendingTransition(0, 0);
  }
}
