// Stand-in for the meeting SDK's com.zipow.videobox.confapp.bo.BOMgr: breakout-room state in plain
// fields.
package com.zipow.videobox.confapp.bo;

public class BOMgr {
  public boolean boController;

  public boolean isBOController() {
    return boController;
  }

  public boolean inBOMeeting;

  public boolean isInBOMeeting() {
    return inBOMeeting;
  }
}
