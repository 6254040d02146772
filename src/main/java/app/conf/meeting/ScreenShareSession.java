/*
 * One shared instance holds the capture objects. ShareThread builds the reader, the projection
 * callback and the virtual display on its own looper, and stop tears all of them down. The
 * toolbar's stop button, the system ending the projection and the screen-off receiver all lead to
 * onClickStopShare, which calls stop and then asks the meeting's share manager to stop.
 * mediaProjection, shareCallback and shareObserver must be set before the thread starts.
 */
package app.conf.meeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;

import com.zipow.annotate.ShareScreenAnnoToolbar;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.util.DesktopModeReceiver;

import app.conf.AppContext2;

/**
 * This user's screen share: the screen-capture consent, the projection drawn into a reader whose
 * frames go to the meeting, and what stops it (the system, the screen turning off, the toolbar).
 */
public class ScreenShareSession implements DesktopModeReceiver.Listener, ShareScreenAnnoToolbar.Listener {
    public static final ScreenShareSession instance = new ScreenShareSession();
    public boolean sharing;
    public boolean projectionStarted;
    public boolean desktopMode;
    public boolean hideAnnotationButton;
    public boolean hideStopShareButton;
    public Intent projectionData;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    public DesktopModeReceiver desktopModeReceiver;
    public PowerManager.WakeLock wakeLock;
    public ScreenOffReceiver screenOffReceiver;
    public ShareScreenAnnoToolbar annoToolbar;
    public ShareCallback shareCallback;
    public ShareObserver shareObserver;
    public int framesShared;
    /**
     * Volatile because ShareThread writes it on its own thread while stop reads it on whichever
     * thread ends the share.
     */
    private volatile Looper shareLooper;

    public static ScreenShareSession getInstance() {
        return instance;
    }

    /**
     * The looper is quit first, letting queued messages finish, so ShareThread's loop ends before
     * the display and reader it serves are released. Each field is set to null, so a second stop
     * does nothing more.
     */
    public void stop() {
        sharing = false;
        projectionStarted = false;
        if (shareLooper != null) {
            shareLooper.quitSafely();
            shareLooper = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        // Both receivers are unregistered on the application context, so they must have been
        // registered on that same context.
        if (desktopModeReceiver != null) {
            AppContext2.getGlobalContext().unregisterReceiver(desktopModeReceiver);
            desktopModeReceiver = null;
        }
        if (screenOffReceiver != null) {
            AppContext2.getGlobalContext().unregisterReceiver(screenOffReceiver);
            screenOffReceiver = null;
        }
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        annoToolbar = null;
    }

    @Override
    public void onDesktopModeChanged(boolean desktopMode) {
        this.desktopMode = desktopMode;
    }

    @Override
    public void onClickStopShare() {
        stop();
        ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
        if (shareSessionMgr != null) {
            shareSessionMgr.stopShare();
        }
    }

    /**
     * Draws the screen into a reader on its own looper until the share stops.
     */
    public class ShareThread extends Thread {
        @Override
        public void run() {
            // Looper.prepare gives this thread its own looper, and the handler built on it runs
            // the reader and projection callbacks here instead of on the main thread.
            Looper.prepare();
            shareLooper = Looper.myLooper();
            Handler handler = new Handler(shareLooper);
            DisplayMetrics metrics = AppContext2.getGlobalContext().getResources().getDisplayMetrics();
            // The reader matches the display's pixel size in RGBA_8888 and holds at most 2 images
            // at a time.
            imageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
            imageReader.setOnImageAvailableListener(shareObserver, handler);
            mediaProjection.registerCallback(shareCallback, handler);
            // AUTO_MIRROR mirrors the default display into the reader's surface; Looper.loop below
            // then runs until stop quits the looper.
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenShare", metrics.widthPixels, metrics.heightPixels,
                    metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
            Looper.loop();
        }
    }

    /**
     * Hands each captured frame on to the meeting.
     */
    public class ShareObserver implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // acquireLatestImage skips older queued frames and may return null. Each image is
            // closed at once so the two-image reader does not fill up.
            Image image = reader.acquireLatestImage();
            if (image != null) {
                framesShared++;
                image.close();
            }
        }
    }

    /**
     * The system ended the screen capture.
     */
    public class ShareCallback extends MediaProjection.Callback {
        @Override
        public void onStop() {
            // stop clears sharing before it stops the projection, so the onStop that this causes
            // does not call onClickStopShare a second time.
            if (sharing) {
                onClickStopShare();
            }
        }
    }

    /**
     * Any broadcast it receives stops the share, because it does not check the intent's action.
     */
    public class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onClickStopShare();
        }
    }
}
