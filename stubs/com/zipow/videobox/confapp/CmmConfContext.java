// Stand-in for the meeting SDK's com.zipow.videobox.confapp.CmmConfContext: the settings of the meeting
// in progress, held in plain fields that the host (or a test) sets.
package com.zipow.videobox.confapp;

import com.zipow.videobox.ptapp.MeetingInfoProtos;

import java.util.ArrayList;
import java.util.List;

public class CmmConfContext {
  public SDKConfContext sdkConfContext;

  public SDKConfContext getSDKConfContext() {
    return sdkConfContext;
  }

  public boolean canActAsCCEditor;

  public boolean canActAsCCEditor() {
    return canActAsCCEditor;
  }

  public MeetingInfoProtos.MeetingInfoProto meetingItem;

  public MeetingInfoProtos.MeetingInfoProto getMeetingItem() {
    return meetingItem;
  }

  public boolean orginalHost;

  public boolean getOrginalHost() {
    return orginalHost;
  }

  public boolean allowUserRejoinAfterRemove;

  public boolean isAllowUserRejoinAfterRemove() {
    return allowUserRejoinAfterRemove;
  }

  public boolean authLocalRecordDisabled;

  public boolean isAuthLocalRecordDisabled() {
    return authLocalRecordDisabled;
  }

  public boolean autoCMRForbidManualStop;

  public boolean isAutoCMRForbidManualStop() {
    return autoCMRForbidManualStop;
  }

  public boolean bindTelephoneUserEnable;

  public boolean isBindTelephoneUserEnable() {
    return bindTelephoneUserEnable;
  }

  public boolean chatOff;

  public boolean isChatOff() {
    return chatOff;
  }

  public boolean closedCaptionOn;

  public boolean isClosedCaptionOn() {
    return closedCaptionOn;
  }

  public final List<String> transcriptLines = new ArrayList<>();

  /** The meeting's live transcript so far, a line per caption. */
  public List<String> getTranscriptLines() {
    return transcriptLines;
  }

  public boolean liveTranscriptionFeatureOn;

  public boolean isLiveTranscriptionFeatureOn() {
    return liveTranscriptionFeatureOn;
  }

  public boolean localRecordDisabled;

  public boolean isLocalRecordDisabled() {
    return localRecordDisabled;
  }

  public boolean meetingSupportCameraControl;

  public boolean isMeetingSupportCameraControl() {
    return meetingSupportCameraControl;
  }

  public boolean meetingSupportSilentMode;

  public boolean isMeetingSupportSilentMode() {
    return meetingSupportSilentMode;
  }

  public boolean privateChatOFF;

  public boolean isPrivateChatOFF() {
    return privateChatOFF;
  }

  public boolean recordDisabled;

  public boolean isRecordDisabled() {
    return recordDisabled;
  }

  public boolean unbindTelephoneUserEnable;

  public boolean isUnbindTelephoneUserEnable() {
    return unbindTelephoneUserEnable;
  }

  public boolean webinar;

  public boolean isWebinar() {
    return webinar;
  }

  public boolean needRemindLoginWhenInWaitingRoom;

  public boolean needRemindLoginWhenInWaitingRoom() {
    return needRemindLoginWhenInWaitingRoom;
  }

  public boolean supportPutUserinWaitingListUponEntryFeature;

  public boolean supportPutUserinWaitingListUponEntryFeature() {
    return supportPutUserinWaitingListUponEntryFeature;
  }

  public long confNumber;

  public long getConfNumber() {
    return confNumber;
  }

  public String rawMeetingPassword;

  public String getRawMeetingPassword() {
    return rawMeetingPassword;
  }

  public long confOption;

  public long getConfOption() {
    return confOption;
  }

  /** Whether this user joins muted, from the meeting's options. */
  public boolean getOldMuteMyselfFlag(long confOption) {
    return (confOption & MUTE_MYSELF_OPTION) != 0;
  }

  public static final long MUTE_MYSELF_OPTION = 1;

  public String realNameAuthPrivacyURL;

  public String getRealNameAuthPrivacyURL() {
    return realNameAuthPrivacyURL;
  }

  public boolean canUpgradeThisFreeMeeting;

  public boolean canUpgradeThisFreeMeeting() {
    return canUpgradeThisFreeMeeting;
  }

  public boolean inSilentMode;

  public boolean inSilentMode() {
    return inSilentMode;
  }

  public boolean annotationOff;

  public String vanityMeetingID;

  public String getVanityMeetingID() {
    return vanityMeetingID;
  }

  public ConfAppProtos.VanityURLInfoList multiVanityURLs;

  public ConfAppProtos.VanityURLInfoList getMultiVanityURLs() {
    return multiVanityURLs;
  }

  public boolean emojiReactionEnabled;

  public boolean isEmojiReactionEnabled() {
    return emojiReactionEnabled;
  }
}
