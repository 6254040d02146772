/*
 * Builds a join URL from the given parameters and either passes it to the mainboard or opens it in
 * an activity, then follows conference library callbacks to keep one meeting status. The
 * constructor registers this object with the conference UI bridge and with the PTUI fail, call-out
 * and call-me channels, which is how every callback below gets called. Status changes all go
 * through notifyMeetingStatus, which updates mStatus at once and posts listener calls to the main
 * thread. Meeting entry is reported either on conference code 39 or once all four share and audio
 * codes have arrived, which mFinishCallbackMask tracks between calls.
 */
package app.conf2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.conf.SdkUiState;
import app.conf.util.MainThread;
import app.meeting.util.MeetingUtils;
import app.res.R;

import com.zipow.videobox.JoinByURLActivity;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.SdkConfUIBridge;
import com.zipow.videobox.mainboard.Mainboard;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTUI;
import com.zipow.videobox.util.PreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.ZMLog;

public class MeetingController implements MeetingControl, PTUI.IConfFailListener, PTUI.IInviteByCallOutListener, PTUI.ICallMeListener {
    /**
     * Bit flags that onConfStatusCode ORs into mFinishCallbackMask; each is a distinct power of
     * two, so the four arrivals are tracked separately whatever order they come in.
     */
    private static final int CALLBACK_MASK_AUDIO_MUTED = 8;
    private static final int CALLBACK_MASK_AUDIO_UNMUTED = 4;
    private static final int CALLBACK_MASK_SHARE_CONTINUE = 1;
    private static final int CALLBACK_MASK_SHARE_PAUSE = 2;
    /**
     * Equals 15 (1|2|4|8); the mask must reach exactly this value before entry is reported.
     */
    private static final int CALLBACK_MASK_ALL = CALLBACK_MASK_SHARE_CONTINUE | CALLBACK_MASK_SHARE_PAUSE
            | CALLBACK_MASK_AUDIO_UNMUTED | CALLBACK_MASK_AUDIO_MUTED;

    private static final String TAG = "q.a.d.p0";

    /**
     * Supplies the authorization check used by getMeetingStatus and the domain placed in every
     * join URL.
     */
    public SdkManager sManager;

    /**
     * Last status stored by notifyMeetingStatus; it starts idle, so joinMeeting's idle check can
     * pass on first use.
     */
    public MeetingStatus mStatus = MeetingStatus.MEETING_STATUS_IDLE;
    /**
     * Collects share and audio flags across calls and is reset to 0 only after all four bits are
     * set.
     */
    public int mFinishCallbackMask = 0;

    /**
     * Elements are cast to MeetingStatusListener and CallStatusListener when notified, so any
     * other listener type added here throws ClassCastException at notification time.
     */
    public ListenerList statusListeners = new ListenerList();
    public ListenerList callStatusListeners = new ListenerList();

    /**
     * Returns 101 if the status is not idle, 99 for missing or conflicting identifiers or a
     * meeting number that is not a nonzero long, 100 if encoding or URI parsing fails, and 0 once
     * the URL is handed off; 0 means only that the request was dispatched, and progress comes
     * later through status callbacks.
     */
    public int joinMeeting(Context context, JoinMeetingParams joinMeetingParams) {
        if (getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
            Log.e(TAG, "joinMeeting: Already has a meeting in progress or is starting.");
            return 101;
        }

        // Exactly one of meetingNo and vanityID must be non-empty: this check rejects the case
        // where both are empty, and the next check rejects the case where both are set.
        if (context == null || joinMeetingParams == null || (joinMeetingParams.meetingNo == null || joinMeetingParams.meetingNo.length() == 0) && (joinMeetingParams.vanityID == null || joinMeetingParams.vanityID.length() == 0)) {
            Log.e(TAG, "joinMeetingWithParams: context, meetingNo, vanityID and displayName cannot be null or empty");
            return 99;
        }

        if (joinMeetingParams.meetingNo != null && joinMeetingParams.meetingNo.length() > 0 && joinMeetingParams.vanityID != null && joinMeetingParams.vanityID.length() > 0) {
            Log.e(TAG, "joinMeetingWithParams: Both meetingNo and vanityID have value,  please just set one of them");
            return 99;
        }

        // Here meetingNo must parse to a nonzero long: "123" passes, while "abc" fails parsing and
        // "0" parses to 0, and both of those return 99.
        if (!StringUtil.c(joinMeetingParams.meetingNo)) {
            long meetNumber = 0;
            try {
                meetNumber = Long.parseLong(joinMeetingParams.meetingNo);
            } catch (NumberFormatException e) {
                // ignor
            }
            if (meetNumber == 0) {
                return 99;
            }
        }

        StringBuilder sCmd = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        // The scheme comes from a string resource, with a fixed fallback name used below.
        String zoomScheme = context.getString(R.string.zm_zoom_scheme);
        if (StringUtil.c(zoomScheme)) {
            zoomScheme = "zoomus";
        }
        sCmd.append(sb.append(zoomScheme).append("://").toString());
        sCmd.append(sManager.domain);
        sCmd.append("/join?confno=");
        // A vanity ID sends confno as 0 and carries the ID in sdkVanityID, so vanityID "team"
        // gives "/join?confno=0&sdkVanityID=team" while meeting number 123 gives
        // "/join?confno=123".
        sCmd.append(joinMeetingParams.vanityID != null && joinMeetingParams.vanityID.length() > 0 ? "0&sdkVanityID=" + joinMeetingParams.vanityID : joinMeetingParams.meetingNo);
        sCmd.append("&uname=");
        try {
            if (joinMeetingParams.displayName != null) {
                // Newlines are stripped before form encoding turns spaces into "+" and reserved
                // characters into percent escapes, so "Ann Lee" becomes "Ann+Lee"; a null
                // displayName leaves uname empty.
                sCmd.append(URLEncoder.encode(joinMeetingParams.displayName.replaceAll("\n", ""), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "joinMeeting: URL encode displayName failed", e);
            return 100;
        }

        // The pwd parameter is added only in this branch and is encoded the same way as the name.
        if (!StringUtil.c(joinMeetingParams.password)) {
            sCmd.append("&pwd=");
            try {
                sCmd.append(URLEncoder.encode(joinMeetingParams.password, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "joinMeeting: URL encode displayName failed", e);
                return 100;
            }
        }

        if (PTApp.getInstance().isSdkNeedWaterMark()) {
            sCmd.append("&show_water_mark=1");
        }

        // the password is masked so it does not reach the log
        Log.i(TAG, "joinMeetingWithParams: sUri=" + sCmd.toString().replaceAll("&pwd=[^&]*", "&pwd=***"));
        Uri uri;
        try {
            uri = Uri.parse(sCmd.toString());
        } catch (Exception e) {
            Log.e(TAG, "joinMeetingWithParams: Parse URL failed", e);
            return 100;
        }

        // The customized UI is used only when the core allows it and the stored preference is
        // true; that path marks the UI state and passes the URL string to the mainboard instead of
        // starting an activity.
        if (PTApp.getInstance().isSdkEnableCustomizedUI() && PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false)) {
            SdkUiState.getInstance().setUseCustomizedUi(true);
            Mainboard.getMainboard().notifyUrlAction(uri.toString());
        } else {
            Intent intent = new Intent(context, JoinByURLActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity, for
            // example the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            context.startActivity(intent);
        }

        return 0;
    }

    @Override
    public MeetingStatus getMeetingStatus() {
        // Without authorization the status reads as idle whatever mStatus holds, and that also
        // lets joinMeeting's idle check pass.
        if (!sManager.isSdkAuthorized()) {
            return MeetingStatus.MEETING_STATUS_IDLE;
        }
        return mStatus;
    }

    @Override
    public void leaveMeeting(boolean end) {
        // Only the connecting, in-meeting, waiting-room and waiting-for-host statuses lead to a
        // call; in any other status, such as idle or failed, this does nothing.
        if (getMeetingStatus() == MeetingStatus.MEETING_STATUS_CONNECTING || getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING
                || getMeetingStatus() == MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM || getMeetingStatus() == MeetingStatus.MEETING_STATUS_WAITINGFORHOST) {
            ConfMgr confMgr = ConfMgr.getInstance();
            CmmConfStatus status = confMgr.getConfStatusObj();

            // Ending needs both the request and host rights; a non-host asking to end, or a
            // missing status object, falls back to leaving.
            if (status != null && end && status.isHost()) {
                confMgr.endConference();
            } else {
                confMgr.leaveConference();
            }
        }
    }

    /**
     * Bridge listener registered by the constructor that maps raw conference codes onto
     * MeetingStatus values.
     */
    public SdkConfUIBridge.ISDKConfUIListener confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged(int i) {
            // Starting from mStatus means an unlisted code keeps the current status, which
            // notifyMeetingStatus then drops as a repeat; for example, code 2 yields CONNECTING
            // and code 3 changes nothing.
            MeetingStatus newStatus = mStatus;

            switch (i) {
                case 2:
                case 5:
                case 10:
                    newStatus = MeetingStatus.MEETING_STATUS_CONNECTING;
                    break;
                case 14:
                    newStatus = MeetingStatus.MEETING_STATUS_DISCONNECTING;
                    break;
                case 20:
                    newStatus = MeetingStatus.MEETING_STATUS_RECONNECTING;
                    break;
                case 16:
                    newStatus = MeetingStatus.MEETING_STATUS_WEBINAR_PROMOTE;
                    break;
                case 17:
                    newStatus = MeetingStatus.MEETING_STATUS_WEBINAR_DEPROMOTE;
                    break;
            }

            notifyMeetingStatus(newStatus, 0, 0);
            return true;
        }

        @Override
        public void onJoinConfConfirmPasswordValidateResult(boolean r, boolean waitingForHost) {
            updateWaitingForHost(r, waitingForHost);
        }

        @Override
        public boolean onConfStatusChanged2(int i, long l) {
            // Secondary codes are handed to onConfStatusCode, and the long argument is not used.
            return onConfStatusCode(i);
        }
    };

    /**
     * Reports waiting-for-host only when the password was accepted and the meeting is waiting for
     * its host; any other pair of flags leaves the status alone.
     */
    public final void updateWaitingForHost(boolean isCorrect, boolean isWaiting) {
        if (!isCorrect || !isWaiting) {
            return;
        }
        notifyMeetingStatus(MeetingStatus.MEETING_STATUS_WAITINGFORHOST, 0, 0);
    }

    /**
     * Code 39 reports entry at once; codes 62, 8, 5 and 6 each set one bit, so after 62 and 8 the
     * mask is 3, after 5 it is 11, and after 6 it is 15, which reports entry and resets the mask.
     * A repeated code does not advance the mask, other codes leave it unchanged, and the result is
     * true in every case.
     */
    public final boolean onConfStatusCode(int i) {
        if (i == 39) {
            MeetingStatus newStatus;
            // Entry goes to the waiting-room status when the core reports one, and to in-meeting
            // otherwise.
            if (MeetingUtils.isInWaitingRoom()) {
                newStatus = MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM;
            } else {
                newStatus = MeetingStatus.MEETING_STATUS_INMEETING;
            }
            notifyMeetingStatus(newStatus, 0, 0);
            return true;
        }
        boolean handled = false;
        switch (i) {
            case 62:
                mFinishCallbackMask |= CALLBACK_MASK_SHARE_PAUSE;
                handled = true;
                break;
            case 8:
                handled = true;
                mFinishCallbackMask |= CALLBACK_MASK_SHARE_CONTINUE;
                break;
            case 5:
                handled = true;
                mFinishCallbackMask |= CALLBACK_MASK_AUDIO_MUTED;
                break;
            case 6:
                handled = true;
                mFinishCallbackMask |= CALLBACK_MASK_AUDIO_UNMUTED;
                break;
        }
        // all four callbacks have arrived
        if (handled && mFinishCallbackMask == CALLBACK_MASK_ALL) {
            MeetingStatus newStatus;
            if (MeetingUtils.isInWaitingRoom()) {
                newStatus = MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM;
            } else {
                newStatus = MeetingStatus.MEETING_STATUS_INMEETING;
            }
            // The mask is cleared before notifying so that the next four codes start a new cycle.
            mFinishCallbackMask = 0;
            notifyMeetingStatus(newStatus, 0, 0);
        }
        return true;
    }

    public final void notifyCallStatus(int i) {
        // Status 0 never reaches listeners.
        if (i == 0) {
            return;
        }
        // Unlike meeting status, call-status listeners run synchronously on whichever thread
        // delivered the callback.
        IListener[] listeners = callStatusListeners.b();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((CallStatusListener) l).onCallStatusChanged(i);
            }
        }
    }

    /**
     * Repeated statuses are dropped. mStatus changes at once on the calling thread, but listeners
     * run later on the UI handler, so getMeetingStatus can be ahead of them. errorCode and
     * internalErrorCode carry the failure reason and sub-code.
     */
    public final void notifyMeetingStatus(final MeetingStatus newStatus, final int errorCode, final int internalErrorCode) {
        if (newStatus == mStatus) {
            return;
        }

        // A null status on either side skips only the log; the null is still stored and posted.
        if (newStatus != null && mStatus != null) {
            ZMLog.b(TAG, "notifyMeetingStatus: old status=" + mStatus + " new status" + newStatus);
        }
        mStatus = newStatus;
        final MeetingStatus finalNewStatus = newStatus;
        MainThread.getInstance().post(new Runnable() {
            @Override
            public void run() {
                IListener[] listeners = statusListeners.b();
                if (listeners != null) {
                    for (IListener l : listeners) {
                        ((MeetingStatusListener) l).onMeetingStatusChanged(finalNewStatus, errorCode, internalErrorCode);
                    }
                }
            }
        });
    }

    @Override
    public void onConfFail(int failCode, int subFailCode) {
        MeetingStatus newStatus;
        int reason = 100;
        switch (failCode) {
            case 1:
                return;
            case 4:
                reason = 4;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 5:
                reason = 15;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 8:
                reason = 21;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 10:
                reason = 10;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 11:
                reason = 5;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 12:
                reason = 6;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 13:
                reason = 11;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 14:
                reason = 8;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 15:
                reason = 9;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 17:
                reason = 13;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 18:
                reason = 14;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 19:
                reason = 7;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 20:
                reason = 12;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 21:
                reason = 16;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 22:
                reason = 17;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 23:
                reason = 18;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 24:
                reason = 19;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            case 26:
                reason = 20;
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
            default:
                newStatus = MeetingStatus.MEETING_STATUS_FAILED;
                break;
        }
        // Repeats are dropped, so a second failure while already FAILED never reaches listeners,
        // even when its reason differs.
        notifyMeetingStatus(newStatus, reason, subFailCode);
    }

    @Override
    public void onCallMeStatusChanged(int status) {
        // Call-me and call-out changes feed the same listener list with the bare status, so
        // listeners cannot tell which source changed.
        notifyCallStatus(status);

    }

    @Override
    public void onCallOutStatusChanged(int status) {
        notifyCallStatus(status);
    }

    /**
     * Field initializers, including confUiListener, run before this body, so the listener
     * registered here is never null; callbacks can arrive as soon as registration is done.
     */
    public MeetingController(SdkManager sdkManager) {
        sManager = sdkManager;
        SdkConfUIBridge.getInstance().addListener(confUiListener);
        PTUI.getInstance().addConfFailListener(this);
        PTUI.getInstance().addInviteByCallOutListener(this);
        PTUI.getInstance().addCallMeListener(this);
    }
}
