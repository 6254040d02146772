// Stand-in for the meeting SDK's com.zipow.videobox.view.video.AbsVideoScene: one scene of the meeting's
// video view. It keeps whether it is visible and started; the events a layout hands on and the gestures
// are hooks that a scene overrides. This plain scene holds no video units and no accessibility items.
package com.zipow.videobox.view.video;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.zipow.videobox.confapp.meeting.ConfUserInfoEvent;

import java.util.List;

public abstract class AbsVideoScene {
  public boolean visible;
  public boolean started;

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isStarted() {
    return started;
  }

  public void start() {
    started = true;
  }

  public void stop() {
    started = false;
  }

  public void destroy() {
    stop();
  }

  public boolean hasUnits() {
    return false;
  }

  public boolean isCachedEnabled() {
    return false;
  }

  public void destroyCachedUnits() {
  }

  public boolean isPreloadEnabled() {
    return false;
  }

  public long getPreviewRenderInfo() {
    return 0;
  }

  public void onUserActiveVideoForDeck(long userId) {
  }

  public void onShareActiveUser(long userId) {
  }

  public void onActiveVideoChanged(long userId) {
  }

  public void onHostChanged(long userId, boolean isHost) {
  }

  public void onGroupUserEvent(int event, List<ConfUserInfoEvent> list) {
  }

  public void onGroupUserVideoStatus(List<Long> userIds) {
  }

  public void onConfReady() {
  }

  public void beforeSwitchCamera() {
  }

  public void afterSwitchCamera() {
  }

  public void onNetworkRestrictionModeChanged(boolean restricted) {
  }

  public void onDown(MotionEvent ev) {
  }

  public boolean onTouchEvent(MotionEvent ev) {
    return false;
  }

  public void onDoubleTap(MotionEvent ev) {
  }

  public boolean onVideoViewSingleTapConfirmed(MotionEvent ev) {
    return false;
  }

  public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
  }

  public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
  }

  public String getAccessibilityDescriptionForIndex(int index) {
    return "";
  }

  public Rect getBoundsForAccessbilityViewIndex(int index) {
    return new Rect();
  }

  public int getAccessbilityViewIndexAt(float x, float y) {
    return -1;
  }

  public void getAccessibilityVisibleVirtualViews(List<Integer> list) {
  }
}
