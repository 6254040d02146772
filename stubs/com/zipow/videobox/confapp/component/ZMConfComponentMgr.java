// Stand-in for the meeting SDK's com.zipow.videobox.confapp.component.ZMConfComponentMgr: the meeting
// screen's parts; the users whose far-end camera control was approved are kept in order.
package com.zipow.videobox.confapp.component;

import java.util.ArrayList;
import java.util.List;

public class ZMConfComponentMgr {
  public static final ZMConfComponentMgr instance = new ZMConfComponentMgr();
  public final List<Long> feccApprovedUserIds = new ArrayList<>();

  public static ZMConfComponentMgr getInstance() {
    return instance;
  }

  public void sinkInFeccUserApproved(long userId) {
    feccApprovedUserIds.add(userId);
  }
}
