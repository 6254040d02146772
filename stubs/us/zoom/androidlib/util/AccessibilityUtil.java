// Stand-in for the meeting SDK's us.zoom.androidlib.util.AccessibilityUtil: spoken announcements and
// accessibility checks through Android's AccessibilityManager.
package us.zoom.androidlib.util;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtil {
  public static boolean isAccessibilityEnabled(Context context) {
    AccessibilityManager manager = context == null ? null
        : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return manager != null && manager.isEnabled();
  }

  public static boolean isEnabled(Context context) {
    return isAccessibilityEnabled(context);
  }

  public static boolean isSpokenFeedbackOpen(Context context) {
    AccessibilityManager manager = context == null ? null
        : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return manager != null && manager.isTouchExplorationEnabled();
  }

  public static void announceForAccessibility(View view, CharSequence text, boolean onlyIfEnabled) {
    if (view != null && text != null && (!onlyIfEnabled || isAccessibilityEnabled(view.getContext()))) {
      view.announceForAccessibility(text);
    }
  }

  public static void announce(View view, CharSequence text, boolean onlyIfEnabled) {
    announceForAccessibility(view, text, onlyIfEnabled);
  }

  public static void announceForAccessibilityCompat(View view, int textId) {
    if (view != null) {
      announceForAccessibility(view, view.getContext().getString(textId), false);
    }
  }

  public static void requestAccessibilityFocus(View view) {
    if (view != null) {
      view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }
}
