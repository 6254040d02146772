// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.SipInCallActivity: the in-call screen. The
// dialog it keeps pending, its popup and the panel answers it got are plain fields.
package com.zipow.videobox.view.sip;

import us.zoom.androidlib.app.ZMActivity;

public class SipInCallActivity extends ZMActivity {
  public Object pendingDialogData;
  public Object pendingDialogExtra;
  public boolean popupShowing;
  public int panelAnswers;
  public int stateAnswers;

  public static void onPopupDismissed(SipInCallActivity activity) {
    activity.popupShowing = false;
  }

  public static void onPanelCallback(SipInCallActivity activity) {
    activity.panelAnswers++;
  }

  public static void onStateCallback(SipInCallActivity activity) {
    activity.stateAnswers++;
  }
}
