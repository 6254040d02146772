// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMWebPageUtil: opens a web page from a screen.
package com.zipow.videobox.util;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class ZMWebPageUtil {
  public static void startWebPage(Fragment fragment, String url, String title) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    intent.putExtra(Intent.EXTRA_TITLE, title);
    fragment.startActivity(intent);
  }
}
