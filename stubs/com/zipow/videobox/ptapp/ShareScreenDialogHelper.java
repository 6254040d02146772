// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.ShareScreenDialogHelper: the state of sharing
// the screen to a meeting room, as plain fields that the host (or a test) sets.
package com.zipow.videobox.ptapp;

public class ShareScreenDialogHelper {
  public static final ShareScreenDialogHelper instance = new ShareScreenDialogHelper();
  public boolean inputNewParingCode;
  public boolean finishActivity;
  public boolean waitingDialogShown;

  public static ShareScreenDialogHelper getInstance() {
    return instance;
  }

  public boolean isInputNewParingCode() {
    return inputNewParingCode;
  }

  public boolean isFinishActivity() {
    return finishActivity;
  }

  public void showWaitingDialog() {
    waitingDialogShown = true;
  }
}
