/*
 * Event action that shows a VanityLinkDialog on the stored ConfActivity.
 */
package app.conf;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.ConfActivity;

import app.meeting.dialog.VanityLinkDialog;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ShowFragmentAction extends EventAction {
  public final ConfActivity activity;
  
  public ShowFragmentAction(ConfActivity confActivity, String name) {
    super(name);
    this.activity = confActivity;
  }
  
  public void run(@NonNull IUIElement element) {
    // Uses the activity from the constructor, not the element passed to run.
    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
    (new VanityLinkDialog()).show(fragmentManager, VanityLinkDialog.class.getName());
  }
}
