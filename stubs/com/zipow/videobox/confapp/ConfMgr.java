// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ConfMgr: the meeting in progress. Its parts
// and state are plain fields that the host (or a test) sets; user and meeting commands are kept in the
// order given and are taken while the meeting is connected; join and leave requests change its state.
package com.zipow.videobox.confapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zipow.videobox.confapp.bo.BOMgr;
import com.zipow.videobox.confapp.meeting.PromoteOrDowngradeItem;
import com.zipow.videobox.confapp.qa.ZoomQAComponent;
import com.zipow.videobox.ptapp.PTAppAPI4SDKSinkUI;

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
    closeConference();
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

  public boolean endedForAll;

  /** The host ends the meeting for everyone. */
  public boolean endConference() {
    endedForAll = true;
    return leaveConference();
  }

  public String joinMeetingNo;
  public String joinScreenName;
  public String joinPassword;

  /**
   * A join request (from the SDK's join link): the meeting is being connected; once the main
   * looper runs, the meeting is reached and this user is in it.
   */
  public void joinConference(String meetingNo, String screenName, String password) {
    joinMeetingNo = meetingNo;
    joinScreenName = screenName;
    joinPassword = password;
    endedForAll = false;
    SdkConfUIBridge.getInstance().dispatchConfStatusChanged(2);
    new Handler(Looper.getMainLooper()).post(this::onConferenceJoined);
  }

  public void onConferenceJoined() {
    if (joinMeetingNo == null || confConnected) {
      return;
    }
    confContext = new CmmConfContext();
    confContext.confNumber = Long.parseLong(joinMeetingNo);
    confContext.rawMeetingPassword = joinPassword;
    myself = new CmmUser();
    myself.nodeId = userList.users.size() + 1;
    myself.screenName = joinScreenName;
    userList.users.add(myself);
    confStatusObj = new CmmConfStatus();
    confConnected = true;
    SdkConfUIBridge.getInstance().dispatchConfStatusChanged2(39, 0);
  }

  /** The name and password the user gives when the meeting asks; a cancelled prompt leaves it. */
  public void onUserInputPassword(String password, String screenName, boolean cancel) {
    if (cancel) {
      leaveConference();
      return;
    }
    joinPassword = password;
    if (screenName != null && !screenName.isEmpty()) {
      joinScreenName = screenName;
    }
    if (!confConnected) {
      onConferenceJoined();
    }
  }

  public String[] webinarRegistration;

  public void onUserRegisterWebinar(String name, String email, boolean rememberMe) {
    webinarRegistration = new String[] {name, email, String.valueOf(rememberMe)};
  }

  /** The meeting is left: it disconnects and its instance is gone. */
  public void closeConference() {
    if (joinMeetingNo == null) {
      return;
    }
    joinMeetingNo = null;
    userList.users.remove(myself);
    myself = null;
    SdkConfUIBridge.getInstance().dispatchConfStatusChanged(14);
    PTAppAPI4SDKSinkUI.getInstance().dispatchVideoConfInstanceDestroyed();
  }

  public AudioSessionMgr audioObj;

  public AudioSessionMgr getAudioObj() {
    return audioObj;
  }

  public boolean canUnmuteMyself;

  public boolean canUnmuteMyself() {
    return canUnmuteMyself;
  }

  public boolean canUnmuteMyVideo;

  public boolean canUnmuteMyVideo() {
    return canUnmuteMyVideo;
  }

  public boolean callingOut;

  public boolean isCallingOut() {
    return callingOut;
  }

  public byte[] e2eMeetingSecureKey;

  public byte[] getE2EMeetingSecureKey() {
    return e2eMeetingSecureKey;
  }

  public String screenName;
  public String joinUrlAction;
  public boolean startingMeeting;

  /** The name the user joins under, with the link being joined (if any) and whether it is a start. */
  public void onUserInputScreenName(String screenName, String urlAction, boolean isStart) {
    this.screenName = screenName;
    this.joinUrlAction = urlAction;
    this.startingMeeting = isStart;
  }

  public final List<ConfChatMessage> chatMessages = new ArrayList<>();

  public ConfChatMessage getChatMessageItemByID(String messageId) {
    for (ConfChatMessage message : chatMessages) {
      if (messageId.equals(message.messageID)) {
        return message;
      }
    }
    return null;
  }

  public void setChatMessageAsReaded(String messageId) {
    ConfChatMessage message = getChatMessageItemByID(messageId);
    if (message != null) {
      message.read = true;
    }
  }

  /** The personal link chosen among the meeting's vanity links: its meeting is joined. */
  public void onUserConfirmOptionalVanityURLs(String meetingNo) {
    joinConference(meetingNo, joinScreenName, joinPassword);
  }

  public Boolean videoPrivacyConfirmedWithVideo;

  public void onUserConfirmVideoPrivacy(boolean withVideo) {
    videoPrivacyConfirmedWithVideo = withVideo;
    if (withVideo && videoObj != null) {
      videoObj.startMyVideo(0);
    }
  }

  public String bindPhoneUrlForRealNameAuth;

  public String getBindPhoneUrlForRealNameAuth() {
    return bindPhoneUrlForRealNameAuth;
  }

  public String signUpUrlForRealNameAuth;

  public String getSignUpUrlForRealNameAuth() {
    return signUpUrlForRealNameAuth;
  }

  public final ConfDataHelper confDataHelper = new ConfDataHelper();

  public ConfDataHelper getConfDataHelper() {
    return confDataHelper;
  }

  /** Separates a phone user's audio from its meeting user. */
  public boolean unbindTelephoneUser(long userId) {
    CmmUser user = getUserById(userId);
    if (user == null) {
      return false;
    }
    user.boundTelClientUser = false;
    return true;
  }

  public boolean noVideoMeeting;

  public boolean isNoVideoMeeting() {
    return noVideoMeeting;
  }

  public CmmAttentionTrackMgr attentionTrackAPI;

  public CmmAttentionTrackMgr getAttentionTrackAPI() {
    return attentionTrackAPI;
  }

  public InterpretationMgr interpretationObj;

  public InterpretationMgr getInterpretationObj() {
    return interpretationObj;
  }

  public boolean changeUserNameByID(String name, long userId) {
    CmmUser user = getUserById(userId);
    if (user == null) {
      return false;
    }
    user.screenName = name;
    return true;
  }

  /** Joins a phone user's audio to a meeting user without audio. */
  public boolean bindTelephoneUser(long phoneUserId, long meetingUserId) {
    CmmUser phoneUser = getUserById(phoneUserId);
    CmmUser meetingUser = getUserById(meetingUserId);
    if (phoneUser == null || meetingUser == null) {
      return false;
    }
    userList.users.remove(phoneUser);
    meetingUser.noAudioClientUser = false;
    meetingUser.boundTelClientUser = true;
    return true;
  }

  public final List<PromoteOrDowngradeItem> promotedOrDowngraded = new ArrayList<>();

  public boolean promoteOrDowngrade(PromoteOrDowngradeItem item) {
    promotedOrDowngraded.add(item);
    return confConnected;
  }

  public boolean viewOnlyClientOnMMR;

  public boolean isViewOnlyClientOnMMR() {
    return viewOnlyClientOnMMR;
  }

  /** How many participants are sending video. */
  public int getVideoUserCount() {
    int count = 0;
    for (CmmUser user : userList.users) {
      if (user.getVideoStatusObj() != null && user.getVideoStatusObj().getIsSending()) {
        count++;
      }
    }
    return count;
  }

  public boolean noOneIsSendingVideo() {
    return getVideoUserCount() == 0;
  }
}
