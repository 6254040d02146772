// Stand-in for the meeting SDK's com.zipow.videobox.util.ConfLocalHelper: questions about the meeting in
// progress, answered from ConfMgr's state, and the meeting actions of the in-meeting screens, applied
// to it. Meeting settings it does not hold elsewhere are plain static fields that the host (or a test)
// sets; showing chat belongs to the SDK's own screens, which are not drawn here. A user action's tip is
// the project's message tip (app/conf's MessageTipFragment) with the text the action names.
package com.zipow.videobox.util;

import android.widget.TextView;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.InterpretationMgr;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.RecordMgr;
import com.zipow.videobox.confapp.VideoSessionMgr;
import com.zipow.videobox.confapp.qa.ZoomQABuddy;

import app.conf.interpretation.MessageTipFragment;

import us.zoom.androidlib.app.ZMActivity;

public class ConfLocalHelper {
  public static boolean allowParticipantRename;
  public static boolean directShareClient;
  public static boolean meetShowMyVideoButton;
  public static boolean raiseHandConfirmed;
  public static long lastCallError;

  public static CmmUser myself() {
    return ConfMgr.getInstance().getMyself();
  }

  public static boolean isHost() {
    return myself() != null && myself().isHost();
  }

  public static boolean isHostCoHost() {
    return myself() != null && myself().isHostCoHost();
  }

  public static boolean isMySelf(long userId) {
    return myself() != null && myself().getNodeId() == userId;
  }

  public static boolean isInSilentMode() {
    return myself() != null && myself().inSilentMode();
  }

  public static boolean isGuest(CmmUser user) {
    return user != null && user.guest;
  }

  public static boolean isGuest(ZoomQABuddy buddy) {
    return buddy != null && buddy.guest;
  }

  public static boolean isGuestForMyself() {
    return isGuest(myself());
  }

  public static boolean isHaisedHand(String jid) {
    for (CmmUser user : ConfMgr.getInstance().getUserList().users) {
      if (jid != null && jid.equals(user.getUserZoomID())) {
        return user.getRaiseHandState();
      }
    }
    return false;
  }

  public static boolean isWebinar() {
    CmmConfContext context = ConfMgr.getInstance().getConfContext();
    return context != null && context.isWebinar();
  }

  public static boolean isInBOMeeting() {
    return ConfMgr.getInstance().getBOMgr() != null && ConfMgr.getInstance().getBOMgr().isInBOMeeting();
  }

  public static boolean isViewOnlyButNotSpeakAttendee() {
    return ConfMgr.getInstance().isViewOnlyMeeting() && !isHostCoHost();
  }

  public static boolean isAllowParticipantRename() {
    return allowParticipantRename;
  }

  public static boolean isDirectShareClient() {
    return directShareClient;
  }

  public static boolean isMeetShowMyVideoButton() {
    return meetShowMyVideoButton;
  }

  /** The sensor angle as a screen orientation in degrees, -1 for an unknown angle. */
  public static int getOrientation(int degrees) {
    return degrees < 0 ? -1 : (degrees + 45) / 90 % 4 * 90;
  }

  public static void startCMR() {
    RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
    if (recordMgr != null) {
      recordMgr.recordingInProgress = true;
      recordMgr.cmrPaused = false;
    }
  }

  public static boolean pauseRecord() {
    RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
    if (recordMgr == null || !recordMgr.recordingInProgress) {
      return false;
    }
    recordMgr.cmrPaused = true;
    return true;
  }

  public static boolean resumeRecord() {
    RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
    if (recordMgr == null || !recordMgr.cmrPaused) {
      return false;
    }
    recordMgr.cmrPaused = false;
    return true;
  }

  /** Audio type 2 is "no audio". */
  public static void disconnectAudio() {
    if (myself() != null && myself().getAudioStatusObj() != null) {
      myself().getAudioStatusObj().audiotype = 2;
    }
  }

  public static void performRaiseOrLowerHandAction(ZMActivity activity, TextView label) {
    if (myself() != null) {
      myself().raiseHandState = !myself().raiseHandState;
    }
  }

  public static boolean handleMySelfRaisHandAction(ZMActivity activity, Object tag) {
    return raiseHandConfirmed;
  }

  public static void leaveCall(ConfActivity activity) {
    ConfMgr.getInstance().leaveConference();
    activity.finish();
  }

  public static void handleCallError(ConfActivityNormal activity, long error) {
    lastCallError = error;
  }

  public static void showChatUI(ZMActivity activity, long userId) {
  }

  /** The tip of a user action: the message of the string the code names, shown for 5 s. */
  public static void showTipForUserAction(ConfActivity activity, int code) {
    MessageTipFragment.showTipWithResIds(activity, activity.getSupportFragmentManager(),
        MessageTipFragment.class.getName(), -1, code, 5000L);
  }

  /** The leave reason the meeting reports for a native leave code; the host reports reasons as they are. */
  public static int errorCodeToLeaveReason(int errorCode) {
    return errorCode;
  }

  /** Ends the meeting for everyone when this user is its host, else leaves it. */
  public static void endCall(ConfActivity activity) {
    ConfMgr confMgr = ConfMgr.getInstance();
    if (isHost()) {
      confMgr.endConference();
    } else {
      confMgr.leaveConference();
    }
    activity.finish();
  }

  public static void leaveConfBeforeConnected(ConfActivity activity) {
    ConfMgr.getInstance().leaveConference();
    activity.finish();
  }

  public static boolean stopRecord(boolean silently) {
    RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
    if (recordMgr == null || !recordMgr.recordingInProgress) {
      return false;
    }
    recordMgr.recordingInProgress = false;
    recordMgr.cmrPaused = false;
    return true;
  }

  public static void confirmNamePassword(ConfActivity activity, String password, String screenName) {
    ConfMgr.getInstance().onUserInputPassword(password, screenName, false);
  }

  public static boolean isInterpretationStarted(InterpretationMgr interpretationMgr) {
    return interpretationMgr != null && interpretationMgr.started;
  }

  public static boolean isInterpreter(InterpretationMgr interpretationMgr) {
    return interpretationMgr != null && interpretationMgr.interpreter;
  }

  /** Interpretation has started and offers at least one language. */
  public static boolean canUseInterpretation(InterpretationMgr interpretationMgr) {
    return isInterpretationStarted(interpretationMgr) && interpretationMgr.availableLanguages != null
        && interpretationMgr.availableLanguages.length > 0;
  }

  /** Whether the gallery leaves out the participants without video. */
  public static boolean isHideNoVideoUsers() {
    VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
    return videoObj != null && videoObj.hideNoVideoUserInWallView();
  }
}
