// Stand-in for the meeting SDK's com.zipow.videobox.confapp.CmmConfStatus: the state of the meeting in
// progress, held in plain fields that the host (or a test) sets; "myself" is ConfMgr's own user.
package com.zipow.videobox.confapp;

public class CmmConfStatus {
  public int attendeeChatPriviledge;

  public int getAttendeeChatPriviledge() {
    return attendeeChatPriviledge;
  }

  public int callMeStatus;

  public int getCallMeStatus() {
    return callMeStatus;
  }

  public int liveTranscriptionStatus;

  public int getLiveTranscriptionStatus() {
    return liveTranscriptionStatus;
  }

  public boolean hasHostinMeeting;

  public boolean hasHostinMeeting() {
    return hasHostinMeeting;
  }

  public boolean boModerator;

  public boolean isBOModerator() {
    return boModerator;
  }

  public boolean cmrInConnecting;

  public boolean isCMRInConnecting() {
    return cmrInConnecting;
  }

  public boolean callOutInProgress;

  public boolean isCallOutInProgress() {
    return callOutInProgress;
  }

  public boolean dialIn;

  public boolean isDialIn() {
    return dialIn;
  }

  public boolean host;

  public boolean isHost() {
    return host;
  }

  public boolean startVideoDisabled;

  public boolean isStartVideoDisabled() {
    return startVideoDisabled;
  }

  public boolean verifyingMyGuestRole;

  public boolean isVerifyingMyGuestRole() {
    return verifyingMyGuestRole;
  }


  public boolean isMyself(long userId) {
    CmmUser myself = ConfMgr.getInstance().getMyself();
    return myself != null && myself.nodeId == userId;
  }

  public boolean isSameUser(long userId, long otherUserId) {
    return userId == otherUserId;
  }

  public boolean callHungUp;

  public boolean hangUp() {
    callHungUp = true;
    return true;
  }

  public boolean inWaitingRoom;

  public boolean isInWaitingRoom() {
    return inWaitingRoom;
  }
}
