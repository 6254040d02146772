// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.CmmSIPLineCallItem: a call on a shared line,
// known by its native handle. The host registers each call's plain fields under its handle; an item made
// from a handle reads them from there.
package com.zipow.videobox.sip.server;

import java.util.HashMap;
import java.util.Map;

public class CmmSIPLineCallItem {
  public static final Map<Long, CmmSIPLineCallItem> registered = new HashMap<>();
  public final long nativeHandle;
  public String callId;
  public String peerName;
  public String peerNumber;
  public String ownerName;
  public String ownerNumber;
  public int status;
  public boolean myCall;
  public boolean mergedLineCallHost;
  public long durationTime;

  public CmmSIPLineCallItem(long nativeHandle) {
    this.nativeHandle = nativeHandle;
    CmmSIPLineCallItem known = registered.get(nativeHandle);
    if (known != null) {
      callId = known.callId;
      peerName = known.peerName;
      peerNumber = known.peerNumber;
      ownerName = known.ownerName;
      ownerNumber = known.ownerNumber;
      status = known.status;
      myCall = known.myCall;
      mergedLineCallHost = known.mergedLineCallHost;
      durationTime = known.durationTime;
    }
  }

  public String getCallId() {
    return callId;
  }

  public String getPeerName() {
    return peerName;
  }

  public String getPeerNumber() {
    return peerNumber;
  }

  public String getOwnerNumber() {
    return ownerNumber;
  }

  public String getOwnerNameImpl(long handle) {
    return ownerName;
  }

  public int getStatus() {
    return status;
  }

  public boolean isMyCall() {
    return myCall;
  }

  public boolean isMergedLineCallHostImpl(long handle) {
    return mergedLineCallHost;
  }

  public long getDurationTimeImpl(long handle) {
    return durationTime;
  }
}
