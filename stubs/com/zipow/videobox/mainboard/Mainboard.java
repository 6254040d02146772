// Stand-in for the meeting SDK's com.zipow.videobox.mainboard.Mainboard: the SDK's native core; it is
// initialized until the meeting side is terminated.
package com.zipow.videobox.mainboard;

public class Mainboard {
  public static final Mainboard mainboard = new Mainboard();
  public boolean initialized;

  public static Mainboard getMainboard() {
    return mainboard;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void termConfAppForSDK() {
    initialized = false;
  }
}
