// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.CmmSIPUser: a user sharing lines, known by
// its native handle. The host registers each user's plain fields under its handle; a user made from a
// handle reads them from there.
package com.zipow.videobox.sip.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmmSIPUser {
  public static final Map<Long, CmmSIPUser> registered = new HashMap<>();
  public final long nativeHandle;
  public String id;
  public String jid;
  public String userName;
  public final List<CmmSIPLine> lines = new ArrayList<>();

  public CmmSIPUser(long nativeHandle) {
    this.nativeHandle = nativeHandle;
    CmmSIPUser known = registered.get(nativeHandle);
    if (known != null) {
      id = known.id;
      jid = known.jid;
      userName = known.userName;
      lines.addAll(known.lines);
    }
  }

  public String getIDImpl(long handle) {
    return id;
  }

  public String getJidImpl(long handle) {
    return jid;
  }

  public String getUserNameImpl(long handle) {
    return userName;
  }

  public int getLineCountImpl(long handle) {
    return lines.size();
  }

  public CmmSIPLine getLineAt(int index) {
    return index >= 0 && index < lines.size() ? lines.get(index) : null;
  }
}
