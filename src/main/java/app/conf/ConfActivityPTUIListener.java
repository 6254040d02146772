/*
 * Listener on PT app events. Types 0 and 8 go with their parameter to handlePTAppEvent, and types
 * 1 and 14 go to handlePTAppStateChanged. Custom event 1 goes to ConfLocalHelper.handleCallError.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.ptapp.PTUI;
import com.zipow.videobox.util.ConfLocalHelper;

public class ConfActivityPTUIListener extends PTUI.SimplePTUIListener {
  public final ConfActivityNormal activity;

  public ConfActivityPTUIListener(@NonNull ConfActivityNormal activity) {
    this.activity = activity;
  }

  @Override
  public void onPTAppEvent(int eventType, long lParam) {
    switch (eventType) {
      case 0:
      case 8:
        ConfActivityNormal.handlePTAppEvent(activity, lParam);
        break;
      case 1:
      case 14:
        ConfActivityNormal.handlePTAppStateChanged(activity);
        break;
      // Other event types are ignored.
      default:
        break;
    }
  }

  @Override
  public void onPTAppCustomEvent(int eventType, long lParam) {
    if (eventType == 1) {
      // lParam is passed on unchanged.
      ConfLocalHelper.handleCallError(activity, lParam);
    }
  }
}
