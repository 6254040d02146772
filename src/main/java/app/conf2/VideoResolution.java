/*
 * Four resolutions from 90P up to 720P, each with an int value.
 */
package app.conf2;

/**
 * The size raw video frames are asked for in.
 */
public enum VideoResolution {
    VideoResolution_90P(0),
    VideoResolution_180P(1),
    VideoResolution_360P(2),
    VideoResolution_720P(3);

    /**
     * Numbered 0 to 3 in declared order, the same as ordinal().
     */
    public final int value;

    VideoResolution(int value) {
        this.value = value;
    }
}
