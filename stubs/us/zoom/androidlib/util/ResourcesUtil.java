// Stand-in for the meeting SDK's us.zoom.androidlib.util.ResourcesUtil: a configuration value read from
// resources, or the default when the context or resource is missing. The SDK's obfuscated a (integer) is
// kept beside getBoolean.
package us.zoom.androidlib.util;

import android.content.Context;
import android.content.res.Resources;

public class ResourcesUtil {
  public static int a(Context context, int resId, int defaultValue) {
    try {
      return context == null ? defaultValue : context.getResources().getInteger(resId);
    } catch (Resources.NotFoundException e) {
      return defaultValue;
    }
  }

  public static boolean getBoolean(Context context, int resId, boolean defaultValue) {
    try {
      return context == null ? defaultValue : context.getResources().getBoolean(resId);
    } catch (Resources.NotFoundException e) {
      return defaultValue;
    }
  }
}
