/*
 * Video layout built around a single GestureVideoScene: the constructor makes it visible and adds
 * it to the inherited scene list, getCurrentScene returns it, and each touch and gesture callback
 * is forwarded to it. Share, user, main-video and preview-mode callbacks do nothing here.
 */
package app.meeting.reaction;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import app.conf.AppContext2;

import com.zipow.videobox.view.video.AbsVideoScene;

public class VideoSceneController extends AbsVideoLayout {
    public GestureVideoScene scene = new GestureVideoScene(this);

    public VideoSceneController(@NonNull AppContext2 preview) {
        super(preview);
        scene.setVisible(true);
        scenes.add(scene);
    }

    @Override
    public AbsVideoScene getCurrentScene() {
        return scene;
    }

    @Override
    public void onShareStateChanged(long userId) {
    }

    @Override
    public boolean isGalleryLayout() {
        // Counts as a gallery layout only while the inherited shareActiveUserId is positive; zero
        // or negative gives false.
        return shareActiveUserId > 0;
    }

    @Override
    public void onUserChanged(long userId) {
    }

    @Override
    public void onMainVideoChanged(long userId) {
    }

    @Override
    public boolean tryEnableVideo(boolean enable) {
        // Acts only on a change: with hasPendingState false, tryEnableVideo(true) stores true,
        // notifies the scene and returns true, and a repeated true call returns false without
        // notifying.
        boolean didEnable = false;
        if (hasPendingState != enable) {
            didEnable = true;
            hasPendingState = enable;
        }
        if (didEnable) {
            scene.onNetworkRestrictionModeChanged(enable);
        }
        return didEnable;
    }

    @Override
    public void onDoubleTap(@NonNull MotionEvent ev) {
        scene.onDoubleTap(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        return scene.onTouchEvent(ev);
    }

    @Override
    public void onDown(MotionEvent ev) {
        scene.onDown(ev);
    }

    @Override
    public void onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        scene.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        scene.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
        return scene.onVideoViewSingleTapConfirmed(e);
    }

    @Override
    public void setPreviewMode(boolean preview) {
    }
}
