/*
 * Event action that calls ConfActivityNormal.handleQueuedAction on the element it runs on. It has
 * no payload beyond its name.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityNormalQueuedAction extends EventAction {
  public ConfActivityNormalQueuedAction(ConfActivityNormal confActivityNormal, String name) {
    super(name);
  }
  
  public void run(@NonNull IUIElement element) {
    // Throws ClassCastException if the element is not a ConfActivityNormal.
    ConfActivityNormal.handleQueuedAction((ConfActivityNormal)element);
  }
}
