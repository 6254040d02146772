// Stand-in for the meeting SDK's us.zoom.androidlib.util.AndroidAppUtil: app version, dialling, file
// types, and the repeat kinds of a calendar event. The SDK's obfuscated a(Context) is kept.
package us.zoom.androidlib.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public class AndroidAppUtil {
  public enum EventRepeatType {
    NONE,
    DAILY,
    WEEKLY,
    BIWEEKLY,
    MONTHLY,
    YEARLY
  }

  /** The app's version code, or 0 when it can't be read. */
  public static int a(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  public static void dialNumber(Context context, String number) {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static String getExtensionFromMimeType(String mimeType) {
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
  }
}
