// Stand-in for the meeting SDK's com.zipow.videobox.util.UpgradeUtil: an upgrade opens the app's page in
// the store.
package com.zipow.videobox.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UpgradeUtil {
  public static void upgradeByUrl(Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
  }
}
