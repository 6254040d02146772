/*
 * Bridges native conference events to registered callbacks and exposes the host-side webinar
 * controls for attendee chat and start-video. The constructor builds two SDK listeners and
 * registers them with the SDK singletons. Each listener only posts a Runnable to the main thread.
 * There a dispatch method filters by mode or role and passes the event to every entry in
 * listeners, casting each one to ConfEventSink.ConfEventCallback. The four control methods share
 * one check sequence (meeting ready, SDK call allowed, webinar, host or co-host), then check a
 * state precondition, then issue a single handleConfCmd call.
 */
package app.conf2;

import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.SDKMeetingEventSinkUI;
import com.zipow.videobox.confapp.SdkConfUIBridge;

import app.conf.util.MainThread;
import app.meeting.util.MeetingUtils;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

public class MeetingEventBridge implements ConfEventSink {
    public SDKMeetingEventSinkUI.ISDKMeetingEventSinkUIListener meetingSinkListener;
    public SdkConfUIBridge.ISDKConfUIListener confUiListener;
    /**
     * Every entry added here must be a ConfEventSink.ConfEventCallback, because each dispatch
     * method casts entries without checking and a wrong type throws ClassCastException.
     */
    public ListenerList listeners;

    public MeetingEventBridge() {
        this.meetingSinkListener = new SDKMeetingEventSinkUI.SimpleSDKMeetingEventSinkUIListener() {
            @Override
            public void onAttendeeCanTalkStatusChanged(final long attendeeId, final boolean canTalk, final boolean flag) {
                // The SDK callback returns at once, and the dispatch runs later on the main
                // thread, so registered callbacks always run there, whatever thread the event
                // arrives on.
                MainThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        MeetingEventBridge.this.dispatchAttendeeTalk(attendeeId, canTalk, flag);
                    }
                });
            }

            @Override
            public void onAllowDisallowStartVideoNotification(final boolean allowed) {
                MainThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        MeetingEventBridge.this.dispatchVideoPermission(allowed);
                    }
                });
            }
        };
        this.confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
            public boolean onUserStatusChanged(final int status, final long userId, final int extra) {
                MainThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        MeetingEventBridge.this.dispatchUserStatus(status, userId);
                    }
                });
                // True is returned as soon as the Runnable is posted, before dispatchUserStatus
                // runs, so the SDK never sees that method's false result for another user's id.
                return true;
            }

            @Override
            public boolean onConfStatusChanged2(final int status, final long value) {
                MainThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        MeetingEventBridge.this.dispatchConfStatus(status, value);
                    }
                });
                return true;
            }
        };
        // The list is created before the two listeners are registered, so no posted dispatch can
        // find it unset.
        this.listeners = new ListenerList();
        SdkConfUIBridge.getInstance().addListener(confUiListener);
        SDKMeetingEventSinkUI.getInstance().addListener(meetingSinkListener);
    }

    @Override
    public SdkErrorCode enableAttendeeChat() {
        // The checks run in a fixed order, and the first failure decides the result; only the role
        // check yields NO_PERMISSION. For example, a non-host in a regular meeting gets
        // WRONG_USEAGE, because the webinar check fails first.
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isSdkCallAllowed()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isWebinarMeeting()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isHostOrCoHost()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        }
        // Proceeds only when isAllowAttendeeChat() already reports true; otherwise the call
        // returns WRONG_USEAGE without sending a command.
        if (!ConfMgr.getInstance().isAllowAttendeeChat()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        // handleConfCmd reports success as a boolean; false becomes SDKERR_OTHER_ERROR.
        if (ConfMgr.getInstance().handleConfCmd(117)) {
            return SdkErrorCode.SDKERR_SUCCESS;
        }
        return SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    @Override
    public SdkErrorCode disableAttendeeChat() {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isSdkCallAllowed()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isWebinarMeeting()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isHostOrCoHost()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        }
        // The reverse of enableAttendeeChat: proceeds only when isAllowAttendeeChat() reports
        // false.
        if (ConfMgr.getInstance().isAllowAttendeeChat()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (ConfMgr.getInstance().handleConfCmd(116)) {
            return SdkErrorCode.SDKERR_SUCCESS;
        }
        return SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    @Override
    public SdkErrorCode startVideo() {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isSdkCallAllowed()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isWebinarMeeting()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isHostOrCoHost()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        }
        final CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
        // A missing status object and a start-video flag that is not disabled both return
        // WRONG_USEAGE; the command is sent only when isStartVideoDisabled() is true.
        if (confStatusObj == null || !confStatusObj.isStartVideoDisabled()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (ConfMgr.getInstance().handleConfCmd(113)) {
            return SdkErrorCode.SDKERR_SUCCESS;
        }
        return SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    @Override
    public SdkErrorCode stopVideo() {
        if (!MeetingUtils.isMeetingReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isSdkCallAllowed()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isWebinarMeeting()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!MeetingUtils.isHostOrCoHost()) {
            return SdkErrorCode.SDKERR_NO_PERMISSION;
        }
        final CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
        // The mirror of startVideo: the command is sent only when a status object exists and
        // isStartVideoDisabled() is false.
        if (confStatusObj == null || confStatusObj.isStartVideoDisabled()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (ConfMgr.getInstance().handleConfCmd(114)) {
            return SdkErrorCode.SDKERR_SUCCESS;
        }
        return SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    @Override
    public boolean isAttendeeChatAllowed() {
        // Short-circuits, so ConfMgr is not queried while the meeting is not ready.
        return MeetingUtils.isMeetingReady() && ConfMgr.getInstance().isAllowAttendeeChat();
    }

    @Override
    public boolean isVideoStarted() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        }
        final CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
        // A null status object counts as video not started.
        return confStatusObj != null && !confStatusObj.isStartVideoDisabled();
    }

    public final void dispatchVideoPermission(final boolean allowed) {
        // Silent mode and view-only mode both drop the event before any callback sees it.
        if (MeetingUtils.isSilentMode()) {
            return;
        }
        if (MeetingUtils.isViewOnlyMode()) {
            return;
        }
        final IListener[] registered = this.listeners.b();
        if (registered != null) {
            for (int length = registered.length, i = 0; i < length; ++i) {
                final ConfEventSink.ConfEventCallback confEventCallback = (ConfEventSink.ConfEventCallback)registered[i];
                // The single boolean picks between two callbacks: true calls
                // onAllowStartVideoNotification and false calls onDisallowStartVideoNotification.
                if (allowed) {
                    confEventCallback.onAllowStartVideoNotification();
                }
                else {
                    confEventCallback.onDisallowStartVideoNotification();
                }
            }
        }
    }

    public final void dispatchAttendeeTalk(final long attendeeId, final boolean canTalk, final boolean flag) {
        // Uses the same silent and view-only filters as dispatchVideoPermission, then passes all
        // three values through to each callback unchanged.
        if (MeetingUtils.isSilentMode()) {
            return;
        }
        if (MeetingUtils.isViewOnlyMode()) {
            return;
        }
        final IListener[] registered = this.listeners.b();
        if (registered != null) {
            for (final IListener listener : registered) {
                ((ConfEventSink.ConfEventCallback)listener).onAttendeeCanTalkStatusChanged(attendeeId, canTalk, flag);
            }
        }
    }

    public final boolean dispatchConfStatus(final int status, final long value) {
        // Returns true on every path. Only a host or co-host gets these callbacks.
        if (MeetingUtils.isSilentMode()) {
            return true;
        }
        if (!MeetingUtils.isHostOrCoHost()) {
            return true;
        }
        final IListener[] registered = this.listeners.b();
        if (registered != null) {
            for (int length = registered.length, i = 0; i < length; ++i) {
                final ConfEventSink.ConfEventCallback confEventCallback = (ConfEventSink.ConfEventCallback)registered[i];
                switch (status) {
                    // Here continue applies to the for loop, so an unlisted status skips every
                    // listener with no call.
                    default: {
                        continue;
                    }
                    case 111: {
                        confEventCallback.onConfStatus111(value);
                        continue;
                    }
                    case 110: {
                        confEventCallback.onConfStatus110(value);
                        continue;
                    }
                    case 28: {
                        // For status 28 the value argument is ignored. Chat state is re-read for
                        // each listener, so a meeting that is not ready yields
                        // onDisallowAttendeeChatNotification.
                        if (MeetingUtils.isMeetingReady() && ConfMgr.getInstance().isAllowAttendeeChat()) {
                            confEventCallback.onAllowAttendeeChatNotification();
                            continue;
                        }
                        confEventCallback.onDisallowAttendeeChatNotification();
                        continue;
                    }
                }
            }
        }
        return true;
    }

    public final boolean dispatchUserStatus(final int status, final long userId) {
        // Returns false only when a status object exists and userId is not the local user. A null
        // status object skips this filter and dispatches anyway.
        if (MeetingUtils.isSilentMode()) {
            return true;
        }
        final CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
        if (confStatusObj != null && !confStatusObj.isMyself(userId)) {
            return false;
        }
        final IListener[] registered = this.listeners.b();
        if (registered != null) {
            for (int length = registered.length, i = 0; i < length; ++i) {
                final ConfEventSink.ConfEventCallback confEventCallback = (ConfEventSink.ConfEventCallback)registered[i];
                // Only statuses 28 and 29 produce a call. Here break leaves only the switch, so
                // the loop still visits every listener.
                switch (status) {
                    case 28: {
                        confEventCallback.onMyUserStatus28();
                        break;
                    }
                    case 29: {
                        confEventCallback.onMyUserStatus29();
                        break;
                    }
                }
            }
        }
        return true;
    }
}
