/*
 * Deferred UI action that hands a stored meeting status value to
 * ConfActivityNormal.onMeetingStatusEvent for whichever element runs it.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityNormalMeetingStatusAction extends EventAction {

  public final long eventValue;

  public ConfActivityNormalMeetingStatusAction(@NonNull ConfActivityNormal owner, @NonNull String eventName, long eventValue) {
    super(eventName);
    this.eventValue = eventValue;
  }

  @Override
  public void run(@NonNull IUIElement owner) {
    // The running element is cast, so it must be a ConfActivityNormal.
    ConfActivityNormal.onMeetingStatusEvent((ConfActivityNormal)owner, eventValue);
  }
}
