// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.CmmSIPUser: a user sharing lines, known by
// its native handle.
package com.zipow.videobox.sip.server;

public class CmmSIPUser {
  public final long nativeHandle;

  public CmmSIPUser(long nativeHandle) {
    this.nativeHandle = nativeHandle;
  }
}
