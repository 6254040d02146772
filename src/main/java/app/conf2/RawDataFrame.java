/*
 * Holds the three planes of one frame with its size, row stride, rotation and timestamp. The
 * constructor stores the buffers as given, without copying.
 */
package app.conf2;

import java.nio.ByteBuffer;

/**
 * One raw video frame in YUV 4:2:0 planes.
 */
public class RawDataFrame {
    public ByteBuffer yBuffer;
    public ByteBuffer uBuffer;
    public ByteBuffer vBuffer;
    public boolean canHardwareRender;
    public int width;
    public int height;
    /**
     * The bytes per row of the planes, which can exceed width. In 4:2:0 the U and V planes are
     * half the width and half the height. So a 640 by 480 frame with stride equal to width has
     * 307200 Y bytes and 76800 bytes each of U and V.
     */
    public int stride;
    public int rotation;
    public long timestamp;

    public RawDataFrame(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, boolean canHardwareRender, int width, int height,
                        int stride, int rotation, long timestamp) {
        this.yBuffer = yBuffer;
        this.uBuffer = uBuffer;
        this.vBuffer = vBuffer;
        this.canHardwareRender = canHardwareRender;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.rotation = rotation;
        this.timestamp = timestamp;
    }
}
