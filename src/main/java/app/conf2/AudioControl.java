/*
 * An audio control contract. Mute and unmute report their outcome as an SdkErrorCode.
 */
package app.conf2;

/**
 * The in-meeting audio controls.
 */
public interface AudioControl {
    boolean canUnmute();

    SdkErrorCode muteAudio();

    SdkErrorCode unmuteAudio();
}
