// Stand-in for the meeting SDK's us.zoom.androidlib.util.HeadsetUtil: which headsets are connected, as
// plain fields the host (or a test) sets. n() is the shared instance; e() a wired headset, f() a
// Bluetooth headset in use, g() a Bluetooth headset connected.
package us.zoom.androidlib.util;

public class HeadsetUtil {
  public static final HeadsetUtil instance = new HeadsetUtil();
  public boolean wiredHeadsetOn;
  public boolean bluetoothScoOn;
  public boolean bluetoothHeadsetOn;

  public static HeadsetUtil n() {
    return instance;
  }

  public boolean e() {
    return wiredHeadsetOn;
  }

  public boolean f() {
    return bluetoothScoOn;
  }

  public boolean g() {
    return bluetoothHeadsetOn;
  }
}
