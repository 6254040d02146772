/*
 * Event action that hands its two stored flags to ConfActivity.handleFlagsAction for the UI
 * element it runs on.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityBoolAction extends EventAction {
  public final boolean enabledFlag;
  public final boolean secondaryFlag;

  /**
   * The activity argument is not kept; run() acts on whatever element the event system passes in.
   */
  public ConfActivityBoolAction(ConfActivity confActivity, String name, boolean enabledFlag, boolean secondaryFlag) {
    super(name);
    this.enabledFlag = enabledFlag;
    this.secondaryFlag = secondaryFlag;
  }
  
  public void run(@NonNull IUIElement element) {
    // The cast throws ClassCastException if the element is not a ConfActivity.
    ConfActivity.handleFlagsAction((ConfActivity)element, this.enabledFlag, this.secondaryFlag);
  }
}
