// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.PTApp: the signed-in app side of the SDK. Its
// sign-in, call and meeting state and its parts are plain fields that the host (or a test) sets; an
// automatic sign-in is counted and goes through when a login type is stored.
package com.zipow.videobox.ptapp;

import android.os.Handler;
import android.os.Looper;

import com.zipow.videobox.CmmSavedMeeting;
import com.zipow.videobox.ptapp.mm.NotificationSettingMgr;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.sip.server.ISIPCallAPI;
import java.util.ArrayList;
import java.util.List;

public class PTApp {
  public static final PTApp instance = new PTApp();
  public final List<Object[]> uploadedFeedback = new ArrayList<>();
  public int autoSigninCount;
  public int idleMessageCount;
  public boolean tokenExpired;
  public boolean ipLocationRequested;
  public String recentJid;
  public String ssoUrl;
  public int ssoVendor;
  public String deviceToken;
  public String deviceId;

  public static PTApp getInstance() {
    return instance;
  }

  public boolean autoSignin() {
    autoSigninCount++;
    authenticating = ptLoginType != 0;
    return authenticating;
  }

  public void uploadFeedback(int feature, int type, long timeMillis, String brief, String ticketId, boolean withLogs) {
    uploadedFeedback.add(new Object[] {feature, type, timeMillis, brief, ticketId, withLogs});
  }

  public void dispatchIdleMessage() {
    idleMessageCount++;
  }

  public boolean hasZoomMessenger() {
    return zoomMessenger != null;
  }

  public void setRencentJid(String jid) {
    recentJid = jid;
  }

  public void setTokenExpired(boolean expired) {
    tokenExpired = expired;
  }

  public void setSSOURL(String url, int vendor) {
    ssoUrl = url;
    ssoVendor = vendor;
  }

  public void getIPLocation(boolean refresh) {
    ipLocationRequested = true;
  }

  public void nos_SetDeviceToken(String token, String deviceId) {
    this.deviceToken = token;
    this.deviceId = deviceId;
  }

  public IMHelper imHelper;

  public IMHelper getIMHelper() {
    return imHelper;
  }

  public int ptLoginType;

  public int getPTLoginType() {
    return ptLoginType;
  }

  public String meetingListLastDisplayedHostId;

  public String getMeetingListLastDisplayedHostId() {
    return meetingListLastDisplayedHostId;
  }

  public ZoomMessenger zoomMessenger;

  public ISIPCallAPI sipCallAPI;

  public ISIPCallAPI getSipCallAPI() {
    return sipCallAPI;
  }

  public ZoomMessenger getZoomMessenger() {
    return zoomMessenger;
  }

  public NotificationSettingMgr notificationSettingMgr;

  public NotificationSettingMgr getNotificationSettingMgr() {
    return notificationSettingMgr;
  }

  public boolean authenticating;

  public boolean isAuthenticating() {
    return authenticating;
  }

  public boolean webSignedOn;

  public boolean isWebSignedOn() {
    return webSignedOn;
  }

  public String activeCallId;

  public String getActiveCallId() {
    return activeCallId;
  }

  public long activeMeetingNo;

  public long getActiveMeetingNo() {
    return activeMeetingNo;
  }

  public int callStatus;

  public int getCallStatus() {
    return callStatus;
  }

  public int maxChatGroupBuddyNumber;

  public int getMaxChatGroupBuddyNumber() {
    return maxChatGroupBuddyNumber;
  }

  public String myName;

  public String getMyName() {
    return myName;
  }

  public boolean currentLoginTypeSupportIM;

  public boolean isCurrentLoginTypeSupportIM() {
    return currentLoginTypeSupportIM;
  }

  public boolean directCallAvailable;

  public boolean isDirectCallAvailable() {
    return directCallAvailable;
  }

  public boolean enableCloudSwitch;

  public boolean isEnableCloudSwitch() {
    return enableCloudSwitch;
  }

  public PTUserProfile currentUserProfile;

  public PTUserProfile getCurrentUserProfile() {
    return currentUserProfile;
  }

  public FBAuthHelper fbAuthHelper;

  public FBAuthHelper getFBAuthHelper() {
    return fbAuthHelper;
  }

  public final ArrayList<CmmSavedMeeting> savedMeetingList = new ArrayList<>();

  public ArrayList<CmmSavedMeeting> getSavedMeetingList() {
    return savedMeetingList;
  }

  public PTAppAPI4SDKSinkUI sdkSink;

  public void setPTAppAPI4SDKSink(PTAppAPI4SDKSinkUI sink) {
    sdkSink = sink;
  }

  /** The SDK's result of authenticating the app: 0 once authorized, -1 before any attempt. */
  public int sdkAuthResult = -1;

  public int getSdkAuthResult() {
    return sdkAuthResult;
  }

  /**
   * Authenticates the app with its key and secret, or with a JWT; the result reaches the SDK-auth
   * listeners once the main looper runs (as a reply would). Without either, the request is refused.
   */
  public boolean sdk_Auth(String appKey, String appSecret, String jwtToken) {
    boolean keyGiven = appKey != null && !appKey.isEmpty() && appSecret != null && !appSecret.isEmpty();
    boolean tokenGiven = jwtToken != null && !jwtToken.isEmpty();
    if (!keyGiven && !tokenGiven) {
      return false;
    }
    // Any non-empty key and secret, or non-empty token, is treated as valid here, so the posted
    // result is always 0. The meeting SDK instead checks them with its service and can pass a
    // failure code to these listeners.
    new Handler(Looper.getMainLooper()).post(() -> {
      sdkAuthResult = 0;
      PTUI.getInstance().dispatchSDKAuth(sdkAuthResult);
    });
    return true;
  }

  public int logoutType = -1;

  public boolean logout(int type) {
    logoutType = type;
    webSignedOn = false;
    return true;
  }

  public String webDomain;

  public void configZoomDomain(String domain) {
    webDomain = domain;
  }

  public String getWebDomain() {
    return webDomain;
  }

  public boolean switchDomain(String domain, boolean force) {
    webDomain = domain;
    return true;
  }

  public boolean sdkNeedWaterMark;

  public boolean isSdkNeedWaterMark() {
    return sdkNeedWaterMark;
  }

  /** The SDK lets the app draw its own meeting screen. */
  public boolean sdkEnableCustomizedUI = true;

  public boolean isSdkEnableCustomizedUI() {
    return sdkEnableCustomizedUI;
  }

  public MeetingHelper meetingHelper;

  public MeetingHelper getMeetingHelper() {
    return meetingHelper;
  }

  public final List<PTAppProtos.InvitationItem> acceptedInvitations = new ArrayList<>();
  public final List<PTAppProtos.InvitationItem> declinedInvitations = new ArrayList<>();

  public void acceptInvitation(PTAppProtos.InvitationItem invitation) {
    acceptedInvitations.add(invitation);
  }

  public void declineInvitation(PTAppProtos.InvitationItem invitation) {
    declinedInvitations.add(invitation);
  }

  public ZoomProductHelper zoomProductHelper;

  public ZoomProductHelper getZoomProductHelper() {
    return zoomProductHelper;
  }

  public app.login.sso.SsoCloudInfo ssoCloudInfo;

  public app.login.sso.SsoCloudInfo getSSOCloudInfo() {
    return ssoCloudInfo;
  }

  public ZoomFileInfoChecker zoomFileInfoChecker = new ZoomFileInfoChecker();

  public ZoomFileInfoChecker getZoomFileInfoChecker() {
    return zoomFileInfoChecker;
  }

  public com.zipow.videobox.ptapp.mm.MMFileContentMgr zoomFileContentMgr;

  public com.zipow.videobox.ptapp.mm.MMFileContentMgr getZoomFileContentMgr() {
    return zoomFileContentMgr;
  }
}
