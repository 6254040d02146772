/*
 * Deferred UI action that, when run, calls ConfActivity.onConfLeaving on the running element and
 * carries no event value.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityConfLeavingAction extends EventAction {

  public ConfActivityConfLeavingAction(@NonNull ConfActivity owner, @NonNull String eventName) {
    super(eventName);
  }

  @Override
  public void run(@NonNull IUIElement owner) {
    // The cast throws if the running element is not a ConfActivity.
    ConfActivity.onConfLeaving((ConfActivity)owner);
  }
}
