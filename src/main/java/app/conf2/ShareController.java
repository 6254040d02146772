/*
 * Starts and stops sharing in a meeting, either of the device screen through a media projection or
 * of a supplied share view, and forwards share and annotation events to listeners. The constructor
 * registers a conference UI listener whose callbacks feed onUserStatusEvent and the annotation
 * toolbar. Screen sharing takes two steps: startScreenShare starts the share session and fills the
 * ScreenShareSession singleton with projection data, a toolbar and the projection manager.
 * startScreenCapture then turns that data into a running projection with its capture thread,
 * receivers and wake lock. Most entry points first require a ready meeting and refuse view-only
 * mode.
 */
package app.conf2;

import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjectionManager;
import android.os.PowerManager;

import app.conf.AppContext2;
import app.conf.meeting.AnnotationSupport;
import app.conf.meeting.ScreenShareSession;
import app.conf.share.ShareStateHolder;
import app.meeting.util.MeetingUtils;

import com.zipow.annotate.AnnoDataMgr;
import com.zipow.annotate.ShareScreenAnnoToolbar;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.SdkConfUIBridge;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.share.ScreenShareServiceForSDK;
import com.zipow.videobox.util.DesktopModeReceiver;
import com.zipow.videobox.util.PreferenceUtil;

import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;
import us.zoom.androidlib.util.OsUtil;
import us.zoom.sdk.MobileRTCShareView;

public class ShareController implements ShareApi {
    /**
     * Registered share listeners. addListener2 only adds ShareListener instances, which the cast
     * in onUserStatusEvent depends on.
     */
    public ListenerList listeners;
    /**
     * The view being shared. While it is non-null, startShareView refuses another view until
     * stopShareView or a conference status of 1 clears it.
     */
    public MobileRTCShareView shareView;
    public SdkConfUIBridge.ISDKConfUIListener confUiListener;

    /**
     * Sends a share start or end to every listener, together with the user's node id. Silent mode
     * swallows every event and still reports it as handled. An unknown user gives node id -1: a
     * start (52) is still announced with -1, but an end (53) or any other status returns false
     * without dispatch. For a known user, any other status matches no case and returns true.
     */
    public final boolean onUserStatusEvent(int status, long userId) {
        if (MeetingUtils.isSilentMode()) {
            return true;
        }
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        long nodeId = user != null ? user.getNodeId() : -1L;
        if (nodeId == -1L && status != 52) {
            return false;
        } else {
            IListener[] allListeners = this.listeners.getAll();
            if (allListeners != null) {
                for (IListener l : allListeners) {
                    ShareListener listener = (ShareApi.ShareListener) l;
                    switch(status) {
                        case 52:
                            listener.onShareStarted(nodeId);
                            break;
                        case 53:
                            listener.onShareEnded(nodeId);
                    }
                }
            }

            return true;
        }
    }

    public boolean isAnnotationActive() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        } else {
            // Requires the share status that isViewingShare tests for (2), plus a sharing flag on
            // either the screen share session or the share state holder.
            return isViewingShare() && (ScreenShareSession.getInstance().sharing || ShareStateHolder.getInstance().sharing);
        }
    }

    /**
     * The return code reflects only enableCapture. The projection setup that follows runs only
     * after startScreenShare has marked the session as sharing and set a projection manager, and a
     * failure there does not change the result.
     */
    public SdkErrorCode startScreenCapture() {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        } else {
            boolean result = this.enableCapture();
            if (ScreenShareSession.getInstance().sharing) {
                ScreenShareSession session = ScreenShareSession.getInstance();
                MediaProjectionManager projectionManager = session.projectionManager;
                // The mediaProjection null check keeps a repeated call from creating a second
                // projection and starting another share thread.
                if (projectionManager != null && session.mediaProjection == null && session.sharing) {
                    // -1 is Activity.RESULT_OK, the result code paired with the stored projection
                    // consent data.
                    session.mediaProjection = projectionManager.getMediaProjection(-1, session.projectionData);
                    if (session.mediaProjection != null) {
                        // The receivers, share thread, toolbar and wake lock start only once a
                        // projection exists; if getMediaProjection returns null, none of them run.
                        session.projectionStarted = true;
                        if (session.desktopModeReceiver == null) {
                            session.desktopModeReceiver = new DesktopModeReceiver();
                        }
                        session.desktopModeReceiver.setListener(session);
                        session.desktopModeReceiver.registerReceiver(AppContext2.getGlobalContext());
                        session.new ShareThread().start();
                        ShareScreenAnnoToolbar t = session.annoToolbar;
                        if (t != null) {
                            t.showToolbar();
                        }

                        // Any exception while taking the wake lock is ignored, and sharing
                        // continues without it.
                        try {
                            if (session.wakeLock == null) {
                                PowerManager powerManager = (PowerManager) AppContext2.getGlobalContext().getSystemService("power");
                                if (powerManager != null) {
                                    // 536870922: SCREEN_BRIGHT_WAKE_LOCK | ACQUIRE_CAUSES_WAKEUP
                                    session.wakeLock = powerManager.newWakeLock(536870922, "ZoomScreenShare");
                                    session.wakeLock.acquire();
                                }
                            }
                        } catch (Exception e) {
                        }

                        // The null check means the screen-off receiver is registered only once per
                        // session.
                        if (session.screenOffReceiver == null) {
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("android.intent.action.SCREEN_OFF");
                            session.screenOffReceiver = session.new ScreenOffReceiver();
                            AppContext2.getGlobalContext().registerReceiver(session.screenOffReceiver, filter);
                        }
                    }
                }
            }

            return result ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
        }
    }

    /**
     * The local screen-share teardown runs before the readiness checks, so it happens even when
     * the method then returns an error code.
     */
    public SdkErrorCode stopScreenShare() {
        if (ScreenShareSession.getInstance().sharing) {
            ScreenShareSession.getInstance().stop();
        }

        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        } else {
            ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
            boolean result = shareSessionMgr != null && shareSessionMgr.stopShare();
            return result ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
        }
    }

    public SdkErrorCode stopShareView() {
        // The view is stopped and cleared before the checks below, which frees the slot for a
        // later startShareView whatever those checks return.
        if (this.shareView != null) {
            this.shareView.stopShare();
            this.shareView = null;
        }

        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        } else {
            ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
            boolean result = shareSessionMgr != null && shareSessionMgr.stopShare();
            return result ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
        }
    }

    /**
     * First step of screen sharing: starts the share session and prepares ScreenShareSession, but
     * takes no projection yet. A null intent gives SDKERR_INVALID_PARAMETER, and a failed
     * startShareSession gives SDKERR_OTHER_ERROR with the session left untouched.
     */
    public SdkErrorCode startScreenShare(Intent data) {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        } else if (data == null) {
            return SdkErrorCode.SDKERR_INVALID_PARAMETER;
        } else if (this.startShareSession() == SdkErrorCode.SDKERR_SUCCESS) {
            ScreenShareSession session = ScreenShareSession.getInstance();
            session.sharing = true;
            session.projectionData = data;
            session.hideAnnotationButton = PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_annotation", false);
            session.hideStopShareButton = PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_stopshare", false);
            // The annotation toolbar is built only when at least one of its two buttons stays
            // visible; when both are hidden, annoToolbar is not assigned here.
            if (!session.hideAnnotationButton || !session.hideStopShareButton) {
                session.annoToolbar = new ShareScreenAnnoToolbar(session, session.hideAnnotationButton, session.hideStopShareButton);
            }
            session.shareCallback = session.new ShareCallback();
            session.shareObserver = session.new ShareObserver();
            // On Android Q and later, ScreenShareServiceForSDK is started before capture begins.
            if (OsUtil.isAtLeastQ()) {
                CompatUtils.startService(AppContext2.getGlobalContext(), new Intent(AppContext2.getGlobalContext(), ScreenShareServiceForSDK.class), true);
            }
            session.projectionManager = (MediaProjectionManager) AppContext2.getGlobalContext().getSystemService("media_projection");
            return SdkErrorCode.SDKERR_SUCCESS;
        } else {
            return SdkErrorCode.SDKERR_OTHER_ERROR;
        }
    }

    public ShareController() {
        this.listeners = new ListenerList();
        this.confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
            @Override
            public boolean onConfStatusChanged2(int status, long param) {
                // Conference status 1 stops and drops any shared view.
                if (status == 1 && ShareController.this.shareView != null) {
                    ShareController.this.shareView.stopShare();
                    ShareController.this.shareView = null;
                }

                return true;
            }

            @Override
            public boolean onUserStatusChanged(int type, long userId, int status) {
                // The event type, not the status argument, is what onUserStatusEvent matches
                // against 52 and 53.
                return ShareController.this.onUserStatusEvent(type, userId);
            }

            @Override
            public void onAnnotateStartedUp(boolean show, long refreshTime) {
                // Annotation start-up reaches the toolbar only when annotation is enabled,
                // annotation is active, and a toolbar exists.
                if (AnnotationSupport.isEnabled() && ShareController.this.isAnnotationActive()) {
                    ShareScreenAnnoToolbar t = ScreenShareSession.getInstance().annoToolbar;
                    if (t != null) {
                        t.onAnnotateStartedUp(show, refreshTime);
                    }
                }
            }

            @Override
            public void onAnnotateShutDown() {
                // The same three conditions gate the shutdown event.
                if (AnnotationSupport.isEnabled() && ShareController.this.isAnnotationActive()) {
                    ShareScreenAnnoToolbar t = ScreenShareSession.getInstance().annoToolbar;
                    if (t != null) {
                        t.onAnnotateShutDown();
                    }
                }
            }
        };
        SdkConfUIBridge.getInstance().addListener(this.confUiListener);
    }

    /**
     * Only one view can be shared at a time; a second call returns SDKERR_INVALID_PARAMETER. The
     * view is stored and marked active even when enableCapture fails, and only the return code
     * reports that failure.
     */
    public SdkErrorCode startShareView(MobileRTCShareView view) {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        } else if (this.shareView != null) {
            return SdkErrorCode.SDKERR_INVALID_PARAMETER;
        } else {
            this.shareView = view;
            boolean result = this.enableCapture();
            view.setShareActive(true);
            return result ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
        }
    }

    public void addListener2(ShareApi.ShareListener l) {
        this.listeners.add(l);
    }

    /**
     * Share status 3 counts as actively sharing. Unlike the other methods, this one uses
     * isMeetingActive(false) instead of the readiness check.
     */
    public boolean isShareActive() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return false;
        } else {
            ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
            if (shareSessionMgr == null) {
                return false;
            } else {
                return shareSessionMgr.getShareStatus() == 3;
            }
        }
    }

    /**
     * Returns false when the meeting is not ready or there is no share manager; otherwise the
     * manager decides for the given sender.
     */
    public boolean isAnnotationSupported(long sender) {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        } else {
            ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
            if (shareSessionMgr == null) {
                return false;
            } else {
                return shareSessionMgr.senderSupportAnnotation(sender);
            }
        }
    }

    public boolean isViewingShare() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        } else {
            ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
            if (shareSessionMgr == null) {
                return false;
            } else {
                return shareSessionMgr.getShareStatus() == 2;
            }
        }
    }

    /**
     * Sets the share capture object with false. Its boolean result is what startScreenCapture and
     * startShareView report.
     */
    public final boolean enableCapture() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        } else {
            ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
            if (shareSessionMgr == null) {
                return false;
            } else {
                return shareSessionMgr.setCaptureObject(false);
            }
        }
    }

    /**
     * After a successful startShare, the share object is fetched again and told whether attendee
     * annotation on your own content is disabled, according to AnnoDataMgr.
     */
    public SdkErrorCode startShareSession() {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        } else if (MeetingUtils.isViewOnlyMode()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        } else {
            ShareSessionMgr shareSessionMgr = ConfMgr.getInstance().getShareObj();
            if (shareSessionMgr == null) {
                return SdkErrorCode.SDKERR_WRONG_USEAGE;
            } else if (shareSessionMgr.startShare()) {
                shareSessionMgr = ConfMgr.getInstance().getShareObj();
                if (shareSessionMgr != null) {
                    shareSessionMgr.DisableAttendeeAnnotationForMySharedContent(AnnoDataMgr.getInstance().getAttendeeAnnotateDisable());
                }

                return SdkErrorCode.SDKERR_SUCCESS;
            } else {
                return SdkErrorCode.SDKERR_OTHER_ERROR;
            }
        }
    }
}
