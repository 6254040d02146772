/*
 * Holds the on and off states that a renderer's raw data feed can be in.
 */
package app.conf2;

/**
 * Draws the raw video (or share) frames of one participant that a RawDataSubscriber hands it.
 */
public interface RawDataRenderer {
    enum RawDataState {
        RawData_On,
        RawData_Off
    }
}
