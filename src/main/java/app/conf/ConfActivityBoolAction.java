package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

/**
 * Queued action carrying two flags, fixed at construction, to ConfActivity.handleFlagsAction.
 */
public class ConfActivityBoolAction extends EventAction {
  public final boolean enabledFlag;
  public final boolean secondaryFlag;

  public ConfActivityBoolAction(ConfActivity confActivity, String paramString, boolean paramBoolean1, boolean paramBoolean2) {
    super(paramString);
    this.enabledFlag = paramBoolean1;
    this.secondaryFlag = paramBoolean2;
  }
  
  /**
   * The element must be a ConfActivity, or the cast throws.
   */
  public void run(@NonNull IUIElement paramIUIElement) {
    ConfActivity.handleFlagsAction((ConfActivity)paramIUIElement, this.enabledFlag, this.secondaryFlag);
  }
}
