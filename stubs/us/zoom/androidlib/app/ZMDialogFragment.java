// Stand-in for the meeting SDK's us.zoom.androidlib.app.ZMDialogFragment: the base of the SDK's dialogs
// and fragments, running its queued EventActions while it is resumed.
package us.zoom.androidlib.app;

import androidx.fragment.app.DialogFragment;

import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.util.IUIElement;

public class ZMDialogFragment extends DialogFragment implements IUIElement {
  public final EventTaskManager eventTaskManager = new EventTaskManager(this);

  public EventTaskManager getEventTaskManager() {
    return eventTaskManager;
  }

  @Override
  public void onResume() {
    super.onResume();
    eventTaskManager.setActive(true);
  }

  @Override
  public void onPause() {
    eventTaskManager.setActive(false);
    super.onPause();
  }
}
