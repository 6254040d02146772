// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ConfMgr: the meeting in progress. Its parts
// and state are plain fields that the host (or a test) sets; user and meeting commands are kept in the
// order given and are taken while the meeting is connected; join and leave requests change its state.
package com.zipow.videobox.confapp;

import android.content.Context;

import com.zipow.videobox.confapp.bo.BOMgr;
import com.zipow.videobox.confapp.qa.ZoomQAComponent;

import java.util.ArrayList;
import java.util.List;

import edu.lormelia.family_hifazat.BaseApplication;

public class ConfMgr {
  public static final ConfMgr instance = new ConfMgr();
  public final List<long[]> commands = new ArrayList<>();
  public final List<String> hostJids = new ArrayList<>();
  public boolean confConnected;
  public boolean joinAsGuest;
  public boolean loginRequested;
  public String leaveReason;
  public int emojiReactionType;
  public int emojiReactionSkinTone;

  public static ConfMgr getInstance() {
    return instance;
  }

  /** The app's context, which the SDK is given when the app starts. */
  public static Context getApplicationContext() {
    return BaseApplication.appContext;
  }

  public CmmConfContext confContext;

  public CmmConfContext getConfContext() {
    return confContext;
  }

  public CmmConfStatus confStatusObj;

  public CmmConfStatus getConfStatusObj() {
    return confStatusObj;
  }

  public CmmUser myself;

  public CmmUser getMyself() {
    return myself;
  }

  public ShareSessionMgr shareObj;

  public ShareSessionMgr getShareObj() {
    return shareObj;
  }

  public VideoSessionMgr videoObj;

  public VideoSessionMgr getVideoObj() {
    return videoObj;
  }

  public RecordMgr recordMgr;

  public RecordMgr getRecordMgr() {
    return recordMgr;
  }

  public BOMgr boMgr;

  public BOMgr getBOMgr() {
    return boMgr;
  }

  public ZoomQAComponent qaComponent;

  public ZoomQAComponent getQAComponent() {
    return qaComponent;
  }

  public boolean allowAttendeeChat;

  public boolean isAllowAttendeeChat() {
    return allowAttendeeChat;
  }

  public boolean viewOnlyMeeting;

  public boolean isViewOnlyMeeting() {
    return viewOnlyMeeting;
  }

  public final CmmUserList userList = new CmmUserList();

  public CmmUserList getUserList() {
    return userList;
  }

  public CmmUser getUserById(long userId) {
    for (CmmUser user : userList.users) {
      if (user.nodeId == userId) {
        return user;
      }
    }
    return null;
  }

  public boolean isConfConnected() {
    return confConnected;
  }

  public boolean isUserOnHold(CmmUser user) {
    return user != null && user.onHold;
  }

  public int getClientWithoutOnHoldUserCount(boolean includeMyself) {
    int count = 0;
    for (CmmUser user : userList.users) {
      if (!user.onHold && (includeMyself || user != myself)) {
        count++;
      }
    }
    return count;
  }

  public boolean isUserOriginalorAltHost(String jid) {
    return hostJids.contains(jid);
  }

  public void admitAllSilentUsersIntoMeeting() {
    for (CmmUser user : userList.users) {
      user.inSilentMode = false;
    }
  }

  public boolean handleUserCmd(int command, long userId) {
    commands.add(new long[] {command, userId});
    return confConnected;
  }

  public boolean handleConfCmd(int command) {
    return handleUserCmd(command, 0);
  }

  public boolean sendEmojiReaction(int type, int skinTone) {
    emojiReactionType = type;
    emojiReactionSkinTone = skinTone;
    return confConnected;
  }

  public void continueJoinAsGuest() {
    joinAsGuest = true;
  }

  public void loginToJoinMeetingForGuest() {
    loginRequested = true;
  }

  public void loginWhenInWaitingRoom() {
    loginRequested = true;
  }

  public void notifyConfLeaveReason(String reason, boolean userInitiated) {
    leaveReason = reason;
  }

  public boolean leaveConference() {
    confConnected = false;
    return true;
  }

  public boolean allowAttendeeViewAllQuestion;

  public boolean isAllowAttendeeViewAllQuestion() {
    return allowAttendeeViewAllQuestion;
  }

  public boolean allowAttendeeAnswerQuestion;

  public boolean isAllowAttendeeAnswerQuestion() {
    return allowAttendeeAnswerQuestion;
  }

  public boolean allowAttendeeUpvoteQuestion;

  public boolean isAllowAttendeeUpvoteQuestion() {
    return allowAttendeeUpvoteQuestion;
  }
}
