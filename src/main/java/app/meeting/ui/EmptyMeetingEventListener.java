/*
 * Base class for conference listeners that gives each callback below an empty body. Subclasses
 * override only the events they handle, and any event left alone is dropped silently. Any
 * ConfListener method not listed here stays abstract, so a concrete subclass must implement it.
 * Because the defaults do nothing, leaving out an override compiles without error but loses that
 * event.
 */
package app.meeting.ui;

import java.util.List;

import app.conf2.AudioController;
import app.conf2.ChatMessage;
import app.conf2.ConfInfo;
import app.conf2.ConfListener;

/**
 * Abstract, so it cannot be registered directly: a subclass is always required.
 */
public abstract class EmptyMeetingEventListener implements ConfListener {
    @Override
    public void onMicError(AudioController.MicrophoneError status) {

    }

    @Override
    public void onAudioSourceTypeChanged(int result) {

    }

    @Override
    public void onLeaveReason(int participantsId, int reason) {

    }

    @Override
    public void onUserStateChanged(long participantsId, boolean isSpotlighted) {

    }

    /**
     * Join and leave events arrive as batches of ids, so a subclass that tracks participants needs
     * to override both this method and onUsersLeft.
     */
    @Override
    public void onUsersJoined(List<Long> idList) {

    }

    @Override
    public void onUsersLeft(List<Long> idList) {

    }

    /**
     * Shares the ConfInfo parameter type with onJoinConfirm and onWebinarRegisterCancelled, so one
     * subclass can route all three to common handling.
     */
    @Override
    public void onConfInfoUpdated(ConfInfo invitationEvent) {

    }

    @Override
    public void onChatMessage(ChatMessage status) {

    }

    @Override
    public void onSilentModeChanged(boolean bInWebinarAttendeeList) {

    }

    @Override
    public void onJoinConfirm(boolean isStartingShareInBOMeeting, boolean isStartingShareInAdvancedSharing, ConfInfo actionHandler) {

    }

    @Override
    public void onUpgradeStatusChanged(boolean isLockShare, boolean canAnnotate, boolean canSaveAnno) {

    }

    @Override
    public void onActiveChanged(boolean isStarted) {

    }

    @Override
    public void onE2EKeyChanged(byte[] url) {

    }

    @Override
    public void onWebinarRegisterCancelled(ConfInfo invitationEvent) {

    }

    @Override
    public void onWebinarRegister() {

    }

    @Override
    public void onWebinarChatPrivilege(int result) {

    }

    @Override
    public void onChatPrivilege(int result) {

    }

    /**
     * The single-id callbacks from here down each carry only a participant id. An override has to
     * look up any further state itself.
     */
    @Override
    public void onMainUserChanged(long id) {

    }

    @Override
    public void onSilentUser(long id) {

    }

    @Override
    public void onUserAudioChanged(long id) {

    }

    @Override
    public void onUserVideoChanged(long id) {

    }

    @Override
    public void onHostChanged(long id) {

    }

    @Override
    public void onUserRoleChanged(long id) {

    }

    @Override
    public void onUserNameChanged(long id) {

    }

    @Override
    public void onFirstDeckChanged(long id) {

    }

    @Override
    public void onSecondDeckChanged(long id) {

    }

    @Override
    public void onHandRaised(long id) {

    }

    @Override
    public void onUserJoinedRoom(long id) {

    }

    @Override
    public void onUserLeftRoom(long id) {

    }

    @Override
    public void onUserRecordingChanged(long id) {

    }
}
