// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.CmmSIPCallItem: one phone call, in plain
// fields.
package com.zipow.videobox.sip.server;

public class CmmSIPCallItem {
  public long nativeHandle;

  public CmmSIPCallItem() {
  }

  public CmmSIPCallItem(long nativeHandle) {
    this.nativeHandle = nativeHandle;
  }

  public String callId;

  public String getCallId() {
    return callId;
  }

  public int callDirection;

  public int getCallDirection() {
    return callDirection;
  }

  public int callStatus;

  public int getCallStatus() {
    return callStatus;
  }

  public int holdType;

  public int getHoldType() {
    return holdType;
  }

  public String peerDisplayName;

  public String getPeerDisplayName() {
    return peerDisplayName;
  }

  public String peerNumber;

  public String getPeerNumber() {
    return peerNumber;
  }
}
