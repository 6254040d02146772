// Stand-in for the meeting SDK's com.zipow.videobox.mainboard.Mainboard: the SDK's native core; it is
// initialized until the meeting side is terminated.
package com.zipow.videobox.mainboard;

import android.net.Uri;

import com.zipow.videobox.confapp.ConfMgr;

public class Mainboard {
  public static final Mainboard mainboard = new Mainboard();
  public boolean initialized;

  public static Mainboard getMainboard() {
    return mainboard;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public boolean sdkConfAppCreated;

  public boolean isSDKConfAppCreated() {
    return sdkConfAppCreated;
  }

  /** The SDK's meeting links: a join link starts joining its meeting. */
  public void notifyUrlAction(String url) {
    Uri uri = Uri.parse(url);
    if ("/join".equals(uri.getPath())) {
      sdkConfAppCreated = true;
      ConfMgr.getInstance().joinConference(uri.getQueryParameter("confno"), uri.getQueryParameter("uname"),
          uri.getQueryParameter("pwd"));
    }
  }

  public void termConfAppForSDK() {
    initialized = false;
  }
}
