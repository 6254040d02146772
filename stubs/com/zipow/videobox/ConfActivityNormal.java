// Stand-in for the meeting SDK's in-meeting screen com.zipow.videobox.ConfActivityNormal: the meeting
// body with a top and a bottom toolbar, the toolbar hint (collapsed, expanded, action and icon views)
// and the toolbar tip, built in plain views. Toolbars show and hide on request or after a delay; the
// static accessors for the other meeting events stand for refreshes of the SDK's own meeting views.
// The screen listens to the app events of PTUI, the webinar Q&A events, touches and its own layout through
// the app/conf listeners; when the meeting is left or ended (status 14) it queues app/conf's leaving
// action, which closes it.
package com.zipow.videobox;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.SdkConfUIBridge;
import com.zipow.videobox.confapp.qa.ZoomQAUI;
import com.zipow.videobox.ptapp.PTUI;

import app.conf.ConfActivityCommonEventListener;
import app.conf.ConfActivityNormalMeetingLeavingAction;
import app.conf.ConfActivityPTUIListener;
import app.conf.ConfActivityQAListener;
import app.conf.ConfLayoutListener;
import app.conf.ConfNormalTouchListener;
import app.conf.dialog.ConfInfoDialog;

public class ConfActivityNormal extends ConfActivity {
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final Runnable hideToolbarRunnable = () -> showToolbar(false, false);
  public FrameLayout contentView;
  public View bodyLayout;
  public View topToolbar;
  public View bottomToolbar;
  public View toolbarHintView;
  public View toolbarHintExpandedView;
  public View toolbarHintActionView;
  public View toolbarHintIconView;
  public View toolbarTipView;
  public Dialog loginRemindDialog;
  public Dialog waitingLoginDialog;
  public ConfInfoDialog infoDialog;
  public final WaitingRoomHelper waitingRoomHelper = new WaitingRoomHelper();
  public boolean waitingDialogCancelable;
  public boolean openOverlay;
  public String callingRoomSystem;
  public ConfActivityPTUIListener ptuiListener;
  public ConfActivityCommonEventListener commonEventListener;
  public ConfActivityQAListener qaListener;
  public final SdkConfUIBridge.ISDKConfUIListener confStatusListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
    @Override
    public boolean onConfStatusChanged(int status) {
      if (status == 14) {
        getEventTaskManager().push(new ConfActivityNormalMeetingLeavingAction(ConfActivityNormal.this, "onMeetingLeaving"));
      }
      return false;
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    contentView = new FrameLayout(this);
    bodyLayout = addView(View.VISIBLE);
    topToolbar = addView(View.GONE);
    bottomToolbar = addView(View.GONE);
    toolbarHintView = addView(View.VISIBLE);
    toolbarHintExpandedView = addView(View.GONE);
    toolbarHintActionView = addView(View.GONE);
    toolbarHintIconView = addView(View.VISIBLE);
    toolbarTipView = addView(View.INVISIBLE);
    setContentView(contentView);
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ConfLayoutListener(this));
    ptuiListener = new ConfActivityPTUIListener(this);
    commonEventListener = new ConfActivityCommonEventListener(this);
    PTUI.getInstance().addPTUIListener(ptuiListener);
    PTUI.getInstance().addPTCommonEventListener(commonEventListener);
    qaListener = new ConfActivityQAListener(this);
    ZoomQAUI.getInstance().addListener(qaListener);
    contentView.setOnTouchListener(new ConfNormalTouchListener(this));
    SdkConfUIBridge.getInstance().addListener(confStatusListener);
  }

  @Override
  protected void onDestroy() {
    PTUI.getInstance().removePTUIListener(ptuiListener);
    PTUI.getInstance().removePTCommonEventListener(commonEventListener);
    ZoomQAUI.getInstance().removeListener(qaListener);
    SdkConfUIBridge.getInstance().removeListener(confStatusListener);
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  public View addView(int visibility) {
    View view = new View(this);
    view.setVisibility(visibility);
    contentView.addView(view);
    return view;
  }

  public void showToolbar(boolean show, boolean animate) {
    handler.removeCallbacks(hideToolbarRunnable);
    topToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    bottomToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public void hideToolbarDelayed(long delayMillis) {
    handler.removeCallbacks(hideToolbarRunnable);
    handler.postDelayed(hideToolbarRunnable, delayMillis);
  }

  public void disableToolbarAutoHide() {
    handler.removeCallbacks(hideToolbarRunnable);
  }

  public boolean isToolbarTipShowing() {
    return toolbarTipView.getVisibility() == View.VISIBLE;
  }

  public void refreshToolbarLayout() {
    contentView.requestLayout();
  }

  public boolean hasOpenOverlay() {
    return openOverlay;
  }

  public boolean isWaitingDialogCancelable() {
    return waitingDialogCancelable;
  }

  public static boolean isTouchInside(ConfActivityNormal activity, float x, float y) {
    return isInside(activity.topToolbar, x, y) || isInside(activity.bottomToolbar, x, y);
  }

  public static boolean isInside(View view, float x, float y) {
    return view.getVisibility() == View.VISIBLE && x >= view.getLeft() && x < view.getRight()
        && y >= view.getTop() && y < view.getBottom();
  }

  /** Shows that the meeting is calling the named room system. */
  public static void showCallingRoomSystem(ConfActivityNormal activity, String roomName) {
    activity.callingRoomSystem = roomName;
  }

  public static void onMeetingReady(ConfActivityNormal activity) {
    ConfMgr.getInstance().confConnected = true;
  }

  public static void onMeetingLeaving(ConfActivityNormal activity) {
    ConfMgr.getInstance().confConnected = false;
    activity.finish();
  }

  public static void onMeetingAudioEvent(ConfActivityNormal activity, long event) {
  }

  public static void onMeetingStatusEvent(ConfActivityNormal activity, long event) {
  }

  public static void onMeetingUserEvent(ConfActivityNormal activity, long event) {
  }

  public static void onMeetingVideoEvent(ConfActivityNormal activity, long event) {
  }

  public static void applyLongOption(ConfActivityNormal activity, long value) {
  }

  public static void setLongOption(ConfActivityNormal activity, long value) {
  }

  public static void updateLongOption(ConfActivityNormal activity, long value) {
  }

  public static void setIntLongOption(ConfActivityNormal activity, int option, long value) {
  }

  public static void setNormalFlag(ConfActivityNormal activity, boolean value) {
  }

  public static void handleIdAction(ConfActivityNormal activity, long id) {
  }

  public static void handleIdUpdateAction(ConfActivityNormal activity, long id) {
  }

  public static void handleNoArgAction(ConfActivityNormal activity) {
  }

  public static void performNoArgAction(ConfActivityNormal activity) {
  }

  public static void handleDeferredAction(ConfActivityNormal activity) {
  }

  public static void handleQueuedAction(ConfActivityNormal activity) {
  }

  public static void handleAttendeeHandChanged(ConfActivityNormal activity, long userId) {
  }

  public static void handleQAUserRemoved(ConfActivityNormal activity) {
  }

  public static void handlePTAppEvent(ConfActivityNormal activity, long value) {
  }

  public static void handlePTAppStateChanged(ConfActivityNormal activity) {
  }

  public static void handlePTCommonEvent(ConfActivityNormal activity, int eventType, byte[] data) {
  }

  public static void refreshQA(ConfActivityNormal activity) {
  }

  public static void refreshViewOnlyMeeting(ConfActivityNormal activity) {
  }

  public void refreshQAButton() {
  }

  /** The waiting-room panel; its refresh stands for a redraw of the SDK's own view. */
  public static class WaitingRoomHelper {
    public void refresh() {
    }
  }
}
