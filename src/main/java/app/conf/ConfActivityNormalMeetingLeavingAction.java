/*
 * Deferred UI action that, when run, calls ConfActivityNormal.onMeetingLeaving on the running
 * element. It carries no event value.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityNormalMeetingLeavingAction extends EventAction {

  public ConfActivityNormalMeetingLeavingAction(@NonNull ConfActivityNormal owner, @NonNull String eventName) {
    super(eventName);
  }

  @Override
  public void run(@NonNull IUIElement owner) {
    // The cast throws if the element is not a ConfActivityNormal.
    ConfActivityNormal.onMeetingLeaving((ConfActivityNormal)owner);
  }
}
