/*
 * Event action that passes a stored long value to ConfActivityNormal.handleIdAction on the element
 * it runs against.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityLongAction extends EventAction {
  public final long value;
  
  public ConfActivityLongAction(ConfActivityNormal confActivityNormal, String name, long value) {
    super(name);
    this.value = value;
  }
  
  public void run(@NonNull IUIElement element) {
    // The element must be a ConfActivityNormal, or the cast fails.
    ConfActivityNormal.handleIdAction((ConfActivityNormal)element, this.value);
  }
}
