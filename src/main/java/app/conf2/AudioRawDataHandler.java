/*
 * Start takes the sink the data goes to. Both calls return a RawDataError for their outcome.
 */
package app.conf2;

/**
 * Starts and stops the delivery of the meeting's raw audio.
 */
public interface AudioRawDataHandler {
    RawDataError startAudioRawData(AudioRawDataSink sink);

    RawDataError stopAudioRawData();
}
