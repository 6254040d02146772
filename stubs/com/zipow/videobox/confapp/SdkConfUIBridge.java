// Stand-in for the meeting SDK's com.zipow.videobox.confapp.SdkConfUIBridge: hands the meeting's status,
// user and chat events to the SDK-side listeners registered on it.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

public class SdkConfUIBridge {
  public static final SdkConfUIBridge instance = new SdkConfUIBridge();
  public final List<ISDKConfUIListener> listeners = new ArrayList<>();

  public static SdkConfUIBridge getInstance() {
    return instance;
  }

  public void addListener(ISDKConfUIListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void removeListener(ISDKConfUIListener listener) {
    listeners.remove(listener);
  }

  /** The node ids of the meeting's participants. */
  public List<Long> getUserList() {
    List<Long> userIds = new ArrayList<>();
    for (CmmUser user : ConfMgr.getInstance().getUserList().users) {
      userIds.add(user.nodeId);
    }
    return userIds;
  }

  public void dispatchConfStatusChanged(int status) {
    for (ISDKConfUIListener listener : new ArrayList<>(listeners)) {
      listener.onConfStatusChanged(status);
    }
  }

  public void dispatchConfStatusChanged2(int status, long param) {
    for (ISDKConfUIListener listener : new ArrayList<>(listeners)) {
      listener.onConfStatusChanged2(status, param);
    }
  }

  public void dispatchUserJoin(List<Long> userIds) {
    for (ISDKConfUIListener listener : new ArrayList<>(listeners)) {
      listener.onUserJoinEvent(new ArrayList<>(userIds));
    }
  }

  public void dispatchUserLeft(List<Long> userIds) {
    for (ISDKConfUIListener listener : new ArrayList<>(listeners)) {
      listener.onUserLeftEvent(new ArrayList<>(userIds));
    }
  }

  /** The meeting asks for what joining it needs (a webinar's password, name or registration). */
  public void dispatchJoinConfConfirmMeetingInfo(boolean isWebinar, boolean hasPassword, boolean showButton) {
    for (ISDKConfUIListener listener : new ArrayList<>(listeners)) {
      listener.onJoinConfConfirmMeetingInfo(isWebinar, hasPassword, showButton);
    }
  }

  public interface ISDKConfUIListener {
    void onAnnotateShutDown();

    void onAnnotateStartedUp(boolean show, long refreshTime);

    void onAudioSourceTypeChanged(int audioSourceType);

    boolean onChatMessageReceived(String content, long senderId, String senderNickName, long receiverId,
        String receiverNickName, String senderJid, long timestamp);

    void onConfSilentModeChangedNotification(boolean inSilentMode, List<Long> silentUserList, boolean isSilently);

    boolean onConfStatusChanged(int status);

    boolean onConfStatusChanged2(int status, long param);

    void onDeviceStatusChanged(int status, int errorCode);

    void onJoinConfConfirmMeetingInfo(boolean isWebinar, boolean hasPassword, boolean showButton);

    void onJoinConfConfirmMeetingStatus(boolean isWebinar, boolean showButton);

    void onJoinConfConfirmPasswordValidateResult(boolean valid, boolean isWebinar);

    boolean onUserEvent(int status, long userId, int length);

    boolean onUserJoinEvent(List<Long> userIds);

    boolean onUserLeftEvent(List<Long> userIds);

    boolean onUserStatusChanged(int status, long userId, int value);

    void onWebinarNeedRegister(boolean hasExternal);
  }

  public static class SimpleSDKConfUIListener implements ISDKConfUIListener {
    public void onAnnotateShutDown() {
    }

    public void onAnnotateStartedUp(boolean show, long refreshTime) {
    }

    public void onAudioSourceTypeChanged(int audioSourceType) {
    }

    public boolean onChatMessageReceived(String content, long senderId, String senderNickName, long receiverId,
        String receiverNickName, String senderJid, long timestamp) {
      return false;
    }

    public void onConfSilentModeChangedNotification(boolean inSilentMode, List<Long> silentUserList, boolean isSilently) {
    }

    public boolean onConfStatusChanged(int status) {
      return false;
    }

    public boolean onConfStatusChanged2(int status, long param) {
      return false;
    }

    public void onDeviceStatusChanged(int status, int errorCode) {
    }

    public void onJoinConfConfirmMeetingInfo(boolean isWebinar, boolean hasPassword, boolean showButton) {
    }

    public void onJoinConfConfirmMeetingStatus(boolean isWebinar, boolean showButton) {
    }

    public void onJoinConfConfirmPasswordValidateResult(boolean valid, boolean isWebinar) {
    }

    public boolean onUserEvent(int status, long userId, int length) {
      return false;
    }

    public boolean onUserJoinEvent(List<Long> userIds) {
      return false;
    }

    public boolean onUserLeftEvent(List<Long> userIds) {
      return false;
    }

    public boolean onUserStatusChanged(int status, long userId, int value) {
      return false;
    }

    public void onWebinarNeedRegister(boolean hasExternal) {
    }
  }

  /** GL tasks run on behalf of the meeting's renderers (a stopped renderer's last frame is one). */
  public static int glRunTaskCount;

  public static void incrementGLRunTaskCount() {
    glRunTaskCount++;
  }
}
