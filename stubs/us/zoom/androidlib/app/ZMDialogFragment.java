// Stand-in for the meeting SDK's us.zoom.androidlib.app.ZMDialogFragment: the base of the SDK's dialogs
// and fragments, running its queued EventActions while it is resumed.
package us.zoom.androidlib.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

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

  public int checkSelfPermission(String permission) {
    return ContextCompat.checkSelfPermission(requireContext(), permission);
  }

  /** A dialog with nothing in it, for when there is nothing to show. */
  public Dialog createEmptyDialog() {
    return new Dialog(requireContext());
  }

  /** A dialog is dismissed; a fragment that fills its screen (SimpleActivity) closes that screen. */
  public void finishFragment(boolean animated) {
    if (getShowsDialog() || getActivity() == null) {
      dismissAllowingStateLoss();
    } else {
      getActivity().finish();
    }
  }

  /** A dialog is shown once: not while one with the same tag is there. */
  public static boolean shouldShow(FragmentManager fragmentManager, String tag, Bundle arguments) {
    return fragmentManager != null && fragmentManager.findFragmentByTag(tag) == null;
  }

  public void zm_requestPermissions(String[] permissions, int requestCode) {
    requestPermissions(permissions, requestCode);
  }
}
