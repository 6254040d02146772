/*
 * Event action that forwards a fixed int code to ConfActivity.handleCodeAction on the element it
 * receives.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityIntAction extends EventAction {
  public final int code;

  public ConfActivityIntAction(ConfActivity confActivity, String name, int code) {
    super(name);
    this.code = code;
  }
  
  public void run(@NonNull IUIElement element) {
    // The element must be a ConfActivity, or the cast throws.
    ConfActivity.handleCodeAction((ConfActivity)element, this.code);
  }
}
