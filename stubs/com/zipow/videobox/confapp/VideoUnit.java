// Stand-in for the meeting SDK's com.zipow.videobox.confapp.VideoUnit: one video tile of the meeting
// screen, showing a user and, for a while, the reaction that user sent.
package com.zipow.videobox.confapp;

import us.zoom.androidlib.util.IListener;

public class VideoUnit implements IListener {
  public long user;
  public boolean videoShowing;
  public int reactionType;
  public int reactionSkinTone;

  public long getUser() {
    return user;
  }

  public boolean isVideoShowing() {
    return videoShowing;
  }

  public void showMeetingReaction(int type, int skinTone) {
    reactionType = type;
    reactionSkinTone = skinTone;
  }

  public void removeMeetingReaction() {
    reactionType = 0;
    reactionSkinTone = 0;
  }
}
