/*
 * Event action that calls ConfActivityNormal.handleDeferredAction on the element it is run with.
 * It carries no data beyond its name.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityNormalDeferredAction extends EventAction {
  public ConfActivityNormalDeferredAction(ConfActivityNormal confActivityNormal, String name) {
    super(name);
  }
  
  public void run(@NonNull IUIElement element) {
    // The cast requires the element to be a ConfActivityNormal.
    ConfActivityNormal.handleDeferredAction((ConfActivityNormal)element);
  }
}
