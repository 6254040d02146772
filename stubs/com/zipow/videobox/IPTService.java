// Stand-in for the meeting SDK's binder interface com.zipow.videobox.IPTService of its app process: a
// bound service's binder as the interface.
package com.zipow.videobox;

import android.os.IBinder;
import android.os.IInterface;

public interface IPTService extends IInterface {
  abstract class Stub implements IPTService {
    public static IPTService asInterface(IBinder binder) {
      // Wraps any binder as is, unlike an AIDL-generated Stub, which returns a local object or a
      // Proxy.
      return binder == null ? null : () -> binder;
    }
  }
}
