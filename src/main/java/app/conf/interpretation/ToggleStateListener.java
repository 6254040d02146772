/*
 * Receives the enabled state of audio, video, sharing and recording, one setter each.
 */
package app.conf.interpretation;

public interface ToggleStateListener {
    void setAudioEnabled(boolean audioEnabled);

    void setVideoEnabled(boolean videoEnabled);

    void setShareEnabled(boolean shareEnabled);

    void setRecordingEnabled(boolean recordingEnabled);
}
