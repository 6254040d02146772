// Stand-in for the meeting SDK's us.zoom.androidlib.util.UIUtil: screen measures, the soft keyboard and
// closing a waiting dialog.
package us.zoom.androidlib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class UIUtil {
  public static int dip2px(Context context, float dip) {
    return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int getDisplayWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int getDisplayHeight(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  public static int getStatusBarHeight(Context context) {
    int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
  }

  public static void openSoftKeyboard(Context context, View view) {
    if (context != null && view != null) {
      view.requestFocus();
      ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
  }

  public static void closeSoftKeyboard(Context context, View view) {
    closeSoftKeyboard(context, view, 0);
  }

  public static void closeSoftKeyboard(Context context, View view, int flags) {
    if (context != null && view != null) {
      ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(view.getWindowToken(), flags);
    }
  }

  public static void closeSoftKeyboardInActivity(Activity activity) {
    if (activity != null) {
      closeSoftKeyboard(activity, activity.getWindow().getDecorView());
    }
  }

  public static void dismissWaitingDialog(FragmentManager fragmentManager, String tag) {
    Fragment dialog = fragmentManager == null ? null : fragmentManager.findFragmentByTag(tag);
    if (dialog instanceof DialogFragment) {
      ((DialogFragment) dialog).dismissAllowingStateLoss();
    }
  }

  /** Whether the proximity wake lock (screen off near the ear during a call) is held. */
  public static boolean gProxiWakeLockHeld() {
    return proximityWakeLockHeld;
  }

  public static boolean proximityWakeLockHeld;
}
