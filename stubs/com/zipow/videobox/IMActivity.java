// Stand-in for the meeting SDK's chat screen com.zipow.videobox.IMActivity: its chat-session and
// touch-blocking state in plain fields.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class IMActivity extends ZMActivity {
  public Runnable cleanupRunnable;
  public boolean sessionActive;
  public boolean touchBlocked;

  public boolean isSessionActive() {
    return sessionActive;
  }

  public static boolean isTouchBlocked(IMActivity activity) {
    return activity.touchBlocked;
  }
}
