// Stand-in for the meeting SDK's com.zipow.videobox.confapp.VideoSessionMgr: the meeting's video state
// in plain fields; commands are kept in the order given.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.HashSet;

public class VideoSessionMgr {
  public boolean hideNoVideoUserInWallView;

  public boolean hideNoVideoUserInWallView() {
    return hideNoVideoUserInWallView;
  }

  public long leaderUserId;
  public final Set<Long> controllableCameraUserIds = new HashSet<>();
  public final List<long[]> feccCommands = new ArrayList<>();

  public boolean handleFECCCmd(int command, long userId) {
    feccCommands.add(new long[] {command, userId});
    return true;
  }

  public boolean setLeadShipMode(boolean on, long userId) {
    leaderUserId = on ? userId : 0;
    return true;
  }

  public boolean isLeaderofLeadMode(long userId) {
    return userId != 0 && leaderUserId == userId;
  }

  public boolean canControlltheCam(long userId) {
    return controllableCameraUserIds.contains(userId);
  }

  public final List<MediaDevice> camList = new ArrayList<>();
  public boolean videoStarted;
  public boolean previewing;
  public String defaultDevice;
  public int rotation;
  public final long[] activeDeckUserIds = new long[2];

  public boolean isVideoStarted() {
    return videoStarted;
  }

  public boolean isPreviewing() {
    return previewing;
  }

  public String getDefaultDevice() {
    return defaultDevice;
  }

  /** The selected camera, else the first one. */
  public String getDefaultCameraToUse() {
    for (MediaDevice device : camList) {
      if (device.selectedDevice) {
        return device.deviceId;
      }
    }
    return camList.isEmpty() ? null : camList.get(0).deviceId;
  }

  public boolean rotateDevice(int rotation, long renderInfo) {
    this.rotation = rotation;
    return true;
  }

  public boolean startMyVideo(long renderInfo) {
    videoStarted = !camList.isEmpty();
    return videoStarted;
  }

  public boolean stopMyVideo(long renderInfo) {
    videoStarted = false;
    return true;
  }

  public List<MediaDevice> getCamList() {
    return camList;
  }

  public int getNumberOfCameras() {
    return camList.size();
  }

  public boolean switchCamera(String deviceId) {
    for (MediaDevice device : camList) {
      device.selectedDevice = device.deviceId.equals(deviceId);
    }
    defaultDevice = deviceId;
    return true;
  }

  public boolean switchToNextCam() {
    if (camList.size() < 2) {
      return false;
    }
    int next = (camList.indexOf(findDevice(getDefaultCameraToUse())) + 1) % camList.size();
    return switchCamera(camList.get(next).deviceId);
  }

  public MediaDevice findDevice(String deviceId) {
    for (MediaDevice device : camList) {
      if (device.deviceId.equals(deviceId)) {
        return device;
      }
    }
    return null;
  }

  /** The user on the first (true) or second deck. */
  public long getActiveDeckUserID(boolean first) {
    return activeDeckUserIds[first ? 0 : 1];
  }

  public boolean neverConfirmVideoPrivacyWhenJoinMeeting;

  public boolean neverConfirmVideoPrivacyWhenJoinMeeting() {
    return neverConfirmVideoPrivacyWhenJoinMeeting;
  }

  public void setNeverConfirmVideoPrivacyWhenJoinMeeting(boolean never) {
    neverConfirmVideoPrivacyWhenJoinMeeting = never;
  }

  public final List<VideoUnit> destroyedVideoUnits = new ArrayList<>();

  public boolean destroyVideoUnit(VideoUnit unit) {
    unit.videoShowing = false;
    destroyedVideoUnits.add(unit);
    return true;
  }

  public boolean stopPreviewDevice(long renderInfo) {
    previewing = false;
    return true;
  }
}
