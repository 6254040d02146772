// Stand-in for the meeting SDK's com.zipow.videobox.JoinByURLActivity, the screen that joins a meeting
// from a link. Once a link is dealt with, the screen closes.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class JoinByURLActivity extends ZMActivity {
  public void z() {
    finish();
  }
}
