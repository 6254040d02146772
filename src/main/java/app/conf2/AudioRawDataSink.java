package app.conf2;

/**
 * Where the meeting's raw audio is delivered.
 */
public interface AudioRawDataSink {
}
