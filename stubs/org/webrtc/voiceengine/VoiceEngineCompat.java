// Stand-in for the meeting SDK's org.webrtc.voiceengine.VoiceEngineCompat: what the device's audio
// hardware offers: telephony read from the platform, Bluetooth SCO a plain field.
package org.webrtc.voiceengine;

import android.content.Context;
import android.content.pm.PackageManager;

public class VoiceEngineCompat {
  public static boolean isFeatureTelephonySupported(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
  }

  public static boolean bluetoothScoSupported;

  public static boolean isBluetoothScoSupported() {
    return bluetoothScoSupported;
  }
}
