// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.CmmSIPLineCallItem: a call on a shared line,
// known by its native handle.
package com.zipow.videobox.sip.server;

public class CmmSIPLineCallItem {
  public final long nativeHandle;

  public CmmSIPLineCallItem(long nativeHandle) {
    this.nativeHandle = nativeHandle;
  }
}
