// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ShareSessionMgr: the screen-share state of
// the meeting in plain fields; the annotation switches set them.
package com.zipow.videobox.confapp;

import com.zipow.nydus.VideoSize;

import java.util.HashMap;
import java.util.Map;

public class ShareSessionMgr {
  public long pureComputerAudioSharingUserID;

  public long getPureComputerAudioSharingUserID() {
    return pureComputerAudioSharingUserID;
  }

  public int shareStatus;

  public int getShareStatus() {
    return shareStatus;
  }

  public boolean attendeeAnnotationDisabledForMySharedContent;

  public boolean isAttendeeAnnotationDisabledForMySharedContent() {
    return attendeeAnnotationDisabledForMySharedContent;
  }

  public boolean showAnnotatorName;

  public boolean isShowAnnotatorName() {
    return showAnnotatorName;
  }

  public boolean viewingPureComputerAudio;

  public boolean isViewingPureComputerAudio() {
    return viewingPureComputerAudio;
  }

  public boolean senderSupportAnnotation;

  public boolean senderSupportAnnotation(long userId) {
    return senderSupportAnnotation;
  }

  public boolean DisableAttendeeAnnotationForMySharedContent(boolean disabled) {
    attendeeAnnotationDisabledForMySharedContent = disabled;
    return true;
  }

  public boolean EnableShowAnnotatorName(boolean enabled) {
    showAnnotatorName = enabled;
    return true;
  }

  public boolean requestToStopPureComputerAudioShare(long userId) {
    if (pureComputerAudioSharingUserID != userId) {
      return false;
    }
    pureComputerAudioSharingUserID = 0;
    viewingPureComputerAudio = false;
    return true;
  }

  public long activeUserID;
  public boolean sharing;
  public boolean captureObject;

  public long getActiveUserID() {
    return activeUserID;
  }

  public boolean startShare() {
    sharing = true;
    return true;
  }

  public boolean stopShare() {
    sharing = false;
    return true;
  }

  public boolean setCaptureObject(boolean capture) {
    captureObject = capture;
    return true;
  }

  public final Map<Long, VideoSize> shareDataResolutions = new HashMap<>();

  public VideoSize getShareDataResolution(long userId) {
    return shareDataResolutions.get(userId);
  }

  public boolean videoSharingInProgress;

  public boolean isVideoSharingInProgress() {
    return videoSharingInProgress;
  }
}
