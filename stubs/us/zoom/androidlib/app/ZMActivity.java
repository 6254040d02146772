// Stand-in for the meeting SDK's us.zoom.androidlib.app.ZMActivity: the base of the SDK's screens. It
// keeps the app-wide screen state the SDK code reads and runs the screen's queued EventActions while
// the screen is resumed.
package us.zoom.androidlib.app;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.util.IUIElement;

public class ZMActivity extends FragmentActivity implements IUIElement {
  public static ZMActivity frontActivity;
  public static boolean isInForeground;
  public static boolean appVisible;
  public static String blockingReason;

  public final EventTaskManager eventTaskManager = new EventTaskManager(this);

  public static boolean isActivityDestroyed(Activity activity) {
    return activity == null || activity.isDestroyed();
  }

  public EventTaskManager getEventTaskManager() {
    return eventTaskManager;
  }

  @Override
  protected void onResume() {
    super.onResume();
    active = true;
    frontActivity = this;
    isInForeground = true;
    appVisible = true;
    eventTaskManager.setActive(true);
  }

  @Override
  protected void onPause() {
    eventTaskManager.setActive(false);
    active = false;
    isInForeground = false;
    super.onPause();
  }

  @Override
  protected void onStop() {
    if (frontActivity == this) {
      appVisible = false;
    }
    super.onStop();
  }

  /** The index of a fragment among this activity's fragments, -1 when it is not one of them. */
  public int a(Fragment fragment) {
    return getSupportFragmentManager().getFragments().indexOf(fragment);
  }

  public boolean active;

  /** Whether the screen is in front (resumed). */
  public boolean isActive() {
    return active;
  }

  public int getPermissionState(String permission) {
    return checkSelfPermission(permission);
  }

  public void requestPermission(String permission, int requestCode, long delay) {
    requestPermissions(new String[] {permission}, requestCode);
  }
}
