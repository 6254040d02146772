// Stand-in for the meeting SDK's us.zoom.androidlib.util.AndroidLifecycleUtils: whether a context's
// screen is still alive, so an image load may start. The SDK's obfuscated a(Context) is kept.
package us.zoom.androidlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class AndroidLifecycleUtils {
  public static boolean a(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return !(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
  }
}
