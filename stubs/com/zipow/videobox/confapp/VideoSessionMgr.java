// Stand-in for the meeting SDK's com.zipow.videobox.confapp.VideoSessionMgr: the meeting's video state
// in plain fields; commands are kept in the order given.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.HashSet;

public class VideoSessionMgr {
  public boolean hideNoVideoUserInWallView;

  public boolean hideNoVideoUserInWallView() {
    return hideNoVideoUserInWallView;
  }

  public long leaderUserId;
  public final Set<Long> controllableCameraUserIds = new HashSet<>();
  public final List<long[]> feccCommands = new ArrayList<>();

  public boolean handleFECCCmd(int command, long userId) {
    feccCommands.add(new long[] {command, userId});
    return true;
  }

  public boolean setLeadShipMode(boolean on, long userId) {
    leaderUserId = on ? userId : 0;
    return true;
  }

  public boolean isLeaderofLeadMode(long userId) {
    return userId != 0 && leaderUserId == userId;
  }

  public boolean canControlltheCam(long userId) {
    return controllableCameraUserIds.contains(userId);
  }
}
