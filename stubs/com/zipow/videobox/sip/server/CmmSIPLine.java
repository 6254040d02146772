// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.CmmSIPLine: a phone line known by its
// native handle; the host keeps each handle's line id in a plain map.
package com.zipow.videobox.sip.server;

import java.util.HashMap;
import java.util.Map;

public class CmmSIPLine {
  public static final Map<Long, String> lineIds = new HashMap<>();
  public final long nativeHandle;

  public CmmSIPLine(long nativeHandle) {
    this.nativeHandle = nativeHandle;
  }

  public String getLineId() {
    return lineIds.get(nativeHandle);
  }
}
