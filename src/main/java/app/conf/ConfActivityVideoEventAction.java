/*
 * Deferred UI action that hands a stored video event value to ConfActivity.onVideoEvent for
 * whichever element runs it.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityVideoEventAction extends EventAction {

  public final long eventValue;

  public ConfActivityVideoEventAction(@NonNull ConfActivity owner, @NonNull String eventName, long eventValue) {
    super(eventName);
    this.eventValue = eventValue;
  }

  @Override
  public void run(@NonNull IUIElement owner) {
    // The cast throws if the element is not a ConfActivity.
    ConfActivity.onVideoEvent((ConfActivity)owner, eventValue);
  }
}
