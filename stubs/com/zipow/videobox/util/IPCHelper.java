// Stand-in for the meeting SDK's com.zipow.videobox.util.IPCHelper: requests from the meeting process to
// the app process, kept in order in plain lists.
package com.zipow.videobox.util;

import java.util.ArrayList;
import java.util.List;

public class IPCHelper {
  public static final IPCHelper instance = new IPCHelper();
  public final List<int[]> leaveActions = new ArrayList<>();
  public final List<Object[]> roomSystemCallOuts = new ArrayList<>();

  public static IPCHelper getInstance() {
    return instance;
  }

  /** Tells the app process the meeting is being left, and which action to take then. */
  public void notifyLeaveAndPerformAction(int logEventType, int action) {
    leaveActions.add(new int[] {logEventType, action});
  }

  public void callOutRoomSystem(String address, int mode) {
    roomSystemCallOuts.add(new Object[] {address, mode});
  }
}
