// Stand-in for the meeting SDK's in-meeting screen com.zipow.videobox.ConfActivity. Its queued
// EventActions run through ZMActivity's EventTaskManager. The static accessors below stand for the
// host's own handlers of meeting events: readiness, leaving and orientation change its state; the
// other events refresh the SDK's own meeting views, which this stand-in does not draw. The device's
// turns reach it through app/conf's orientation listener while the screen is resumed.
package com.zipow.videobox;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.PTApp;

import app.conf.ConfOrientationListener;

import us.zoom.androidlib.app.ZMActivity;

public class ConfActivity extends ZMActivity {
  public static final Handler uiHandler = new Handler(Looper.getMainLooper());
  public static int currentIndex;
  public static int totalCount;

  public int orientation = -1;
  public final ConfParams confParams = new ConfParams();
  public boolean recordingSuspended;
  public boolean hostKeyClaimRequested;
  public ConfOrientationListener orientationListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    orientationListener = new ConfOrientationListener(this, this, SensorManager.SENSOR_DELAY_NORMAL);
  }

  @Override
  protected void onResume() {
    super.onResume();
    orientationListener.enable();
  }

  @Override
  protected void onPause() {
    orientationListener.disable();
    super.onPause();
  }

  /** The meeting's options for this screen (the SDK's obfuscated F()). */
  public ConfParams F() {
    return confParams;
  }

  /** Whether this meeting's cloud recording is suspended (the SDK's obfuscated Q()). */
  public boolean Q() {
    return recordingSuspended;
  }

  /** Asks for the host key to claim the host role (the SDK's obfuscated D()). */
  public void D() {
    hostKeyClaimRequested = true;
  }

  /** The meeting's options for the screen. */
  public static class ConfParams {
    public boolean disconnectAudioDisabled;

    public boolean isDisconnectAudioDisabled() {
      return disconnectAudioDisabled;
    }
  }

  /** Starts the meeting with this number, as its host, on this screen. */
  public static void startMeeting(Context context, long meetingNumber) {
    PTApp.getInstance().activeMeetingNo = meetingNumber;
    context.startActivity(new Intent(context, ConfActivity.class).putExtra("meetingNumber", meetingNumber));
  }

  public static void updateIndex(boolean hasMore, int total, int index) {
    totalCount = total;
    currentIndex = index;
  }

  public static void refreshStatus() {
  }

  public static void onConfReady(ConfActivity activity) {
    ConfMgr.getInstance().confConnected = true;
  }

  public static void onConfReconnecting(ConfActivity activity) {
    ConfMgr.getInstance().confConnected = false;
  }

  public static void onConfLeaving(ConfActivity activity) {
    ConfMgr.getInstance().confConnected = false;
    activity.finish();
  }

  public static void notifyOrientationChanged(ConfActivity activity, int orientation) {
    activity.orientation = orientation;
  }

  public static void onAudioEvent(ConfActivity activity, long event) {
  }

  public static void onChatEvent(ConfActivity activity, long event) {
  }

  public static void onConfStatusEvent(ConfActivity activity, long event) {
  }

  public static void onRecordEvent(ConfActivity activity, long event) {
  }

  public static void onShareEvent(ConfActivity activity, long event) {
  }

  public static void onUserEvent(ConfActivity activity, long event) {
  }

  public static void onVideoEvent(ConfActivity activity, long event) {
  }

  public static void handleCodeAction(ConfActivity activity, int code) {
  }

  public static void handleFlagsAction(ConfActivity activity, boolean enabled, boolean secondary) {
  }

  public static void setBooleanOption(ConfActivity activity, boolean value) {
  }

  public static void setLongOption(ConfActivity activity, long value) {
  }

  public void applyLongEvent(long value) {
  }

  public void handleLongEvent(long value) {
  }

  public void processLongEvent(long value) {
  }

  /** Joins the confirmed meeting link with this name and password and shows the meeting screen. */
  public static void joinMeeting(ZMActivity activity, String screenName, String password) {
    ConfMgr confMgr = ConfMgr.getInstance();
    confMgr.joinConference(confMgr.joinMeetingNo, screenName, password);
    activity.startActivity(new Intent(activity, ConfActivityNormal.class));
  }
}
