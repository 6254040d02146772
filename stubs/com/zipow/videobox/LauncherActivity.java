// Stand-in for the meeting SDK's start screen com.zipow.videobox.LauncherActivity. Its refresh stands for
// a redraw of the SDK's own launcher views, which this stand-in does not draw.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class LauncherActivity extends ZMActivity {
  public static void refreshView(LauncherActivity activity) {
  }
}
