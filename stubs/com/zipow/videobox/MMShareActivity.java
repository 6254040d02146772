// Stand-in for the meeting SDK's com.zipow.videobox.MMShareActivity, the screen that shares a file from
// another app into a chat: the file to share is kept in a plain field.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class MMShareActivity extends ZMActivity {
  public String sharedFilePath;

  public static void shareFile(MMShareActivity activity, String path) {
    activity.sharedFilePath = path;
  }
}
