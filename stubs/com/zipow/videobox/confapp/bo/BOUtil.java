// Stand-in for the meeting SDK's com.zipow.videobox.confapp.bo.BOUtil: the breakout-room state of the
// meeting in progress, read from its breakout-room manager.
package com.zipow.videobox.confapp.bo;

import com.zipow.videobox.confapp.ConfMgr;

public class BOUtil {
  /** 2 while the breakout rooms are open. */
  public static int boControlStatus;

  public static int getBOControlStatus() {
    return boControlStatus;
  }

  public static boolean isInBOController() {
    BOMgr boMgr = ConfMgr.getInstance().getBOMgr();
    return boMgr != null && boMgr.isBOController();
  }

  public static boolean isInBOMeeting() {
    BOMgr boMgr = ConfMgr.getInstance().getBOMgr();
    return boMgr != null && boMgr.isInBOMeeting();
  }
}
