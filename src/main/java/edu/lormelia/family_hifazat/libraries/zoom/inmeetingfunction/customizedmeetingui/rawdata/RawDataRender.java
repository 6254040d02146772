/*
 * The constructor makes a RawDataSubscriber on this view and sets it to 180p, and subscribe and
 * unSubscribe pass straight through to it. Each frame arriving through onRawDataFrameReceived2
 * becomes a grey bitmap and triggers a redraw. onStateChanged2 records the state and drops the
 * bitmap when video goes off, and onDraw scales whatever bitmap is held over black. Detaching from
 * the window unsubscribes.
 */
package edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.rawdata;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.nio.ByteBuffer;

import app.conf2.RawDataError;
import app.conf2.RawDataFrame;
import app.conf2.RawDataRenderer;
import app.conf2.RawDataSubscriber;
import app.conf2.RawDataType;
import app.conf2.VideoResolution;

/**
 * Shows one participant's raw video: each frame's brightness (Y) plane drawn as a grey picture;
 * black while the user's video is off.
 */
public class RawDataRender extends View implements RawDataRenderer, RawDataRender$RenderCallback {
    public RawDataSubscriber subscriber;
    public RawDataState state = RawDataState.RawData_Off;
    public Bitmap frameBitmap;
    public final Rect destination = new Rect();

    public RawDataRender(Context context, AttributeSet attrs) {
        super(context, attrs);
        subscriber = new RawDataSubscriber(this);
        // Carousel tiles are small, so frames are asked for at 180p.
        subscriber.setVideoResolution(VideoResolution.VideoResolution_180P);
    }

    public RawDataError subscribe(long userId, RawDataType rawDataType) {
        return subscriber.subscribe2(userId, rawDataType);
    }

    public RawDataError unSubscribe() {
        return subscriber.unsubscribe();
    }

    @Override
    public void onRawDataFrameReceived2(RawDataFrame frame) {
        // Only the Y plane is read: each luma byte is masked to 0 to 255 and copied to red, green
        // and blue. Rows are read at the stride, which can exceed the width; with width 320 and
        // stride 384, row 1 reads bytes 384 to 703.
        int[] pixels = new int[frame.width * frame.height];
        ByteBuffer y = frame.yBuffer;
        for (int row = 0; row < frame.height; row++) {
            for (int column = 0; column < frame.width; column++) {
                int luma = y.get(row * frame.stride + column) & 0xFF;
                pixels[row * frame.width + column] = Color.rgb(luma, luma, luma);
            }
        }
        // A new bitmap per frame replaces the old one whole, and postInvalidate may be called from
        // any thread, unlike invalidate.
        frameBitmap = Bitmap.createBitmap(pixels, frame.width, frame.height, Bitmap.Config.ARGB_8888);
        postInvalidate();
    }

    @Override
    public void onStateChanged2(RawDataState state) {
        this.state = state;
        if (state == RawDataState.RawData_Off) {
            // Going off drops the last frame, so the next draw is plain black.
            frameBitmap = null;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (frameBitmap != null) {
            // The whole frame is stretched to the view's size, without keeping its aspect ratio.
            destination.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(frameBitmap, null, destination, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unSubscribe();
    }
}
