/*
 * Event action that sends a stored long value to ConfActivityNormal.handleIdUpdateAction. The
 * value is fixed when the action is created.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityNormalLongAction extends EventAction {
  public final long value;
  
  public ConfActivityNormalLongAction(ConfActivityNormal confActivityNormal, String name, long value) {
    super(name);
    this.value = value;
  }
  
  public void run(@NonNull IUIElement element) {
    // Acts on the element passed in, not on the constructor's activity argument.
    ConfActivityNormal.handleIdUpdateAction((ConfActivityNormal)element, this.value);
  }
}
