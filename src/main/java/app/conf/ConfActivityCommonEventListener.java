/*
 * Listener on common PT events that passes only event types 1 and 2, with their raw payload, to
 * ConfActivityNormal.handlePTCommonEvent for the held activity.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.ptapp.PTUI;

public class ConfActivityCommonEventListener implements PTUI.IPTCommonEventListener {
  public final ConfActivityNormal activity;

  public ConfActivityCommonEventListener(@NonNull ConfActivityNormal activity) {
    this.activity = activity;
  }

  @Override
  public void onPTCommonEvent(int eventType, byte[] data) {
    // Any other event type is dropped with no effect.
    if (eventType == 1 || eventType == 2) {
      ConfActivityNormal.handlePTCommonEvent(activity, eventType, data);
    }

  }
}
