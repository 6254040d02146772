/*
 * Dialog click handler that passes command 100 to WelcomeActivity.handleCommand for the held
 * activity, whichever button was pressed.
 */
package app.conf;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zipow.videobox.WelcomeActivity;

public class WelcomeActivityConfirmClickListener implements DialogInterface.OnClickListener {
  public final WelcomeActivity activity;

  public WelcomeActivityConfirmClickListener(@NonNull WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    WelcomeActivity.handleCommand(activity, 100);
  }
}
