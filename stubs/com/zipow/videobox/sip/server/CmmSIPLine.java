// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.CmmSIPLine: a phone line known by its
// native handle; the host keeps each handle's line id and whether its call can be picked up in plain maps.
package com.zipow.videobox.sip.server;

import java.util.HashMap;
import java.util.Map;

public class CmmSIPLine {
  public static final Map<Long, String> lineIds = new HashMap<>();
  public static final Map<Long, Boolean> pickUpAllowed = new HashMap<>();
  public final long nativeHandle;

  public CmmSIPLine(long nativeHandle) {
    this.nativeHandle = nativeHandle;
  }

  public boolean canPickUpCallImpl(long handle) {
    return Boolean.TRUE.equals(pickUpAllowed.get(handle));
  }

  public String getLineId() {
    return lineIds.get(nativeHandle);
  }
}
