// Stand-in for the meeting SDK's chat screen com.zipow.videobox.IMActivity: its chat-session and
// touch-blocking state in plain fields.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class IMActivity extends ZMActivity {
  public IMView imView;
  public Runnable cleanupRunnable;
  public boolean sessionActive;
  public boolean touchBlocked;

  public boolean isSessionActive() {
    return sessionActive;
  }

  public static boolean isTouchBlocked(IMActivity activity) {
    return activity.touchBlocked;
  }

  /** The chat view: its message list is refreshed on request and emptied when the session is cleaned up. */
  public static class IMView {
    public int refreshCount;
    public boolean cleanedUp;

    public void refreshMessages() {
      refreshCount++;
    }

    public void cleanup() {
      cleanedUp = true;
    }
  }
}
