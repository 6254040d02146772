/*
 * Event action that shows the tip linked to a stored user-action code on a ConfActivity.
 */
package app.conf;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.util.ConfLocalHelper;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfTipAction extends EventAction {
  public final int code;

  public ConfTipAction(ConfActivityNormal confActivityNormal, String name, int code) {
    super(name);
    this.code = code;
  }
  
  public void run(IUIElement element) {
    ConfActivity confActivity = (ConfActivity)element;
    // A null element casts to null, and this check then skips showing the tip. A non-ConfActivity
    // element still throws at the cast.
    if (confActivity != null)
      ConfLocalHelper.showTipForUserAction(confActivity, this.code); 
  }
}
