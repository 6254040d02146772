// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ConfUI: the meeting's UI-side state. Who
// is shown as host or co-host is read from the participants; inner event 1 switches hiding users
// without video.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

public class ConfUI {
  public static final ConfUI instance = new ConfUI();
  public boolean audioPaused;

  public static ConfUI getInstance() {
    return instance;
  }

  public boolean isDisplayAsHost(long userId) {
    CmmUser user = ConfMgr.getInstance().getUserById(userId);
    return user != null && user.host;
  }

  public boolean isDisplayAsCohost(long userId) {
    CmmUser user = ConfMgr.getInstance().getUserById(userId);
    return user != null && user.coHost;
  }

  public void pauseAudio() {
    audioPaused = true;
  }

  public boolean handleConfInnerEvent(int event, int value) {
    VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
    if (event == 1 && videoObj != null) {
      videoObj.hideNoVideoUserInWallView = value == 1;
    }
    return true;
  }

  public boolean callOffHook;

  public boolean isCallOffHook() {
    return callOffHook;
  }

  /** Turns the loud speaker on or off as this user last chose. */
  public void checkOpenLoudSpeaker() {
    AudioSessionMgr audioObj = ConfMgr.getInstance().getAudioObj();
    if (audioObj != null && audioObj.preferedLoudSpeakerStatus >= 0) {
      audioObj.loudSpeakerOn = audioObj.preferedLoudSpeakerStatus == 1;
    }
  }

  public final List<SimpleConfUIListener> listeners = new ArrayList<>();

  public void addListener(SimpleConfUIListener listener) {
    listeners.add(listener);
  }

  public void removeListener(SimpleConfUIListener listener) {
    listeners.remove(listener);
  }

  public void dispatchConfStatusChanged2(int status, long value) {
    for (SimpleConfUIListener listener : new ArrayList<>(listeners)) {
      listener.onConfStatusChanged2(status, value);
    }
  }

  public static class SimpleConfUIListener {
    public boolean onConfStatusChanged2(int status, long value) {
      return false;
    }
  }

  public interface IEmojiReactionListener {
    void onEmojiReactionReceived(long userId, String emoji);

    void onEmojiReactionReceived(long userId, int emojiType, int skinTone);
  }

  public long activeVideo;
  public long activeSpeaker;
  public long lockedUserId;

  public long getActiveVideo() {
    return activeVideo;
  }

  public long getActiveSpeaker() {
    return activeSpeaker;
  }

  public long getLockedUserId() {
    return lockedUserId;
  }

  public void setLockedUserId(long userId) {
    lockedUserId = userId;
  }
}
