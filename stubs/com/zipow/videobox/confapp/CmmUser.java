// Stand-in for the meeting SDK's com.zipow.videobox.confapp.CmmUser: one meeting participant, its state
// held in plain fields that the host (or a test) sets.
package com.zipow.videobox.confapp;

public class CmmUser {
  public boolean canActAsCCEditor;

  public boolean canActAsCCEditor() {
    return canActAsCCEditor;
  }

  public boolean canActAsCoHost;

  public boolean canActAsCoHost() {
    return canActAsCoHost;
  }

  public boolean canEditCC;

  public boolean canEditCC() {
    return canEditCC;
  }

  public boolean canRecord;

  public boolean canRecord() {
    return canRecord;
  }

  public boolean clientOSSupportRecord;

  public boolean clientOSSupportRecord() {
    return clientOSSupportRecord;
  }

  public ConfAppProtos.CmmAudioStatus audioStatusObj;

  public ConfAppProtos.CmmAudioStatus getAudioStatusObj() {
    return audioStatusObj;
  }

  public long clientCapability;

  public long getClientCapability() {
    return clientCapability;
  }

  public String email;

  public String getEmail() {
    return email;
  }

  public long nodeId;

  public long getNodeId() {
    return nodeId;
  }

  public boolean raiseHandState;

  public boolean getRaiseHandState() {
    return raiseHandState;
  }

  public long raiseHandTimestamp;

  public long getRaiseHandTimestamp() {
    return raiseHandTimestamp;
  }

  public String screenName;

  public String getScreenName() {
    return screenName;
  }

  public String smallPicPath;

  public String getSmallPicPath() {
    return smallPicPath;
  }

  public String userFBID;

  public String getUserFBID() {
    return userFBID;
  }

  public String userZoomID;

  public String getUserZoomID() {
    return userZoomID;
  }

  public ConfAppProtos.CmmVideoStatus videoStatusObj;

  public ConfAppProtos.CmmVideoStatus getVideoStatusObj() {
    return videoStatusObj;
  }

  public boolean inSilentMode;

  public boolean inSilentMode() {
    return inSilentMode;
  }

  public boolean boModerator;

  public boolean isBOModerator() {
    return boModerator;
  }

  public boolean boundTelClientUser;

  public boolean isBoundTelClientUser() {
    return boundTelClientUser;
  }

  public boolean coHost;

  public boolean isCoHost() {
    return coHost;
  }

  public boolean h323User;

  public boolean isH323User() {
    return h323User;
  }

  public boolean host;

  public boolean isHost() {
    return host;
  }

  public boolean inAttentionMode;

  public boolean isInAttentionMode() {
    return inAttentionMode;
  }

  public boolean noAudioClientUser;

  public boolean isNoAudioClientUser() {
    return noAudioClientUser;
  }

  public boolean noHostUser;

  public boolean isNoHostUser() {
    return noHostUser;
  }

  public boolean pureCallInUser;

  public boolean isPureCallInUser() {
    return pureCallInUser;
  }

  public boolean supportSwitchCam;

  public boolean supportSwitchCam() {
    return supportSwitchCam;
  }

  public boolean videoCanMuteByHost;

  public boolean videoCanMuteByHost() {
    return videoCanMuteByHost;
  }

  public boolean videoCanUnmuteByHost;

  public boolean videoCanUnmuteByHost() {
    return videoCanUnmuteByHost;
  }

  public boolean guest;
  public boolean onHold;

  public boolean isHostCoHost() {
    return host || coHost;
  }

  public boolean viewOnlyUser;

  public boolean isViewOnlyUser() {
    return viewOnlyUser;
  }

  public boolean viewOnlyUserCanTalk;

  public boolean isViewOnlyUserCanTalk() {
    return viewOnlyUserCanTalk;
  }

  public boolean inBOMeeting;

  public boolean isInBOMeeting() {
    return inBOMeeting;
  }

  public int emojiReactionType;

  public int getEmojiReactionType() {
    return emojiReactionType;
  }

  public int emojiReactionSkinTone;

  public int getEmojiReactionSkinTone() {
    return emojiReactionSkinTone;
  }

  public ConfAppProtos.CmmShareStatus shareStatusObj;

  public ConfAppProtos.CmmShareStatus getShareStatusObj() {
    return shareStatusObj;
  }

  public boolean mmrUser;

  public boolean isMMRUser() {
    return mmrUser;
  }
}
