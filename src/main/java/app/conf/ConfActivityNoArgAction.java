/*
 * Deferred UI action that, when run, calls ConfActivity.onConfReady on the running element and
 * carries no event value.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityNoArgAction extends EventAction {

  public ConfActivityNoArgAction(@NonNull ConfActivity owner, @NonNull String eventName) {
    super(eventName);
  }

  @Override
  public void run(@NonNull IUIElement owner) {
    // The cast throws if the element is not a ConfActivity.
    ConfActivity.onConfReady((ConfActivity)owner);
  }
}
