/*
 * Declares the two calls a RawDataRender receives: a video frame to draw, and a new RawDataState
 * for the subscribed stream.
 */
package edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.rawdata;

import app.conf2.RawDataFrame;
import app.conf2.RawDataRenderer;

/**
 * What a raw-data renderer is told: each frame, and when the subscribed user's frames start or stop.
 */
public interface RawDataRender$RenderCallback {
    void onRawDataFrameReceived2(RawDataFrame frame);

    void onStateChanged2(RawDataRenderer.RawDataState state);
}
