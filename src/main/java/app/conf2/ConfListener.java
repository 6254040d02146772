/*
 * One listener for the whole meeting. Most callbacks carry only a user id, so receivers look the
 * user up themselves. Joins and leaves arrive in batches as lists of ids.
 */
package app.conf2;

import java.util.List;

import us.zoom.androidlib.util.IListener;

/**
 * Told the events of the meeting in progress: users, audio and video, chat, host and webinar
 * changes, and the prompts the meeting needs answered.
 */
public interface ConfListener extends IListener {
    void onMicError(AudioController.MicrophoneError error);

    void onAudioSourceTypeChanged(int audioSourceType);

    /**
     * Gives the reason for leaving, paired with an error code.
     */
    void onLeaveReason(int leaveReason, int errorCode);

    /**
     * The boolean is the new on or off state of the user named by the id.
     */
    void onUserStateChanged(long userId, boolean on);

    /**
     * The list holds the ids of every user in one join event.
     */
    void onUsersJoined(List<Long> userIds);

    void onUsersLeft(List<Long> userIds);

    void onConfInfoUpdated(ConfInfo confInfo);

    void onChatMessage(ChatMessage message);

    void onSilentModeChanged(boolean inSilentMode);

    /**
     * Says which of password and display name the join still needs. The ConfInfo passed in is the
     * object to answer through.
     */
    void onJoinConfirm(boolean needPassword, boolean needDisplayName, ConfInfo confInfo);

    void onUpgradeStatusChanged(boolean upgraded, boolean canUpgrade, boolean started);

    void onActiveChanged(boolean active);

    void onE2EKeyChanged(byte[] key);

    void onWebinarRegisterCancelled(ConfInfo confInfo);

    void onWebinarRegister();

    void onWebinarChatPrivilege(int privilege);

    void onChatPrivilege(int privilege);

    void onMainUserChanged(long userId);

    void onSilentUser(long userId);

    void onUserAudioChanged(long userId);

    void onUserVideoChanged(long userId);

    void onHostChanged(long userId);

    void onUserRoleChanged(long userId);

    void onUserNameChanged(long userId);

    void onFirstDeckChanged(long userId);

    void onSecondDeckChanged(long userId);

    void onHandRaised(long userId);

    void onUserJoinedRoom(long userId);

    void onUserLeftRoom(long userId);

    void onUserRecordingChanged(long userId);
}
