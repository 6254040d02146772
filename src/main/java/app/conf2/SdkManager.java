/*
 * Process-wide singleton that initializes the native SDK, runs app-key/secret or JWT
 * authorization, stores the last successful credentials in preferences, and hands out lazily built
 * service objects while authorization holds. The constructor wires listeners into PTUI, and
 * initialize adds one to PTAppAPI4SDKSinkUI. Together they turn auth results, app events,
 * token-refresh failures, network and certificate notices and conference teardown into calls on
 * meetingListeners, networkListeners, the soft-held AuthCallback or the meeting controller.
 * Authorization finishes asynchronously in sdkAuthListener, which clears authInProgress.
 */
package app.conf2;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.conf.AppContext2;

import app.helpers.AccessibilityTextBuilder;

import com.zipow.cmmlib.AppContext;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTAppAPI4SDKSinkUI;
import com.zipow.videobox.ptapp.PTUI;
import com.zipow.videobox.ptapp.VerifyCertEvent;
import com.zipow.videobox.util.PreferenceUtil;

import java.lang.ref.SoftReference;
import java.util.Locale;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.internal.RTCConference;

public final class SdkManager {
    /**
     * Created on first use by getInstance.
     */
    public static SdkManager instance;
    public ConfEventSource featureService;
    /**
     * The callback is held softly and can be cleared under memory pressure, which is why every use
     * checks get() for null first.
     */
    public SoftReference<AuthCallback> authCallbackRef;
    public Context appContext;
    public MeetingControl meetingService;
    public SmsAuthApi utilityService;
    public ShareService shareService;
    public MeetingSettingsHelper meetingSettingsHelper;
    public PTUI.ISDKAuthListener sdkAuthListener;
    public BroadcastReceiver broadcastReceiver;
    /**
     * These three values are written to preferences when authorization succeeds.
     */
    public String lastAppKey;
    public String lastAppSecret;
    public String lastJwtToken;
    /**
     * Host part only, without a scheme. Starts with a default host, and initialize and
     * switchDomain2 replace it.
     */
    public String domain;
    public ListenerList meetingListeners;
    public BridgeService bridgeService;
    public ListenerList networkListeners;
    /**
     * Keeps initialize from starting a second sdk_Auth while one is pending.
     */
    public boolean authInProgress;
    public com.zipow.videobox.ptapp.PTUI.IPTUIListener ptuiListener;
    public com.zipow.videobox.ptapp.PTUI.INotifyZAKListener zakListener;
    public com.zipow.videobox.ptapp.PTUI.INetworkConnectionListener networkConnectionListener;
    public com.zipow.videobox.ptapp.PTAppAPI4SDKSinkUI.IPTAppAPI4SDKSinkUIListener sinkListener;

    public SdkManager() {
        this.domain = "zoom.us";
        this.meetingListeners = new ListenerList();
        this.networkListeners = new ListenerList();
        this.authInProgress = false;
        new Handler();
        this.sdkAuthListener = new PTUI.ISDKAuthListener() {
            public void onSDKAuth(final int value) {
                // Cleared first on every result, so a later initialize can retry.
                SdkManager.this.authInProgress = false;
                switch (value) {
                    case 0: {
                        // On success the verified flag and the credentials are stored, so a later
                        // initialize with the same credentials returns success at once.
                        PreferenceUtil.saveBooleanValue(SdkManager.this.getVerifiedFlagKey(), true);
                        PreferenceUtil.saveStringValue(SdkManager.this.getJwtTokenPrefKey(), SdkManager.this.lastJwtToken);
                        PreferenceUtil.saveStringValue(SdkManager.this.getAppKeyPrefKey(), SdkManager.this.lastAppKey);
                        PreferenceUtil.saveStringValue(SdkManager.this.getAppSecretPrefKey(), SdkManager.this.lastAppSecret);
                        if (SdkManager.this.authCallbackRef != null && SdkManager.this.authCallbackRef.get() != null) {
                            SdkManager.this.authCallbackRef.get().onAuthResult(0, 0);
                            break;
                        }
                        break;
                    }
                    case 3023:
                    case 3024:
                    case 3025: {
                        // These three codes clear the stored flag and credentials, then report
                        // result 2 along with the native code.
                        PreferenceUtil.saveBooleanValue(SdkManager.this.getVerifiedFlagKey(), false);
                        PreferenceUtil.saveStringValue(SdkManager.this.getJwtTokenPrefKey(), null);
                        PreferenceUtil.saveStringValue(SdkManager.this.getAppKeyPrefKey(), null);
                        PreferenceUtil.saveStringValue(SdkManager.this.getAppSecretPrefKey(), null);
                        if (SdkManager.this.authCallbackRef != null && SdkManager.this.authCallbackRef.get() != null) {
                            SdkManager.this.authCallbackRef.get().onAuthResult(2, value);
                            break;
                        }
                        break;
                    }
                    default: {
                        if (SdkManager.this.authCallbackRef != null && SdkManager.this.authCallbackRef.get() != null) {
                            SdkManager.this.authCallbackRef.get().onAuthResult(3, value);
                        }
                        // This return skips unregisterNetworkReceiver, which runs only after
                        // success and the three listed codes.
                        return;
                    }
                }
                SdkManager.this.unregisterNetworkReceiver();
            }
        };
        this.ptuiListener = new com.zipow.videobox.ptapp.PTUI.IPTUIListener() {
            public void onPTAppEvent(final int eventType, final long param) {
                // Only event types 0 and 1 reach meetingListeners, each with param unchanged.
                switch (eventType) {
                    default:
                        break;
                    case 0: {
                        final IListener[] registered = SdkManager.this.meetingListeners.b();
                        if (registered != null) {
                            for (final IListener listener : registered) {
                                ((MeetingListener) listener).onPTAppEvent0(param);
                            }
                            break;
                        }
                        break;
                    }
                    case 1: {
                        final IListener[] registered = SdkManager.this.meetingListeners.b();
                        if (registered != null) {
                            for (final IListener listener : registered) {
                                ((MeetingListener) listener).onPTAppEvent1(param);
                            }
                            break;
                        }
                        break;
                    }
                }
            }

            public void onPTAppCustomEvent(final int eventType, final long param) {
            }

            public void onDataNetworkStatusChanged(final boolean connected) {
            }
        };
        this.zakListener = new com.zipow.videobox.ptapp.PTUI.INotifyZAKListener() {
            public void notifyZAKRefreshFailed(final int errorCode) {
                if (errorCode == 1001 || errorCode == 1134) {
                    // Logout happens only while authorized and web-signed-on, but listeners hear
                    // about both codes either way.
                    if (SdkManager.this.isSdkAuthorized() && PTApp.getInstance().isWebSignedOn() && SdkManager.this.isSdkAuthorized()) {
                        PTApp.getInstance().logout(0);
                    }
                    final IListener[] registered = SdkManager.this.meetingListeners.b();
                    if (registered != null) {
                        for (final IListener listener : registered) {
                            ((MeetingListener) listener).onZakRefreshFailed();
                        }
                    }
                }
            }
        };
        this.networkConnectionListener = new com.zipow.videobox.ptapp.PTUI.INetworkConnectionListener() {
            public void onProxySettingNotification(final String proxyInfo, final int type) {
                final IListener[] registered = SdkManager.this.networkListeners.b();
                if (registered != null) {
                    // proxyInfo and type are not forwarded. Each listener gets its own new
                    // ProxySettingInfo.
                    for (final IListener listener : registered) {
                        ((NetworkListener) listener).onProxySettingNotification(new ProxySettingInfo());
                    }
                }
            }

            public void onSSLCertVerifyNotification(final VerifyCertEvent verifyCertEvent) {
                notifyCertListeners(verifyCertEvent);
            }
        };
        // PTUI listeners are registered once, here. The sink listener is added in initialize
        // instead.
        PTUI.getInstance().addPTUIListener(this.ptuiListener);
        PTUI.getInstance().addINotifyZAKListener(this.zakListener);
        PTUI.getInstance().setNetworkConnectionListener(this.networkConnectionListener);
        this.sinkListener = new com.zipow.videobox.ptapp.PTAppAPI4SDKSinkUI.IPTAppAPI4SDKSinkUIListener() {
            public void Notify_AuthTokenExpiredNotification() {
                final IListener[] registered = SdkManager.this.meetingListeners.b();
                if (registered != null) {
                    for (final IListener listener : registered) {
                        ((MeetingListener) listener).onAuthTokenExpired();
                    }
                }
                if (SdkManager.this.authCallbackRef != null && SdkManager.this.authCallbackRef.get() != null) {
                    SdkManager.this.authCallbackRef.get().onAuthTokenExpired();
                }
            }

            public void Notify_VideoConfInstanceDestroyed() {
                // The cast requires that meetingService was built by getMeetingService as a
                // MeetingController.
                final MeetingController meetingController = (MeetingController) SdkManager.this.meetingService;
                // The mask is reset before MEETING_STATUS_IDLE is sent.
                meetingController.mFinishCallbackMask = 0;
                meetingController.notifyMeetingStatus(MeetingStatus.MEETING_STATUS_IDLE, 0, 0);
            }
        };
    }

    public final String normalizeUrl(final String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        if (s.endsWith("/")) {
            return this.normalizeUrl(s.substring(0, s.length() - 1));
        }
        String normalized = s;
        if (!s.startsWith("http://")) {
            normalized = s;
            if (!s.startsWith("https://")) {
                normalized = AccessibilityTextBuilder.concatStrings("https://", s);
            }
        }
        return normalized;
    }

    /**
     * Both the method modifier and the block lock SdkManager.class, so concurrent first calls
     * create one instance.
     */
    public static synchronized SdkManager getInstance() {
        synchronized (SdkManager.class) {
            if (SdkManager.instance == null) {
                SdkManager.instance = new SdkManager();
            }
            return SdkManager.instance;
        }
    }

    public void initialize(final Context context, final AuthCallback authCallback, final InitParams initParams) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        if (initParams == null) {
            throw new NullPointerException("ZoomSDKInitParams cannot be null");
        }
        // Key and secret are required only when no JWT is given. Each missing argument throws
        // NullPointerException with its own message.
        if (TextUtils.isEmpty(initParams.jwtToken)) {
            if (initParams.appKey == null) {
                throw new NullPointerException("appKey cannot be null");
            }
            if (initParams.appSecret == null) {
                throw new NullPointerException("appSecret cannot be null");
            }
        }
        if (authCallback == null) {
            throw new NullPointerException("listener cannot be null");
        }
        // The device check and native setup run only while the SDK is not yet authorized.
        if (!this.isSdkAuthorized()) {
            final ConfigurationInfo deviceConfigurationInfo = ((ActivityManager) context.getSystemService("activity"))
                    .getDeviceConfigurationInfo();
            boolean deviceSupported;
            // 0x20000 is OpenGL ES 2.0; older devices and armeabi / armeabi-v6 CPUs are rejected
            if (deviceConfigurationInfo.reqGlEsVersion < 131072) {
                Log.w("q.a.d.j1",
                        AccessibilityTextBuilder.newStringBuilder("isDeviceSupported, GLES version is too low: ")
                        .append(String.format(Locale.US, "0x%05x",
                        Integer.valueOf(deviceConfigurationInfo.reqGlEsVersion))).toString());
                deviceSupported = false;
            }
            else if (!Build.CPU_ABI.equals("armeabi") && !Build.CPU_ABI.startsWith("armeabi-v6")) {
                deviceSupported = true;
            }
            else {
                Log.w("q.a.d.j1",
                        AccessibilityTextBuilder.newStringBuilder("isDeviceSupported, CPU ABI is not supported: ").append(Build.CPU_ABI).toString());
                deviceSupported = false;
            }
            if (!deviceSupported) {
                // Result 99 is reported straight to the argument, before the soft reference is
                // stored.
                authCallback.onAuthResult(99, 0);
                return;
            }
            appContext = context.getApplicationContext();
            if (appContext == null) {
                throw new NullPointerException("call getApplicationContext() from the input context returns null");
            }
            AppContext2.attachContext(appContext);
            // Heap memory modes are applied before AppContext.initialize.
            if (initParams.audioRawDataMemoryMode == RawDataMemoryMode.ZoomSDKRawDataMemoryModeHeap) {
                RTCConference.getInstance().setAudioRawDataMemoryModeHeap(true);
            }
            if (initParams.videoRawDataMemoryMode == RawDataMemoryMode.ZoomSDKRawDataMemoryModeHeap) {
                RTCConference.getInstance().setVideoRawDataMemoryModeHeap(true);
            }
            if (initParams.shareRawDataMemoryMode == RawDataMemoryMode.ZoomSDKRawDataMemoryModeHeap) {
                RTCConference.getInstance().setShareRawDataMemoryModeHeap(true);
            }
            AppContext.initialize(appContext);
            final ZoomLocale locale = initParams.locale;
            int ordinal;
            // A null locale is passed on as ordinal 0.
            if (locale == null) {
                ordinal = 0;
            }
            else {
                ordinal = locale.ordinal();
            }
            AppContext2.initialize(appContext, initParams.initOption, initParams.initValue, ordinal);
        }
        PTApp.getInstance().setPTAppAPI4SDKSink(PTAppAPI4SDKSinkUI.getInstance());
        PTAppAPI4SDKSinkUI.getInstance().addListener(sinkListener);
        final boolean readBooleanValue = PreferenceUtil.readBooleanValue(this.getVerifiedFlagKey(), false);
        final String readStringValue = PreferenceUtil.readStringValue(this.getJwtTokenPrefKey(), (String)null);
        final String readStringValue2 = PreferenceUtil.readStringValue(this.getAppKeyPrefKey(), (String)null);
        final String readStringValue3 = PreferenceUtil.readStringValue(this.getAppSecretPrefKey(), (String)null);
        // Returns success without a new request when already authorized, the verified flag is
        // stored, and either key and secret both match the stored pair or the JWT matches. In that
        // case authCallbackRef is not replaced.
        if (this.isSdkAuthorized() && readBooleanValue
                && (StringUtil.isSameString(initParams.appKey, readStringValue2) && StringUtil.isSameString(initParams.appSecret, readStringValue3)
                || StringUtil.isSameString(initParams.jwtToken, readStringValue))) {
            Log.w("q.a.d.j1", "initialized twice!!!");
            authCallback.onAuthResult(0, 0);
            return;
        }
        this.authCallbackRef = new SoftReference<AuthCallback>(authCallback);
        final String domainUrl = initParams.domain;
        if (domainUrl != null && domainUrl.length() > 0) {
            final String normalizeUrl = this.normalizeUrl(domainUrl);
            this.domain = normalizeUrl.split("://")[1];
            final AppContext configContext = new AppContext("config");
            configContext.setKeyValue("conf.webserver", normalizeUrl, AppContext.APP_NAME_CHAT);
            configContext.setKeyValue("conf.webserver.before.cn", normalizeUrl, AppContext.APP_NAME_CHAT);
            PTApp.getInstance().configZoomDomain(normalizeUrl);
            Log.i("q.a.d.j1", "setDomain, set Zoom domain as " + this.domain);
        }
        final String appKey = initParams.appKey;
        final String appSecret = initParams.appSecret;
        final String jwtToken = initParams.jwtToken;
        final boolean initFlag = initParams.initFlag;
        // A key and secret pair or a JWT is needed. Without either, result 2 is reported and no
        // request is made.
        if ((TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) && TextUtils.isEmpty(jwtToken)) {
            Log.e("q.a.d.j1", "illegal app key and secret or jwtToken. Key: " + appKey + ", Secret: "
                    + (TextUtils.isEmpty(appSecret) ? appSecret : "***") + ", jwtToken: " + jwtToken);
            if (this.authCallbackRef != null && this.authCallbackRef.get() != null) {
                this.authCallbackRef.get().onAuthResult(2, 0);
            }
            return;
        }
        // While a request is pending, this call only replaces the callback reference set above, so
        // the pending result reaches the newest callback.
        if (!this.authInProgress) {
            PTUI.getInstance().addSDKAuthListener(this.sdkAuthListener);
            this.authInProgress = true;
            // A false return is a synchronous failure reported as result 1. The auth listener
            // stays added.
            if (!PTApp.getInstance().sdk_Auth(appKey, appSecret, jwtToken)) {
                this.authInProgress = false;
                if (this.authCallbackRef != null && this.authCallbackRef.get() != null) {
                    this.authCallbackRef.get().onAuthResult(1, 0);
                }
            }
        }
    }

    public SmsAuthApi getUtilityService() {
        // Each service getter returns null while unauthorized, otherwise builds its object once
        // and reuses it.
        if (!this.isSdkAuthorized()) {
            return null;
        }
        if (this.utilityService == null) {
            this.utilityService = new SmsAuthController();
        }
        return this.utilityService;
    }

    public MeetingControl getMeetingService() {
        if (!this.isSdkAuthorized()) {
            return null;
        }
        if (this.meetingService == null) {
            this.meetingService = new MeetingController(this);
        }
        return this.meetingService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        if (!this.isSdkAuthorized()) {
            return null;
        }
        if (this.meetingSettingsHelper == null) {
            this.meetingSettingsHelper = new MeetingSettingsHelper();
        }
        return this.meetingSettingsHelper;
    }

    public ShareService getShareService() {
        if (!this.isSdkAuthorized()) {
            return null;
        }
        if (this.shareService == null) {
            this.shareService = new ShareService();
        }
        return this.shareService;
    }

    public final void unregisterNetworkReceiver() {
        // The field is cleared after unregistering, so a second call does nothing instead of
        // unregistering twice.
        if (this.broadcastReceiver != null) {
            appContext.unregisterReceiver(this.broadcastReceiver);
            this.broadcastReceiver = null;
        }
    }

    public boolean isSdkAuthorized() {
        // Authorization means the native auth result equals 0.
        return PTApp.getInstance().getSdkAuthResult() == 0;
    }

    public String getVerifiedFlagKey() {
        // The preference keys are prefixed with the package name from appContext, which initialize
        // sets.
        return appContext.getPackageName() + ".is_app_verified";
    }

    public String getAppKeyPrefKey() {
        return appContext.getPackageName() + ".last_verified_app_key";
    }

    public String getAppSecretPrefKey() {
        return appContext.getPackageName() + ".last_verified_app_secret";
    }

    public String getJwtTokenPrefKey() {
        return appContext.getPackageName() + ".last_verified_jwt_token";
    }

    public boolean switchDomain2(final String newDomain, final boolean flag) {
        // Returns false for an empty domain, while unauthorized, when the normalized URL equals
        // the current web domain, or when the native switch fails. domain changes only on success.
        if (TextUtils.isEmpty(newDomain)) {
            return false;
        }
        if (!this.isSdkAuthorized()) {
            return false;
        }
        final String normalizeUrl = this.normalizeUrl(newDomain);
        if (normalizeUrl.equals(PTApp.getInstance().getWebDomain())) {
            return false;
        }
        final boolean switchDomain = PTApp.getInstance().switchDomain(normalizeUrl, flag);
        if (switchDomain) {
            this.domain = normalizeUrl.split("://")[1];
            Log.i("q.a.d.j1", AccessibilityTextBuilder.newStringBuilder("switchDomain, set Zoom domain as ").append(this.domain).toString());
        }
        return switchDomain;
    }

    public ConfEventSource getFeatureService() {
        if (!this.isSdkAuthorized()) {
            return null;
        }
        if (this.featureService == null) {
            this.featureService = new InMeetingServiceImpl();
        }
        return this.featureService;
    }

    public final void notifyCertListeners(final VerifyCertEvent verifyCertEvent) {
        // Events without cert_item_ are ignored. Each listener gets its own CertVerifyEvent
        // wrapper.
        if (verifyCertEvent != null && verifyCertEvent.cert_item_ != null) {
            final IListener[] registered = this.networkListeners.b();
            if (registered != null) {
                for (final IListener listener : registered) {
                    ((NetworkListener)listener).onSSLCertVerifyNotification(new CertVerifyEvent(verifyCertEvent));
                }
            }
        }
    }
}
