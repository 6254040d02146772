/*
 * Deferred UI action that, when run, calls ConfActivity.onConfReconnecting on the running element
 * and carries no event value.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityConfReconnectingAction extends EventAction {

  public ConfActivityConfReconnectingAction(@NonNull ConfActivity owner, @NonNull String eventName) {
    super(eventName);
  }

  @Override
  public void run(@NonNull IUIElement owner) {
    // The cast throws if the running element is not a ConfActivity.
    ConfActivity.onConfReconnecting((ConfActivity)owner);
  }
}
