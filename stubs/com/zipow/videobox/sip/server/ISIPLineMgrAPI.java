// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.ISIPLineMgrAPI: the shared-line manager.
// Lines, line calls and shared users are known by id and handed out as handles (plain maps the host or a
// test fills); registering, switching and picking up are kept in plain fields.
package com.zipow.videobox.sip.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ISIPLineMgrAPI {
  public long nativeHandle;
  public final Map<String, Long> lineHandles = new HashMap<>();
  public final Map<String, Long> lineCallItemHandles = new HashMap<>();
  public final Map<String, Long> sharedUserHandles = new HashMap<>();
  public final List<String> registeredLineIds = new ArrayList<>();
  public final List<String> pickedUpCallIds = new ArrayList<>();
  public long mineExtensionLineHandle;
  public CmmSIPUser mySipUser;
  public boolean registered;
  public String currentLineId;

  public CmmSIPUser getMySipUser() {
    return mySipUser;
  }

  public boolean pickupImpl(long handle, String callId) {
    pickedUpCallIds.add(callId);
    return true;
  }

  public long getLineCallItemByIDImpl(long handle, String callId) {
    Long itemHandle = lineCallItemHandles.get(callId);
    return itemHandle == null ? 0 : itemHandle;
  }

  public long getLineItemByIDImpl(long handle, String lineId) {
    Long lineHandle = lineHandles.get(lineId);
    return lineHandle == null ? 0 : lineHandle;
  }

  public long getSharedUserByIDImpl(long handle, String userId) {
    Long userHandle = sharedUserHandles.get(userId);
    return userHandle == null ? 0 : userHandle;
  }

  public long getMineExtensionLineImpl(long handle) {
    return mineExtensionLineHandle;
  }

  public boolean switchLineImpl(long handle, String lineId) {
    currentLineId = lineId;
    return true;
  }

  public void registerLineImpl(long handle, String lineId) {
    registeredLineIds.add(lineId);
  }

  public void registerImpl(long handle) {
    registered = true;
  }

  public boolean unRegisterImpl(long handle) {
    registered = false;
    return true;
  }
}
