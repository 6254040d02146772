/*
 * Bridges the native conference layer to app-level listeners: a single bridge listener, registered
 * by the constructor, receives conference, user, chat, device and join-confirm callbacks. Most of
 * them re-post their work to the main thread and fan it out to every ConfListener held in the
 * shared listener list. Before forwarding, user events are filtered for breakout-room membership,
 * silent mode and view-only mode, and native status codes are translated into specific listener
 * calls. Query helpers such as host checks, node-id lookups and the meeting password read the same
 * conference manager state. A set of lazily created helper controllers is exposed through getters.
 */
package app.conf2;

import android.app.Activity;
import android.content.Intent;

import com.zipow.videobox.PListActivity;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.SdkConfUIBridge;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.confapp.VideoSessionMgr;
import com.zipow.videobox.confapp.bo.BOUtil;
import com.zipow.videobox.confapp.qa.ZoomQABuddy;
import com.zipow.videobox.confapp.qa.ZoomQAComponent;
import com.zipow.videobox.util.ConfLocalHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

import app.conf.meeting.AnnotationSupport;
import app.conf.util.MainThread;
import app.meeting.util.MeetingUtils;
import sdk.client.conf.ParticipantInfo;
import app.resources.AnimResources;

/**
 * Receives the conference callbacks of SdkConfUIBridge and forwards them, mostly on the main thread,
 * to the registered ConfListener instances.
 */
public class ConfEventDispatcher implements ConfEventSource {
    /**
     * Created on the first getBoController call; the user-event handler casts the value it gets
     * from that getter to CameraController, so a different CameraApi stored here would fail that
     * cast.
     */
    public CameraApi boController;

    public ShareApi qaHelper;

    public ViewOwner inviteHelper;

    public ChatApi chatHelper;

    public MeetingApi meetingApi;

    public ShareAnnotationApi meetingHelper;

    public AudioController audioCtrl;

    /**
     * Shared by every dispatch path; each forwarding loop casts each entry to ConfListener, so
     * only ConfListener instances may be added here.
     */
    public ListenerList listeners = new ListenerList();

    /**
     * Passed by reference to the join-confirm, registration-cancelled and conference-info listener
     * calls, so listeners all see this same instance.
     */
    public ConfInfo confInfo = new ConfInfo();

    /**
     * The controller is built on the first call and the same instance is returned afterward,
     * unless the public field is reassigned; the other helper getters below follow this same
     * pattern.
     */
    public ShareAnnotationApi getMeetingHelper() {
        if (meetingHelper == null) {
            meetingHelper = new ShareAnnotationController();
        }
        return meetingHelper;
    }

    public AudioController getAudioCtrl() {
        if(audioCtrl == null) {
            audioCtrl = new AudioControllerImpl();
        }
        return audioCtrl;
    }

    public ViewOwner getInviteHelper() {
        if (inviteHelper == null) {
            inviteHelper = new ViewOwnerImpl();
        }
        return inviteHelper;
    }

    public ChatApi getChatHelper() {
        if(chatHelper == null) {
            chatHelper = new ReactionEntry();
        }
        return chatHelper;
    }

    public ShareApi getQaHelper() {
        if(qaHelper == null) {
            qaHelper = new ShareController();
        }
        return qaHelper;
    }

    /**
     * Returns null when the meeting is not ready, which lets callers tell "no meeting" apart from
     * an empty list.
     */
    public List<Long> getUserIdList() {
        if(!MeetingUtils.isMeetingReady()) {
            return null;
        }
        List<Long> ret = new ArrayList<>();
        // In view-only mode, a node id of 0 or below from getMyNodeId means no id was found, and
        // the list comes back empty.
        if (MeetingUtils.isViewOnlyMode()) { //  only myself
            long myId = getMyNodeId();
            if (myId > 0) {
                ret.add(myId);
            }
            return ret;
        }
        ret = SdkConfUIBridge.getInstance().getUserList();
        // The bridge's list is filtered in place, so it must be modifiable whenever breakout
        // filtering applies.
        filterBOUsers(ret);
        return ret;
    }

    public CameraApi getBoController() {
        if(boController == null) {
            boController = new CameraController();
        }
        return boController;
    }

    /**
     * Returns null in two cases: the meeting is not ready, or no conference context exists yet.
     */
    public String getMeetingPassword() {
        if (!MeetingUtils.isMeetingReady()) {
            return null;
        }
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        if (context == null) {
            return null;
        }
        return context.getRawMeetingPassword();
    }

    @Override
    public boolean isConfConnected2() {
        return ConfMgr.getInstance().isConfConnected();
    }

    /**
     * Returns false until the meeting is ready and a myself record exists; otherwise it reports
     * that record's host flag.
     */
    @Override
    public boolean isHost() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        }
        CmmUser user = ConfMgr.getInstance().getMyself();
        return user != null && user.isHost();
    }

    @Override
    public boolean isWebinar() {
        return MeetingUtils.isWebinarMeeting();
    }

    /**
     * Looks up a normal conference user first; only in a webinar, and only after that lookup
     * fails, does it try the Q&A buddy with the same node id. It returns null in view-only mode or
     * when neither lookup matches.
     */
    public ParticipantInfo getUserOrBuddy(long userId) {
        if (!MeetingUtils.isMeetingReady()) {
            return null;
        }
        if (MeetingUtils.isViewOnlyMode()) {
            return null;
        }
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user != null) {
            return MeetingUtils.createUserItem(user);
        }
        if (MeetingUtils.isWebinarMeeting()) {
            ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
            if (component != null) {
                ZoomQABuddy buddy = component.getBuddyByNodeID(userId);
                if (buddy != null) {
                    return MeetingUtils.createBuddyItem(buddy);
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 as the "unknown" value. If the myself record is missing during a webinar, the id
     * is recovered by mapping the Q&A component's own JID back to a node id.
     */
    public long getMyNodeId() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return 0;
        }
        CmmUser user = ConfMgr.getInstance().getMyself();
        if (user != null) {
            return user.getNodeId();
        }
        if (MeetingUtils.isWebinarMeeting()) {
            ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
            if (component != null) {
                return component.getUserNodeIDByJID(component.getMyJID());
            }
        }
        return 0;
    }

    /**
     * Uses the same fallback order as getMyNodeId, except the webinar fallback looks up the buddy
     * by JID and wraps it as a participant item.
     */
    public ParticipantInfo getMyUserOrBuddy() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return null;
        }
        CmmUser user = ConfMgr.getInstance().getMyself();
        if (user != null) {
            return MeetingUtils.createUserItem(user);
        }
        if (MeetingUtils.isWebinarMeeting()) {
            ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
            if (component != null) {
                ZoomQABuddy buddy = component.getBuddyByID(component.getMyJID());
                if (buddy != null) {
                    return MeetingUtils.createBuddyItem(buddy);
                }
            }
        }
        return null;
    }

    /**
     * Registered with the bridge in the constructor; its callbacks run on whatever thread the
     * bridge uses until they post to MainThread.
     */
    public SdkConfUIBridge.ISDKConfUIListener confUiListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
        @Override
        public void onConfSilentModeChangedNotification(boolean inSilentMode, List<Long> silentUserList, boolean isSilently) {
            // Entering silent mode reports the affected users as left (event 1); leaving it
            // reports them as joined (event 0).
            if(inSilentMode) {
                notifyUserListChanged(1, silentUserList);
            } else {
                notifyUserListChanged(0, silentUserList);
            }
            // This branch and the list notification above run right away on the callback thread,
            // not through MainThread.
            if(isSilently) {
                IListener[] lis = listeners.b();
                if (lis != null) {
                    for (IListener li : lis) {
                        ConfListener listener = (ConfListener) li;
                        listener.onSilentModeChanged(inSilentMode);
                    }
                }
            }
        }


        @Override
        public void onAudioSourceTypeChanged(int audioSourceType) {
            // The parameter is captured by the posted Runnable, so listeners get the value as it
            // was when the callback fired.
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            listener.onAudioSourceTypeChanged(audioSourceType);
                        }
                    }
                }
            });
        }

        // Returns true at once, before the posted work runs, so the return value never reflects
        // whether any listener saw the message.
        @Override
        public boolean onChatMessageReceived(final String content, final long senderId,
                                             final String senderNickName, final long receiverId,
                                             final String receiverNickName, final String senderJid, final long timestamp) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if(!MeetingUtils.isMeetingActive(false)) {
                        return;
                   }
                    // A receiverId of 0 marks a message sent to everyone; in view-only mode any
                    // other receiver is dropped.
                    if(MeetingUtils.isViewOnlyMode()) {
                        if(receiverId != 0) { // only view public chat msg
                            return;
                        }
                    }
                    ConfEventDispatcher.this.onChatMessage(content, senderId, senderNickName, receiverId, receiverNickName, senderJid, timestamp);
                }
            });

            return true;
        }

        // Only status 11 is forwarded. The key is read again from the conference manager for each
        // listener as the loop reaches it.
        @Override
        public boolean onConfStatusChanged(int status) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            switch (status) {

                                case 11:
                                    listener.onE2EKeyChanged(ConfMgr.getInstance().getE2EMeetingSecureKey());
                                    break;
                            }
                        }
                    }
                }
            });

            return true;
        }

        // The param value means something different for each status: the leave error code for 2, a
        // user id for 1, and a 0/1 flag for 21, 39, 74 and 75.
        @Override
        public boolean onConfStatusChanged2(int status, long param) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // The audio refresh runs once per callback, before the listener loop, and not
                    // once per listener.
                    if(status == 1) {
                      refreshAudio();
                    }
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            switch (status) {
                                case 2:
                                    // map the local leave reason to the reported one
                                    int errCode = (int) param;
                                    int leaveReason;
                                    // The helper's local reason is translated into the reported
                                    // code. For example, a local 5 is sent as 15, a local 13 as
                                    // 11, and any value not listed, such as 3, becomes 100.
                                    switch (ConfLocalHelper.errorCodeToLeaveReason(errCode)) {
                                        // Here continue applies to the enclosing listener loop, so
                                        // that listener gets no onLeaveReason call and the loop
                                        // moves on to the next one.
                                        case 1:
                                            // not reported
                                            continue;
                                        case 4:
                                            leaveReason = 4;
                                            break;
                                        case 5:
                                            leaveReason = 15;
                                            break;
                                        case 8:
                                            leaveReason = 21;
                                            break;
                                        case 10:
                                            leaveReason = 10;
                                            break;
                                        case 11:
                                            leaveReason = 5;
                                            break;
                                        case 12:
                                            leaveReason = 6;
                                            break;
                                        case 13:
                                            leaveReason = 11;
                                            break;
                                        case 14:
                                            leaveReason = 8;
                                            break;
                                        case 15:
                                            leaveReason = 9;
                                            break;
                                        case 17:
                                            leaveReason = 13;
                                            break;
                                        case 18:
                                            leaveReason = 14;
                                            break;
                                        case 19:
                                            leaveReason = 7;
                                            break;
                                        case 20:
                                            leaveReason = 12;
                                            break;
                                        case 21:
                                            leaveReason = 16;
                                            break;
                                        case 22:
                                            leaveReason = 17;
                                            break;
                                        case 23:
                                            leaveReason = 18;
                                            break;
                                        case 24:
                                            leaveReason = 19;
                                            break;
                                        case 26:
                                            leaveReason = 20;
                                            break;
                                        default:
                                            leaveReason = 100;
                                            break;
                                    }
                                    // The raw error code is passed along with the translated
                                    // reason, so listeners can still tell apart values that both
                                    // map to 100.
                                    listener.onLeaveReason(leaveReason, errCode);
                                    break;


                                case 1:
                                    listener.onMainUserChanged(param);
                                    break;
                                case 21:
                                    listener.onActiveChanged(param == 1);
                                    break;
                                // The attendee chat privilege is read from the conference status
                                // object. Webinars get it through a separate listener method, and
                                // nothing is sent if the status object is null.
                                case 28:
                                    CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
                                    if (confStatus != null) {
                                        int chatPrivilege = confStatus.getAttendeeChatPriviledge();
                                        if(MeetingUtils.isWebinarMeeting()) {
                                            listener.onWebinarChatPrivilege(chatPrivilege);
                                        } else {
                                            listener.onChatPrivilege(chatPrivilege);
                                        }
                                    }
                                    break;
                                case 39:
                                    listener.onSilentModeChanged(param == 1);
                                    break;
                                case 69:
                                    listener.onConfInfoUpdated(confInfo);
                                    break;
                                // Both statuses share one handler. For example, status 74 with
                                // param 1 sends upgraded=true and a last argument of true, while
                                // status 75 with param 0 sends false and false.
                                case 74:
                                case 75:
                                    if (MeetingUtils.isMeetingReady()) {
                                        boolean upgraded = (param == 1);
                                        CmmConfContext context = ConfMgr.getInstance().getConfContext();
                                        boolean canUpgrade = context != null && context.canUpgradeThisFreeMeeting();
                                        listener.onUpgradeStatusChanged(upgraded, canUpgrade, status == 74);
                                    }
                                    break;

                                    default:
                                        // do nothing
                                        break;
                            }
                        }
                    }
                }
            });

            return true;
        }

        // Only device status 1 is mapped: error code 10 becomes the feedback-detected microphone
        // error and 2 becomes the unavailable one, and every other combination is ignored.
        @Override
        public void onDeviceStatusChanged(int status, int errorCode) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            switch (status) {
                                case 1:
                                    switch (errorCode) {
                                        case 10:
                                            listener.onMicError(AudioController.MicrophoneError.MobileRTCMicrophoneError_FeedbackDetected);
                                            break;
                                        case 2:
                                            listener.onMicError(AudioController.MicrophoneError.MobileRTCMicrophoneError_MicUnavailable);
                                            break;
                                    }
                                    break;
                            }
                        }
                    }
                }
            });
        }

        // Non-webinar meetings produce no call. In a webinar, the listener is notified only when
        // the button is not shown, with arguments (false, true).
        @Override
        public void onJoinConfConfirmMeetingStatus(boolean isWebinar,
                                                   boolean bShowButton) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            if(isWebinar) {
                                if (!bShowButton) {
                                    listener.onJoinConfirm(false, true, confInfo);
                                }
                            }
                        }
                    }
                }
            });

        }

        // For webinars: with a password and the button shown the call is (true, false), with a
        // password and no button it is (true, true), and with no password and no button it is
        // (false, true). No password with the button shown sends nothing.
        @Override
        public void onJoinConfConfirmMeetingInfo(boolean isWebinar, boolean hasPassword,
                                                 boolean bShowButton) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            if(isWebinar) {
                                if (hasPassword) {
                                    if (bShowButton) {
                                        listener.onJoinConfirm(true, false, confInfo);
                                    } else {
                                        listener.onJoinConfirm(true, true, confInfo);
                                    }
                                } else if (!bShowButton) {
                                    listener.onJoinConfirm(false, true, confInfo);
                                }
                            }
                        }
                    }
                }
            });

        }

        // Only a failed validation is forwarded, and it uses the same (true, false) arguments as a
        // password prompt with the button shown; a valid password produces no call. The isWebinar
        // flag is not checked.
        @Override
        public void onJoinConfConfirmPasswordValidateResult(boolean valid, boolean isWebinar) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            if(!valid) {
                                listener.onJoinConfirm(true, false, confInfo);
                            }
                        }
                    }
                }
            });
        }

        // Events are dropped if the meeting is not ready by the time the posted Runnable runs, not
        // when the callback fires.
        @Override
        public boolean onUserEvent(final int status, final long playLoad, final int playLoadLen){
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if(!MeetingUtils.isMeetingReady()) {
                        return;
                    }
                    notifySilentUser(status, playLoad);
                }
            });

            return true;
        }
        // The bridge's list is filtered and then passed to listeners, so it must be non-null and
        // modifiable, and listeners receive that same list.
        @Override
        public boolean onUserJoinEvent(final List<Long> userList) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Filtering comes before the empty check, so a join made up only of
                    // breakout-room users notifies nobody.
                    filterBOUsers(userList);
                    if(userList.isEmpty()) {
                        return;
                    }
                    if(!MeetingUtils.isMeetingReady()) {
                        return;
                    }
                    notifyUserListChanged(0, userList);

                }
            });
            return true;
        }
        // Mirrors the join handler but reports event 1; for example, if users 5 and 7 leave and 7
        // is in a breakout room, listeners receive [5].
        @Override
        public boolean onUserLeftEvent(final List<Long> userList) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    filterBOUsers(userList);
                    if (userList.isEmpty()) {
                        return;
                    }
                    if(!MeetingUtils.isMeetingReady()) {
                        return;
                    }
                    notifyUserListChanged(1, userList);

                }
            });

            return true;
        }
        // This path checks for an active meeting, while onUserEvent checks for a ready one; each
        // only delegates after its check passes.
        @Override
        public boolean onUserStatusChanged(final int status, final long playLoad, final int playLoadLen) {
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (!MeetingUtils.isMeetingActive(false)) {
                        return;
                    }
                    notifyUserEvent(status, playLoad);
                }
            });
            return true;
        }

        // With an external registration the listener is asked to register; otherwise it is told
        // registration was cancelled and given the shared conference info.
        @Override
        public void onWebinarNeedRegister(final boolean hasExternal){
            MainThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            if(hasExternal) {
                                listener.onWebinarRegister();
                            } else {
                                listener.onWebinarRegisterCancelled(confInfo);
                            }
                        }
                    }
                }
            });

        }
    };

    /**
     * Returns 0 when the meeting is not ready or no share manager exists, so 0 reads as "nobody
     * sharing".
     */
    public long getActiveShareUserId() {
        if (!MeetingUtils.isMeetingReady()) {
            return 0;
        }
        ShareSessionMgr mgr = ConfMgr.getInstance().getShareObj();
        if (mgr != null) {
            return mgr.getActiveUserID();
        }
        return 0;
    }

    /**
     * Field initializers, including confUiListener and the listener list, run before this body, so
     * the object registered here is already built.
     */
    public ConfEventDispatcher() {
        SdkConfUIBridge.getInstance().addListener(confUiListener);
 }

    /**
     * The call returns quietly, without starting anything, when there is no active meeting, when
     * in view-only mode, or when activity is null.
     */
    public void showParticipantList(Activity activity, int requestCode) {
        if (!MeetingUtils.isMeetingActive(false)) {
            return;
        }
        if (MeetingUtils.isViewOnlyMode()) {
            return;
        }
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PListActivity.class);
        // Reorder-to-front brings an existing participant-list activity forward instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, requestCode);
        // The slide animation must be set right after the start call, or the default transition is
        // used.
        activity.overridePendingTransition(AnimResources.zm_slide_in_right, AnimResources.zm_slide_out_left);
    }

    /**
     * Returns 0 when the meeting is not active or no context exists.
     */
    @Override
    public long getConfNumber() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return 0;
        }
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        if (context != null) {
            return context.getConfNumber();
        }
        return 0;
    }


    /**
     * Returns false when the meeting is not active or the status object is missing, so false does
     * not always mean the id belongs to someone else.
     */
    public boolean isMyself(long userId) {
        if (!MeetingUtils.isMeetingActive(false)) {
            return false;
        }
        CmmConfStatus status = ConfMgr.getInstance().getConfStatusObj();
        if (status == null) {
            return false;
        }
        return status.isMyself(userId);
    }

    /**
     * Silent mode drops the message but still returns true, the same as a delivered one. A new
     * ChatMessage is built for each listener, so listeners do not share one instance.
     */
    public final boolean onChatMessage(String content, long senderId,
                                  String senderNickName, long receiverId,
                                  String receiverNickName, String senderJid, long timestamp) {
        if(MeetingUtils.isSilentMode()) { // room in silent mode, no chat message show
            return true;
        }
        IListener[] lis = listeners.b();
        if (lis != null) {
            for (IListener li : lis) {
                ConfListener listener = (ConfListener) li;
                listener.onChatMessage(new ChatMessage(content, senderId, senderNickName, receiverId, receiverNickName, senderJid, timestamp));
            }
        }
        return true;
    }

    /**
     * Only the original host qualifies. In the main meeting they must not hold host right now; in
     * a breakout meeting the breakout controller check must be false. For example, an original
     * host who passed host to someone else and is in the main meeting gets true.
     */
    public boolean canManageSession() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        }
        CmmUser user = ConfMgr.getInstance().getMyself();
        if(user == null) {
            return false;
        }
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        boolean isOriginalHost = context != null && context.getOrginalHost();
        boolean isInBoMeeting = ConfLocalHelper.isInBOMeeting();
        return isOriginalHost
                && ((!isInBoMeeting && (!user.isHost()))
                || (isInBoMeeting && !BOUtil.isInBOController()));
    }

    /**
     * Removes the users that are in a breakout meeting while the breakout rooms are running
     * and this user is in the main meeting.
     *
     * @param list
     */
    public final void filterBOUsers(List<Long> list) {
        // Filtering applies only when the breakout control status is 2 and this user is outside
        // any breakout meeting; otherwise the list is left as is.
        if(BOUtil.getBOControlStatus() == 2 && !BOUtil.isInBOMeeting()) {
            List<Long> boUsers = new ArrayList<>(list.size());
            ConfMgr mgr = ConfMgr.getInstance();
            // Ids with no matching user record are kept, since only known users flagged as in a
            // breakout meeting are collected.
            if (mgr!=null) {
                Iterator messageNodeIDIt = list.iterator();
                while (messageNodeIDIt.hasNext()) {
                    Long nodeId = (Long)messageNodeIDIt.next();
                    CmmUser user = mgr.getUserById(nodeId);
                    if (user != null) {
                        if (user.isInBOMeeting()) {
                            boUsers.add(nodeId);
                        }
                    }
                }
            }
            // removeAll drops every occurrence, so a duplicated breakout id disappears completely;
            // for example [5, 7, 7, 9] with 7 in a breakout becomes [5, 9].
            if(boUsers.size() > 0) {
                list.removeAll(boUsers);
            }
        }
    }

    // event 0: users joined, event 1: users left
    public final boolean notifyUserListChanged(final int event, final List<Long> playLoad) {
        // A null or empty payload returns true without contacting listeners, before the view-only
        // rewrite can touch it.
        if (playLoad == null || playLoad.isEmpty()) {
            return true;
        }
        IListener[] lis = listeners.b();
        // The caller's list is changed in place: in view-only mode [5, 7] becomes just this user's
        // own node id, which is 0 when that id is unknown.
        if(MeetingUtils.isViewOnlyMode()) {
            playLoad.clear();
            playLoad.add(getMyNodeId());
        }
        // An event value other than 0 or 1 goes through the loop without calling any listener.
        if (lis != null) {
            for (IListener li : lis) {
                ConfListener listener = (ConfListener) li;
                switch (event) {
                    case 0:
                        listener.onUsersJoined(playLoad);
                        break;
                    case 1:
                        listener.onUsersLeft(playLoad);
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Returns false for any status other than 2, and also when the user is in a breakout meeting
     * while this user is in the main one.
     */
    public final boolean notifySilentUser(int status, long playLoad) {
        switch (status) {
            case 2:
                if(BOUtil.getBOControlStatus() == 2 && !BOUtil.isInBOMeeting()) {
                    ConfMgr mgr = ConfMgr.getInstance();
                    if (mgr!=null) {
                        CmmUser user = mgr.getUserById(playLoad);
                        if (user != null) {
                            if (user.isInBOMeeting()) {
                                return false;
                            }
                        }
                    }
                }
                CmmUser user = ConfMgr.getInstance().getUserById(playLoad);
                // Nothing is forwarded while the room is in silent mode or the target user is
                // already marked silent; an unknown user counts as not silent.
                if(!MeetingUtils.isSilentMode() && (user == null || !user.inSilentMode())) {
                    if (MeetingUtils.isViewOnlyMode()) {
                        // in view-only mode only events about myself are forwarded
                        CmmConfStatus status1 = ConfMgr.getInstance().getConfStatusObj();
                        if (status1 != null && !status1.isMyself(playLoad)) {
                            // Leaves the switch and still returns true, so filtering out another
                            // user's event in view-only mode looks like success to the caller.
                            break;
                        }
                    }
                    IListener[] lis = listeners.b();
                    if (lis != null) {
                        for (IListener li : lis) {
                            ConfListener listener = (ConfListener) li;
                            listener.onSilentUser(playLoad);
                        }
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Silent mode and view-only filtering both return true without notifying, while an unknown
     * user returns false; callers can only tell those two cases apart by the return value.
     */
    public final boolean notifyUserEvent(int status, long playLoad) {
        if(MeetingUtils.isSilentMode()) {
            return true;
        }
        if (MeetingUtils.isViewOnlyMode()) {
            CmmConfStatus status1 = ConfMgr.getInstance().getConfStatusObj();
            if (status1 != null && !status1.isMyself(playLoad)) {
                return true;
            }
        }
        // The payload id is resolved to a node id through the user table; -1 means no such user.
        long userId = getUserNodeId(playLoad);
        // Status 52 is allowed through even with an unknown user, so its userId can be -1.
        if (userId == -1 && status != 52) {
            return false;
        }
        IListener[] lis = listeners.b();
        if (lis != null) {
            for (IListener li : lis) {
                ConfListener listener = (ConfListener) li;
                switch (status) {
                    case 1:
                        listener.onUserAudioChanged(userId);
                        break;
                    case 4:
                        listener.onUserVideoChanged(userId);
                        break;
                    case 9:
                        listener.onHostChanged(userId);
                        break;
                    case 10:
                        listener.onUserRoleChanged(userId);
                        break;
                    case 16:
                        listener.onUserNameChanged(userId);
                        break;
                    case 18:
                        // Both deck user ids are resolved through getUserNodeId, and only positive
                        // results are sent, so an unknown deck user (-1) or an empty deck id is
                        // skipped.
                        VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
                        if(videoSessionMgr != null) {
                            long firstDeckId = getUserNodeId(videoSessionMgr.getActiveDeckUserID(true));
                            long secondDeckId = getUserNodeId(videoSessionMgr.getActiveDeckUserID(false));
                            if(firstDeckId > 0) {
                                listener.onFirstDeckChanged(firstDeckId);
                            }
                            if (secondDeckId > 0) {
                                listener.onSecondDeckChanged(secondDeckId);
                            }
                        }

                        break;
                    case 21:
                        listener.onHandRaised(userId);
                        break;
                    // This case changes no listener state; when annotation support is enabled it
                    // goes through the camera controller instead, which must actually be a
                    // CameraController.
                    case 23:
                        if(AnnotationSupport.isEnabled()) {
                            ((CameraController)getBoController()).muteMyVideo(false);
                        }
                        break;
                    case 24:
                        listener.onUserJoinedRoom(userId);
                        break;
                    case 36:
                        listener.onUserStateChanged(userId, true);
                        break;
                    case 37:
                        listener.onUserStateChanged(userId, false);
                        break;
                    case 44:
                        listener.onUserLeftRoom(userId);
                        break;
                    case 51:
                        listener.onUserRecordingChanged(userId);
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Order matters: the 500 ms throttle is checked before permissions, and lastActionTime is only
     * updated once the host or co-host check passes, so rejected calls do not restart the window.
     */
    public SdkErrorCode requestHostRole() {
        if(!MeetingUtils.isMeetingReady()) {
            return  SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        long curTime = System.currentTimeMillis();
        // lastActionTime is shared with requestCoHost. For example, a call at 1400 after an
        // accepted action at 1000 is rejected (400 ≤ 500), while one at 1501 goes through.
        if (curTime - lastActionTime <= 500) {
            return  SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        CmmUser myself = ConfMgr.getInstance().getMyself();
        if(myself == null) {
            return  SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        if (!(myself.isHost() || myself.isCoHost())) {
            return  SdkErrorCode.SDKERR_NO_PERMISSION;
        }
        lastActionTime = curTime;
        // The result depends only on whether the command was accepted, and not on any later host
        // change.
        boolean success = ConfMgr.getInstance().handleUserCmd(38, 0);
        return success ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    /**
     * Starts at 0, so the first call passes the throttle as long as the clock is past 500 ms.
     */
    public long lastActionTime = 0;
    /**
     * Needs the myself record and canManageSession to pass; the command is sent with this user's
     * own node id.
     */
    public SdkErrorCode requestCoHost() {
        if(!MeetingUtils.isMeetingReady()) {
            return  SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        long curTime = System.currentTimeMillis();
        if (curTime - lastActionTime <= 500) {
            return  SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        CmmUser cohost = ConfMgr.getInstance().getMyself();
        if(cohost == null) {
            return  SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        if (canManageSession()) {
            lastActionTime = curTime;
            boolean success = ConfMgr.getInstance().handleUserCmd(31, cohost.getNodeId());
            return success ? SdkErrorCode.SDKERR_SUCCESS : SdkErrorCode.SDKERR_OTHER_ERROR;
        }
        return  SdkErrorCode.SDKERR_NO_PERMISSION;
    }

    /**
     * The leave reason is always sent first, even when the conference is then ended for everyone.
     */
    public void leaveConf(boolean isEndForAll) {
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmConfStatus status = confMgr.getConfStatusObj();
        String reason = String.valueOf(1);
        ConfMgr.getInstance().notifyConfLeaveReason(reason, true);
        // The conference is ended only when the status object exists, isEndForAll is set, and this
        // user is host; every other case, including a missing status object, just leaves.
        if (status != null && isEndForAll && status.isHost()) {
            confMgr.endConference();
        } else {
            confMgr.leaveConference();
        }
    }

    /**
     * Returns -1 instead of 0 for an unknown id, which lets callers tell "not found" apart from a
     * real node id.
     */
    public final long getUserNodeId(long userId){
        CmmUser cmmUser = ConfMgr.getInstance().getUserById(userId);
        if(cmmUser != null) {
            return cmmUser.getNodeId();
        }
        return -1;
    }

    /**
     * Called when the conference status changes to 1.
     */
    public final void refreshAudio() {
        SdkManager manager = SdkManager.getInstance();
        BridgeService bridgeService;
        // When the SDK is not authorized no BridgeService is created and nothing is refreshed.
        if (!manager.isSdkAuthorized()) {
            bridgeService = null;
        } else {
            // The service is created once and kept on the SdkManager, so later refreshes reuse
            // that same instance.
            if (manager.bridgeService == null) {
                manager.bridgeService = new BridgeService();
            }
            bridgeService = manager.bridgeService;
        }
        if (bridgeService != null) {
            bridgeService.refresh(null);
        }
    }

}
