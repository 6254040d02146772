// Stand-in for the meeting SDK's com.zipow.videobox.util.UIMgr: whether a screen is large (a tablet, at
// least 600dp on its shorter side).
package com.zipow.videobox.util;

import android.app.Activity;

public class UIMgr {
  public static boolean isLargeMode(Activity activity) {
    return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }
}
