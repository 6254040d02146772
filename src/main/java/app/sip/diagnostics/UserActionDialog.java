/*
 * Builds a per-participant action menu as a dialog fragment and then carries out the chosen
 * action. show first runs ActionAdapter.buildItems into a throwaway list and creates the fragment
 * only when at least one item results. The target id travels in the "userId" argument.
 * onCreateDialog attaches an empty ActionAdapter, and rebuildItems fills it on each onResume and
 * on refresh or refreshIfSameUser; the dialog dismisses itself whenever that list comes out empty.
 * A tap passes the row position to performAction, which reads the row's actionId and sends a
 * manager command or opens a follow-up dialog.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.CmmUserList;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ConfUI;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.confapp.VideoSessionMgr;
import com.zipow.videobox.confapp.meeting.PromoteOrDowngradeItem;
import com.zipow.videobox.util.ConfLocalHelper;
import com.zipow.videobox.util.DialogUtils;
import com.zipow.videobox.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;

import app.helpers.AccessibilityTextBuilder;
import app.conf.AppContext2;
import app.conf.meeting.dialog.RaiseHandDialog;
import app.meeting.dialog.SeparateAudioDialog;
import app.resources.CallHistoryStringRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

// Menu of actions that can be applied to one meeting participant.  The
// entries depend on the roles of the local user and of the target, and
// the list is rebuilt whenever the dialog is refreshed or resumed.
public class UserActionDialog extends ZMDialogFragment{

    // Adapter item: action id, label and icon resource.
    public static class ActionItem {
        /**
         * Row text, resolved from string resources when buildItems creates the item.
         */
        public String label;
        /**
         * Value that performAction switches on. One id can carry different labels: 1 is used for
         * both mute and unmute, 4 for allow and disallow record, and 7 for both silent-mode
         * labels, so the handler re-reads the current state rather than trusting the label.
         */
        public int actionId;
        /**
         * Zero means no icon. The constructor always stores 0, so every item that buildItems
         * creates is shown without an icon.
         */
        public int iconRes;

        public ActionItem(int actionId, String label) {
            this.actionId = actionId;
            this.label = label;
            this.iconRes = 0;
        }
    }

    /**
     * Backs the dialog's list. Rows are inflated from zm_dialog_list_item, and the row position
     * doubles as the item id.
     */
    public static class ActionAdapter extends BaseAdapter {
        /**
         * Filled in place by buildItems. rebuildItems clears and refills this same list object, so
         * the adapter never has to be swapped out of the open dialog.
         */
        @NonNull public List<ActionItem> items = new ArrayList<>();
        /**
         * Target participant whose actions are listed; rebuildItems passes it back into
         * buildItems.
         */
        public long userId = 0;
        /**
         * Used both to inflate rows and as the Context for string lookups when rebuildItems
         * rebuilds the list.
         */
        public ZMActivity activity;

        public ActionAdapter(ZMActivity activity, long userId) {
            this.activity = activity;
            this.userId = userId;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @Nullable
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            // A recycled row is reused as is, and a new one is inflated only when the list
            // supplies none; every field below is reset on each call so reused rows show no stale
            // state.
            if(convertView == null) {
                convertView = View.inflate(activity, LayoutIds.zm_dialog_list_item, null);
            }
            ImageView imgIcon = convertView.findViewById(ViewIds.imgIcon);
            TextView txtLabel = convertView.findViewById(ViewIds.txtLabel);
            // The trailing check view is hidden on every row, because this menu has no selected
            // state to show.
            View rightIcon = convertView.findViewById(ViewIds.check);
            ActionItem item = items.get(position);
            txtLabel.setText(item.label);
            // With iconRes 0 the ImageView is set to GONE rather than INVISIBLE, so the label
            // takes the freed space.
            if(item.iconRes == 0) {
                imgIcon.setVisibility(View.GONE);
            } else {
                imgIcon.setVisibility(View.VISIBLE);
                imgIcon.setImageResource(item.iconRes);
            }
            rightIcon.setVisibility(View.GONE);
            return convertView;
        }

        // Build the filtered action list for the given user.  Returns the
        // size of the list; callers check it against 0 to decide whether
        // the dialog is worth showing.
        public static int buildItems(@NonNull List<ActionItem> items,
                              @NonNull Context ctx,
                              long userId) {

            // Each of the four lookups that returns null makes the method return 0 without adding
            // anything. show then declines to open the dialog, and rebuildItems then dismisses it.
            CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
            if (confContext == null)
                return 0;

            CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
            if (confStatus == null)
                return 0;

            CmmUser user = ConfMgr.getInstance().getUserById(userId);
            if (user == null)
                return 0;

            CmmUser myself = ConfMgr.getInstance().getMyself();
            if (myself == null)
                return 0;

            // Chooses between the self menu (hand, rename, spotlight, audio binding) and the menu
            // about another participant.
            boolean isMyself = confStatus.isMyself(userId);
            boolean isTargetInSilentMode = false;
            boolean supportSilent = false;

            // Silent mode needs meeting support and the client capability bit 8.
            if (confContext.isMeetingSupportSilentMode()
                && (user.getClientCapability() & 8) != 0) {
                isTargetInSilentMode = user.inSilentMode();
                supportSilent = true;
            }

            // Self menu. The sections below are independent, so any mix of them can appear.
            if (isMyself) {
                // Lower hand is offered whenever the hand is up. Raise hand is offered only to a
                // self that is not host, not breakout moderator and not in a webinar.
                if (user.getRaiseHandState()) {
                    items.add(new ActionItem(10 /*ACTION_LOWER_HAND*/,
                                             ctx.getResources().getString(CallHistoryStringRes.zm_btn_lower_hand)));
                } else if (!user.isHost() && !user.isBOModerator() && !confContext.isWebinar()){
                    items.add(new ActionItem(9 /*ACTION_RAISE_HAND*/,
                                             ctx.getResources().getString(CallHistoryStringRes.zm_btn_raise_hand)));
                }

                // Host, co-host and breakout moderator can always rename themselves; anyone else
                // can do so only when isAllowParticipantRename allows it.
                if (!user.isHost() && !user.isCoHost() && !user.isBOModerator()) {
                    if (ConfLocalHelper.isAllowParticipantRename()) {
                        items.add(new ActionItem(11 /*ACTION_RENAME*/,
                                                 ctx.getResources().getString(CallHistoryStringRes.zm_btn_rename)));
                    }
                } else {
                    items.add(new ActionItem(11 /*ACTION_RENAME*/,
                                             ctx.getResources().getString(CallHistoryStringRes.zm_btn_rename)));
                }

                // Self-spotlight is offered only to a host or co-host who is not a breakout
                // moderator.
                if ((user.isHost() || user.isCoHost()) && !user.isBOModerator()) {
                    ConfAppProtos.CmmVideoStatus video_status = user.getVideoStatusObj();
                    boolean isTargetSending = false;
                    if(video_status != null) {
                        isTargetSending = video_status.getIsSending();
                    }
                    // Spotlight needs more than two clients not on hold: a count of 2 adds
                    // nothing, while 3 reaches the leader check.
                    if(ConfMgr.getInstance().getClientWithoutOnHoldUserCount(true) > 2) {
                        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
                        if(videoObj !=null) {
                            // A current leader gets unspotlight (6). Otherwise spotlight (5) is
                            // added only while the self is sending video.
                            if (videoObj.isLeaderofLeadMode(user.getNodeId())) {
                                items.add(new ActionItem(6 /*ACTION_UNSPOTLIGHT_VIDEO*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_unspotlight_video)));
                            } else if (isTargetSending) {
                                items.add(new ActionItem(5 /*ACTION_SPOTLIGHT_VIDEO*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_spotlight_video)));
                            }
                        }
                    }
                }

                // Outside a breakout meeting, the else-if adds at most one of merge audio and
                // separate audio. Merge audio needs binding enabled, a host or co-host self that
                // is a no-audio client, and at least one pure call-in user in the list.
                if (!ConfLocalHelper.isInBOMeeting()) {
                    CmmUserList userList = ConfMgr.getInstance().getUserList();
                    if (confContext.isBindTelephoneUserEnable() && user.isHostCoHost()
                        && user.isNoAudioClientUser() && userList != null
                        && userList.hasPureCallInUser()) {
                        items.add(new ActionItem(24 /*ACTION_MEGER_AUDIO*/,
                                                 ctx.getResources().getString(CallHistoryStringRes.zm_mi_merge_audio_116180)));
                    } else if (confContext.isUnbindTelephoneUserEnable() && user.isHostCoHost()
                               && user.isBoundTelClientUser()) {
                        items.add(new ActionItem(25 /*ACTION_SEPARATE_AUDIO*/,
                                                 ctx.getResources().getString(CallHistoryStringRes.zm_mi_separate_audio_116180)));
                    }
                }

            } else {
                // Only a host, co-host or breakout moderator gets the management menu; other
                // viewers fall through to the short chat and camera menu below.
                if (myself.isHost() || myself.isCoHost() || myself.isBOModerator()) {

                    // A target in silent mode gets exactly two rows, expel then leave silent mode,
                    // and none of the management actions below.
                    if (isTargetInSilentMode) {
                        items.add(new ActionItem(3 /*ACTION_EXPEL*/,
                                                 ctx.getResources().getString(CallHistoryStringRes.zm_mi_expel)));
                        items.add(new ActionItem(8 /*ACTION_LEAVE_SILENT_MODE*/,
                                                 ctx.getResources().getString(CallHistoryStringRes.zm_mi_leave_silent_mode)));
                    } else {

                        // Both role flags are read from CmmConfStatus and stay false when it is
                        // null. isHostOrCohostIam takes its value from isHost() alone.
                        boolean isBOModeratorIam = false;
                        boolean isHostOrCohostIam = false;

                        CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
                        if (cmmConfStatus != null) {
                            isHostOrCohostIam = cmmConfStatus.isHost();
                            isBOModeratorIam = cmmConfStatus.isBOModerator();
                        }

                        // A manager can lower another participant's raised hand. There is no
                        // raise-hand row for others.
                        if (user.getRaiseHandState()) {
                            items.add(new ActionItem(10 /*ACTION_LOWER_HAND*/,
                                                     ctx.getResources().getString(CallHistoryStringRes.zm_btn_lower_hand)));
                        }
                        ConfAppProtos.CmmAudioStatus cmmAudioStatus = user.getAudioStatusObj();
                        // The audio row is skipped when there is no audio status or the audio type
                        // is 2. A muted target gets the unmute label and an unmuted one the mute
                        // label, both under id 1.
                        if (cmmAudioStatus != null && cmmAudioStatus.getAudiotype() != 2) {
                            items.add(cmmAudioStatus.getIsMuted()
                                      ? new ActionItem(1 /*ACTION_UNMUTE_USER*/,
                                                       ctx.getResources().getString(CallHistoryStringRes.zm_mi_unmute))
                                      : new ActionItem(1 /*ACTION_UNMUTE_USER*/,
                                                       ctx.getResources().getString(CallHistoryStringRes.zm_mi_mute)));
                        }

                        // Private chat needs both private chat and chat enabled, and a target that
                        // is neither an H.323 user nor a pure call-in user.
                        if (!confContext.isPrivateChatOFF() && !confContext.isChatOff()
                            && !user.isH323User() && !user.isPureCallInUser()) {
                            items.add(new ActionItem(0 /*ACTION_CHAT*/,
                                                     ctx.getResources().getString(CallHistoryStringRes.zm_mi_chat)));
                        }

                        // With no video status the flags stay false and 0, which suppresses
                        // spotlight, stop video, ask-to-start and camera control further down.
                        ConfAppProtos.CmmVideoStatus video_status = user.getVideoStatusObj();
                        boolean isTargetSending = false;
                        boolean isTargetSource = false;
                        int isTargetCamfecc = 0;
                        if(video_status != null) {
                            isTargetSending = video_status.getIsSending();
                            isTargetSource = video_status.getIsSource();
                            isTargetCamfecc = video_status.getCamFecc();
                        }

                        // A breakout moderator never gets spotlight here, and pure call-in targets
                        // are excluded as well, on top of the more-than-two-clients rule.
                        if(!isBOModeratorIam
                           && ConfMgr.getInstance().getClientWithoutOnHoldUserCount(true) > 2
                           && !user.isPureCallInUser()) {
                            VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
                            if(videoObj != null) {
                                if (videoObj.isLeaderofLeadMode(user.getNodeId())) {
                                    items.add(new ActionItem(6 /*ACTION_UNSPOTLIGHT_VIDEO*/,
                                                             ctx.getResources().getString(CallHistoryStringRes.zm_mi_unspotlight_video)));


                                } else if (isTargetSending) {
                                    items.add(new ActionItem(5 /*ACTION_SPOTLIGHT_VIDEO*/,
                                                             ctx.getResources().getString(CallHistoryStringRes.zm_mi_spotlight_video)));
                                }
                            }
                        }

                        // Make host needs the host flag from CmmConfStatus, no breakout moderator
                        // role, and a target that is not isNoHostUser. Assign co-host additionally
                        // needs a target that is not yet co-host and canActAsCoHost.
                        if (!isBOModeratorIam) {
                            if (isHostOrCohostIam && !user.isNoHostUser()) {
                                items.add(new ActionItem(2 /*ACTION_MAKE_HOST*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_make_host)));

                                if (!user.isCoHost()) {
                                    if (user.canActAsCoHost()) {
                                        items.add(new ActionItem(15 /*ACTION_MAKE_COHOST*/,
                                                                 ctx.getResources().getString(CallHistoryStringRes.zm_mi_assign_cohost)));
                                    }
                                }
                            }
                        }

                        // Stop video needs a sending target the host may mute. Ask-to-start (14)
                        // needs a non-sending target that has a source, may be unmuted by the
                        // host, and has start video not disabled. The two rows never appear
                        // together.
                        if (isTargetSending && user.videoCanMuteByHost()) {
                            items.add(new ActionItem(12 /*ACTION_STOP_VIDEO*/,
                                                     ctx.getResources().getString(CallHistoryStringRes.zm_mi_video_stop)));
                        }
                        if (!isTargetSending && isTargetSource
                            && user.videoCanUnmuteByHost() && cmmConfStatus != null
                            && !cmmConfStatus.isStartVideoDisabled()) {
                            items.add(new ActionItem(14 /*ACTION_START_VIDEO*/,
                                                     ctx.getResources().getString(CallHistoryStringRes.zm_mi_video_ask_to_start)));
                        }

                        // The caller's own user is fetched again because the closed-caption,
                        // rename and audio-share rows below all depend on it; none of them is
                        // added when it is null.
                        CmmUser meUser = ConfMgr.getInstance().getMyself();
                        if (meUser != null) {
                            // The caption-editor row needs the caller to be host and both the
                            // meeting and the target to allow editing. A target that can already
                            // edit gets disassign (21); otherwise assign (20).
                            if (ConfLocalHelper.isHost() && confContext.canActAsCCEditor()
                                && user.canActAsCCEditor()) {
                                items.add(user.canEditCC()
                                          ? new ActionItem(21 /*ACTION_DISASSIGN_CC_EDITOR*/,
                                                           ctx.getResources().getString(CallHistoryStringRes.zm_btn_disassign_cc_typer_16896))
                                          : new ActionItem(20 /*ACTION_ASSIGN_CC_EDITOR*/,
                                                           ctx.getResources().getString(CallHistoryStringRes.zm_btn_assign_cc_typer_16896)));
                            }

                            // Rename is offered when the target is displayed as neither host nor
                            // co-host, or when the caller is displayed as host. A displayed host
                            // can therefore rename anyone, including a displayed co-host.
                            boolean canRename = !ConfUI.getInstance().isDisplayAsHost(user.getNodeId())
                                                && !ConfUI.getInstance().isDisplayAsCohost(user.getNodeId());

                            if (ConfUI.getInstance().isDisplayAsHost(meUser.getNodeId()) || canRename) {
                                items.add(new ActionItem(11 /*ACTION_RENAME*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_btn_rename)));
                            }

                            // host/cohost can stop the user's screen share audio playback
                            ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
                            // Stop audio share appears only while pure computer audio is being
                            // viewed, the caller is a manager, and isSameUser matches the target
                            // to the id reported as sharing that audio.
                            if (shareObj != null && shareObj.isViewingPureComputerAudio()
                                && (meUser.isHost() || meUser.isCoHost() || meUser.isBOModerator())) {
                                long audioUserId = shareObj.getPureComputerAudioSharingUserID();
                                if (cmmConfStatus != null
                                    && cmmConfStatus.isSameUser(user.getNodeId(), audioUserId)) {
                                    items.add(new ActionItem(22 /*ACTION_HOST_STOP_PURECOMPUTER_AUDIO*/,
                                                             ctx.getResources().getString(CallHistoryStringRes.zm_mi_host_stop_audio_share_41468)));
                                }
                            }
                        }

                        // Withdraw co-host depends on the caller's host flag and the target
                        // currently being co-host.
                        if (isHostOrCohostIam) {
                            if (user.isCoHost()) {
                                items.add(new ActionItem(16 /*ACTION_WITHDRAW_COHOST*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_withdraw_cohost)));
                            }
                        }

                        // Because && binds tighter than ||, this reads: camera control supported
                        // AND ((switch-cam supported AND sending) OR camFecc > 0). For example,
                        // camFecc 1 with no video sent gives true here, but the check below still
                        // needs sending and a source.
                        boolean canControlCamera = confContext.isMeetingSupportCameraControl()
                                                   && (user.supportSwitchCam() && isTargetSending
                                                   || isTargetCamfecc > 0);

                        if (canControlCamera
                            && isTargetSending && isTargetSource) {

                            VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
                            // Give up control (19) is offered when VideoSessionMgr says the caller
                            // already controls this camera. Request control (18) is offered
                            // otherwise, including when the video manager is null.
                            if (videoObj != null && videoObj.canControlltheCam(user.getNodeId())) {
                                items.add(new ActionItem(19 /*ACTION_GIVE_UP_FECC*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_fecc_btn_give_up)));
                            } else {
                                items.add(new ActionItem(18 /*ACTION_REQUEST_FECC*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_fecc_btn_request)));
                            }
                        }

                        // Outside a breakout meeting, at most one of the three binding rows is
                        // added, in priority order. Merge video applies to a pure call-in target
                        // when a no-audio client exists, merge audio to a no-audio target when a
                        // pure call-in user exists, and separate audio to a bound telephone
                        // client.
                        if (!ConfLocalHelper.isInBOMeeting()) {
                            CmmUserList userList = ConfMgr.getInstance().getUserList();
                            if (confContext.isBindTelephoneUserEnable()
                                && user.isPureCallInUser() && userList != null
                                && userList.hasNoAudioClientUser()) {
                                items.add(new ActionItem(23 /*ACTION_MEGER_VIDEO*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_merge_video_116180)));
                            } else if (confContext.isBindTelephoneUserEnable() && user.isNoAudioClientUser()
                                       && userList != null && userList.hasPureCallInUser()) {
                                items.add(new ActionItem(24 /*ACTION_MEGER_AUDIO*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_merge_audio_116180)));
                            } else if (confContext.isUnbindTelephoneUserEnable() && user.isBoundTelClientUser()) {
                                items.add(new ActionItem(25 /*ACTION_SEPARATE_AUDIO*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_separate_audio_116180)));
                            }
                        }

                        // The original-or-alternative-host check by JID is used only to hide the
                        // webinar downgrade row.
                        String jid = user.getUserZoomID();
                        boolean bAlternativeHostByJID = ConfMgr.getInstance().isUserOriginalorAltHost(jid);
                        // Record, silent mode, downgrade and expel are offered only for targets
                        // that are neither host nor co-host.
                        if (!user.isHost() && !user.isCoHost()) {
                            // Both local-record switches must be on. A target that can already
                            // record gets the disallow label. Otherwise the allow label is added
                            // only if the target's OS supports recording and recording is not
                            // disabled. Both labels use id 4.
                            if (!confContext.isAuthLocalRecordDisabled() && !confContext.isLocalRecordDisabled()) {
                                if (user.canRecord()) {
                                    items.add(new ActionItem(4 /*ACTION_ALLOW_RECORD*/,
                                                             ctx.getResources().getString(CallHistoryStringRes.zm_mi_disallow_record)));
                                } else if (user.clientOSSupportRecord() && !confContext.isRecordDisabled()) {
                                    items.add(new ActionItem(4 /*ACTION_ALLOW_RECORD*/,
                                                             ctx.getResources().getString(CallHistoryStringRes.zm_mi_allow_record)));
                                }
                            }

                            // A single id 7 whose label depends on whether the meeting supports
                            // putting users in the waiting list on entry.
                            if (!isBOModeratorIam && supportSilent) {
                                items.add(confContext.supportPutUserinWaitingListUponEntryFeature()
                                          ? new ActionItem(7 /*ACTION_ENTER_SILENT_MODE*/,
                                                           ctx.getResources().getString(CallHistoryStringRes.zm_mi_put_on_waiting))
                                          : new ActionItem(7 /*ACTION_ENTER_SILENT_MODE*/,
                                                           ctx.getResources().getString(CallHistoryStringRes.zm_mi_enter_silent_mode)));
                            }

                            // Downgrade to attendee is limited to webinars, and excludes pure
                            // call-in targets and targets that are original or alternative hosts
                            // by JID.
                            if (confContext.isWebinar()
                                && !user.isPureCallInUser() && !bAlternativeHostByJID) {
                                items.add(new ActionItem(13 /*ACTION_DEGRADE_ATENDEE*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_webinar_mi_downgrade_to_attendee)));
                            }
                            // Expel is added last so it ends the list. A breakout moderator gets
                            // no expel row on this path.
                            if (!isBOModeratorIam) {
                                items.add(new ActionItem(3 /*ACTION_EXPEL*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_expel)));
                            }
                        }
                    }
                } else {

                    // Short menu for a caller who is not a manager. In a webinar only chat is
                    // offered. Outside a webinar a silent target gets no rows at all, and
                    // otherwise chat and camera control may appear.
                    if (confContext.isWebinar()) {
                        if (!isTargetInSilentMode && !confContext.isChatOff()
                            && !confContext.isPrivateChatOFF()
                            && !user.isH323User() && !user.isPureCallInUser()) {
                            items.add(new ActionItem(0 /*ACTION_CHAT*/,
                                                     ctx.getResources().getString(CallHistoryStringRes.zm_mi_chat)));
                        }
                    } else if (!isTargetInSilentMode) {

                        if (!confContext.isPrivateChatOFF() && !confContext.isChatOff()
                            && !user.isH323User() && !user.isPureCallInUser()) {
                            // Chat to a host, co-host or breakout moderator is always allowed.
                            // Chat to anyone else is blocked only when the attendee chat privilege
                            // equals 3, and allowed when there is no status object.
                            boolean canSendChat = true;
                            if (!user.isHost() && !user.isCoHost() && !user.isBOModerator()) {
                                CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
                                canSendChat = cmmConfStatus == null
                                              || cmmConfStatus.getAttendeeChatPriviledge() != 3;
                            }

                            if (canSendChat) {
                                items.add(new ActionItem(0 /*ACTION_CHAT*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_mi_chat)));
                            }
                        }

                        ConfAppProtos.CmmVideoStatus video_status = user.getVideoStatusObj();
                        boolean isTargetSending = false;
                        boolean isTargetSource = false;
                        int isTargetCamfecc = 0;
                        if (video_status != null) {
                            isTargetSending = video_status.getIsSending();
                            isTargetSource = video_status.getIsSource();
                            isTargetCamfecc = video_status.getCamFecc();
                        }

                        // Same camera-control rule and same request or give-up choice as in the
                        // management branch.
                        boolean canControlCamera = confContext.isMeetingSupportCameraControl()
                                                   && (user.supportSwitchCam() && isTargetSending
                                                   || isTargetCamfecc > 0);

                        if (canControlCamera
                            && isTargetSending && isTargetSource) {

                            VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
                            if (videoObj != null && videoObj.canControlltheCam(user.getNodeId())) {
                                items.add(new ActionItem(19 /*ACTION_GIVE_UP_FECC*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_fecc_btn_give_up)));
                            } else {
                                items.add(new ActionItem(18 /*ACTION_REQUEST_FECC*/,
                                                         ctx.getResources().getString(CallHistoryStringRes.zm_fecc_btn_request)));
                            }
                        }
                    }
                }
            }

            // The count includes anything already in the list. Both callers pass an empty list, so
            // it equals the number of rows added here.
            return items.size();
        }
    }

    /**
     * Created in onCreateDialog only when the target user exists; it stays null for a missing or
     * unknown user.
     */
    @Nullable
    public ActionAdapter adapter;
    /**
     * Zero means no participant is bound. onCreateDialog resets it to 0 for an unknown user, which
     * makes onResume dismiss the empty alert.
     */
    public long userId = 0;

    // Shows the dialog for the given user.  Returns false without showing
    // anything when no action applies to that user.
    public static boolean show(FragmentManager fragmentManager, long userId) {
        // The application-wide context is used for string lookups because no activity is tied to
        // this static call.
        AppContext2 appContext = AppContext2.getGlobalContext();

        // First pass: count items without inflating views — if the
        // current role/state produces zero entries, skip showing the
        // dialog entirely.
        List<ActionItem> probe = new ArrayList<>();
        // The probe list only measures the result and is discarded; the shown dialog builds its
        // own list when onResume calls rebuildItems.
        int n = ActionAdapter.buildItems(probe, appContext, userId);
        if (n <= 0) {
            return false;
        }

        // The id goes into the fragment arguments so a recreated fragment still knows its target;
        // onCreateDialog and performAction both read it back from there.
        Bundle b = new Bundle();
        b.putLong("userId", userId);
        UserActionDialog action_dialog = new UserActionDialog();
        action_dialog.setArguments(b);
        // The class name is used as the tag, which is what find looks up.
        action_dialog.show(fragmentManager, UserActionDialog.class.getName());
        return true;
    }

    public UserActionDialog() {
        // Lets the back key close the menu; onCreateDialog also enables closing on an outside
        // touch.
        setCancelable(true);
    }

    @Nullable
    public static UserActionDialog find(FragmentManager fragmentManager) {
        // Looks up the fragment by the class-name tag that show uses. The cast relies on that tag
        // being used only for this dialog.
        return (UserActionDialog)fragmentManager.findFragmentByTag(UserActionDialog.class.getName());
    }

    // Rebuilds the items list against the current roles.  No-op if the
    // dialog isn't currently showing.
    public static void refresh(@NonNull FragmentManager fragmentManager) {
        UserActionDialog dlg = find(fragmentManager);
        if (dlg == null) return;
        ConfMgr confManager = ConfMgr.getInstance();
        // Nothing is rebuilt while there is no conference status. rebuildItems may close the
        // dialog if the new role state leaves no actions.
        if (confManager.getConfStatusObj() == null) {
            return;
        }
        dlg.rebuildItems();
    }

    public static void refreshIfSameUser(@NonNull FragmentManager fragmentManager, long userId) {
        UserActionDialog dlg = find(fragmentManager);
        if (dlg == null) return;
        ConfMgr confManager = ConfMgr.getInstance();
        CmmConfStatus confStatus = confManager.getConfStatusObj();
        if (confStatus == null) {
            return;
        }
        // The ids are compared through CmmConfStatus.isSameUser rather than ==, so only a dialog
        // that isSameUser matches to this id is rebuilt.
        if (confStatus.isSameUser(userId, dlg.getUserId())) {
            dlg.rebuildItems();
        }
    }

    public long getUserId() {
        return userId;
    }

    // Dismisses this dialog and the per-user sub-dialogs that target the given user.
    public static void dismissIfSameUser(@NonNull FragmentManager fragmentManager, long userId) {
        ConfMgr confManager = ConfMgr.getInstance();
        CmmConfStatus confStatus = confManager.getConfStatusObj();
        if (confStatus == null) {
            return;
        }

        // Each of the four dialogs is checked on its own. A dialog that is not open is skipped,
        // and each one is dismissed only when its stored id matches through isSameUser.
        UserActionDialog dlg = find(fragmentManager);
        if(dlg != null && confStatus.isSameUser(userId, dlg.getUserId())) {
            dlg.dismiss();
        }

        MakeHostDialog makeHostDialog = MakeHostDialog.findFragment(fragmentManager);
        if(makeHostDialog != null && confStatus.isSameUser(userId, makeHostDialog.getUserId())) {
            makeHostDialog.dismiss();
        }

        ExpelUserDialogFragment expelUserDialog = ExpelUserDialogFragment.findFragment(fragmentManager);
        if(expelUserDialog != null && confStatus.isSameUser(userId, expelUserDialog.getExpelUserId())) {
            expelUserDialog.dismiss();
        }
        CoHostConfirmDialog coHostDialog = CoHostConfirmDialog.findDialog(fragmentManager);
        if(coHostDialog != null && confStatus.isSameUser(userId, coHostDialog.getUserId())) {
            coHostDialog.dismiss();
        }
    }

    // Build the alert with the user's avatar and name as title and the
    // buildItems output as its list.  An unknown user yields an empty
    // alert that onResume dismisses.
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments produce the empty dialog; userId then stays 0, so onResume dismisses
        // it.
        Bundle b = getArguments();
        if(b == null) {
            return createEmptyDialog();
        }
        userId = b.getLong("userId");
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmUser user = confMgr.getUserById(userId);
        if(user == null) {
            // Clearing the id marks this instance as unbound, so the plain alert returned here is
            // dismissed on the next onResume.
            userId = 0;
            AlertParams emptyParams = new AlertParams(getActivity());
            AlertDialog2 emptyDialog = new AlertDialog2(emptyParams, emptyParams.theme);
            emptyParams.dialog = emptyDialog;
            // The dismiss listener is attached only when applyDismissListener returns non-null.
            if (AccessibilityTextBuilder.applyDismissListener(emptyParams, emptyDialog) != null) {
                emptyDialog.setOnDismissListener(emptyParams.getOnDismissListener());
            }
            return emptyDialog;
        }

        // The adapter starts with an empty list; its rows are filled when onResume runs
        // rebuildItems.
        adapter = new ActionAdapter((ZMActivity) getActivity(), userId);

        // Pick the avatar shown in the title bar: phone icon for
        // pure call-in users, H.323 icon for H.323 users, otherwise
        // the user's small picture path.
        Object user_icon;
        // user_icon is typed Object because it holds either a drawable id or a picture-path
        // String, depending on the branch taken.
        if (user.isPureCallInUser()) {
            user_icon = DrawableIds.avatar_phone_green;
        } else if (user.isH323User()) {
            user_icon = DrawableIds.zm_h323_avatar;
        } else {
            user_icon = user.getSmallPicPath();
        }

        AlertParams ap = new AlertParams(getActivity());
        String title = user.getScreenName();
        // The title view pairs the participant's screen name with the chosen avatar.
        ap.customTitleView = DialogUtils.createAvatarDialogTitleView(getActivity(), title, user_icon);

        // Items are shown through the adapter; a row tap runs its action.
        ActionAdapter adapter = this.adapter;
        // The listener forwards the tapped row position, and performAction uses it as an index
        // into adapter.items as currently shown.
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                UserActionDialog.this.performAction(which);
            }
        };
        ap.contentType = 2;
        ap.adapter = adapter;
        ap.contentType = 2;
        ap.setOnItemClickListener(clickListener);

        // Rows are drawn with zero-height dividers.
        ap.dividerHeight = 0;
        AlertDialog2 dlg = new AlertDialog2(ap, ap.theme);
        ap.dialog = dlg;
        if (AccessibilityTextBuilder.applyDismissListener(ap, dlg) != null) {
            dlg.setOnDismissListener(ap.getOnDismissListener());
        }
        // Touching outside the alert cancels it, alongside the cancelable setting from the
        // constructor.
        dlg.setCanceledOnTouchOutside(true);
        return dlg;
    }

    // Tap-to-action dispatch: switch on the clicked row's actionId, then
    // send the matching ConfMgr command or open the matching sub-dialog.
    public final void performAction(int which) {
        // The target id is taken from the arguments rather than the field, so a dialog without
        // arguments ignores taps.
        Bundle b = getArguments();
        if(b == null) {
            return;
        }
        long userId = b.getLong("userId");
        ActionItem item = adapter.items.get(which);
        if(item == null) {
            return;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmUser user;
        boolean isChecked;
        // Cases match the actionId values that buildItems assigns. Several cases re-check the
        // target's current state so that a tap on an outdated row does nothing.
        switch (item.actionId) {
            case 0: // ACTION_CHAT
                // Open the per-user private-chat surface for the
                // tapped participant.  Skip when the global no-chat
                // preference is set or the activity is gone.
                if (!PreferenceUtil.readBooleanValue("sdk_no_chat", false)) {
                    ZMActivity parentActivity = (ZMActivity) getActivity();
                    if (parentActivity != null) {
                        ConfLocalHelper.showChatUI(parentActivity, userId);
                    }
                }
                break;
            case 1: // ACTION_UNMUTE_USER
                // Single row; the command depends on the target's
                // current mute state.
                user = confMgr.getUserById(userId);
                if (user == null) return;
                // The command follows the live mute state, not the row label: a muted target sends
                // 48 and an unmuted one sends 47.
                isChecked = user.getAudioStatusObj().getIsMuted();
                confMgr.handleUserCmd(
                    isChecked
                    ? 48
                    : 47,
                    userId);
                break;
            case 2: // ACTION_MAKE_HOST
                // Make host only opens MakeHostDialog with the same userId; dismissIfSameUser can
                // later close it by that id.
                FragmentActivity parentActivity = getActivity();
                if (parentActivity == null) return;
                ZMActivity zmActivity = (ZMActivity) parentActivity;
                MakeHostDialog promoteDialog = new MakeHostDialog();
                Bundle promoteArgs = new Bundle();
                promoteArgs.putLong("userId", userId);
                promoteDialog.setArguments(promoteArgs);
                promoteDialog.show(zmActivity.getSupportFragmentManager(),
                                   MakeHostDialog.class.getName());
                break;
            case 3: // ACTION_EXPEL
                parentActivity = getActivity();
                if (parentActivity == null) return;
                zmActivity = (ZMActivity) parentActivity;
                ExpelUserDialogFragment expelDialog = new ExpelUserDialogFragment();
                Bundle expelArgs = new Bundle();
                expelArgs.putLong("userId", userId);
                expelDialog.setArguments(expelArgs);
                expelDialog.show(zmActivity.getSupportFragmentManager(),
                                 ExpelUserDialogFragment.class.getName());
                break;
            case 4: // ACTION_ALLOW_RECORD — toggle local recording
                // permission for this user.
                user = confMgr.getUserById(userId);
                if (user == null) return;
                // The command follows the current permission: a user who can record sends 33
                // (revoke), and one who cannot sends 32 (allow).
                isChecked = user.canRecord();
                confMgr.handleUserCmd(
                    isChecked
                    ? 33          // revoke
                    : 32,         // allow
                    userId);
                break;
            case 5: // ACTION_SPOTLIGHT_VIDEO
                VideoSessionMgr video_manager = confMgr.getVideoObj();
                if(video_manager != null) {
                    // The same setLeadShipMode call serves both rows: true here spotlights the
                    // target, and case 6 passes false to remove it.
                    video_manager.setLeadShipMode(true, userId);
                }
                break;
            case 6: // ACTION_UNSPOTLIGHT_VIDEO
                video_manager = confMgr.getVideoObj();
                if(video_manager != null) {
                    video_manager.setLeadShipMode(false, userId);
                }
                break;
            case 7: // ACTION_ENTER_SILENT_MODE
                // No-op if the user is already in silent mode.
                user = confMgr.getUserById(userId);
                // Enter silent mode sends 42 only if the target is not already silent, and case 8
                // sends 43 only if it is, so repeated taps cause no duplicate commands.
                if (user == null
                    || user.inSilentMode()) {
                    break;
                }
                confMgr.handleUserCmd(42, userId);
                break;
            case 8: // ACTION_LEAVE_SILENT_MODE
                user = confMgr.getUserById(userId);
                if (user == null
                    || !user.inSilentMode()) {
                    break;
                }
                confMgr.handleUserCmd(43, userId);
                break;
            case 9: // ACTION_RAISE_HAND
                user = confMgr.getUserById(userId);
                // Nothing happens if the hand is already up. For another user, 36 is sent
                // directly. For the self, handleMySelfRaisHandAction runs first, and only a true
                // result sends 36; a false result opens RaiseHandDialog instead.
                if (user == null || user.getRaiseHandState()) {
                    break;
                }
                zmActivity = (ZMActivity) getActivity();
                if (zmActivity == null) return;
                if (!ConfLocalHelper.isMySelf(userId)
                    || ConfLocalHelper.handleMySelfRaisHandAction(zmActivity, null)) {
                    confMgr.handleUserCmd(36, userId);
                    break;
                }
                RaiseHandDialog.showDialog(zmActivity, userId);
                break;
            case 10: // ACTION_LOWER_HAND
                user = confMgr.getUserById(userId);
                // Lowering is sent as 37 only while the hand is still raised.
                if (user == null || !user.getRaiseHandState()) {
                    break;
                }
                confMgr.handleUserCmd(37, userId);
                break;
            case 11: // ACTION_RENAME
                // Rename is handed to RenameDialog with this fragment's manager and the target id.
                RenameDialog.showDialog(getFragmentManager(), userId);
                break;
            case 12: // ACTION_STOP_VIDEO
                user = confMgr.getUserById(userId);
                if (user == null || !user.videoCanMuteByHost()) {
                    break;
                }
                confMgr.handleUserCmd(62, userId);
                break;
            case 13: // ACTION_DEGRADE_ATENDEE — webinar downgrade.
                // Downgrade builds a PromoteOrDowngradeItem for this user with type 2 and passes
                // it to MuteAllFragment if that is open, otherwise to WebinarAttendeesFragment. If
                // neither is open, or no item is returned, nothing happens.
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager == null) {
                    break;
                }
                MuteAllFragment muteAllDialog = MuteAllFragment.findFragment(fragmentManager);
                WebinarAttendeesFragment webinarDialog = WebinarAttendeesFragment.findFragment(getFragmentManager());
                PromoteOrDowngradeItem item_info = PromoteOrDowngradeItem.getPromoteAttendeeItem(userId, 2);
                if(item_info != null) {
                    if(muteAllDialog != null) {
                        muteAllDialog.promoteOrDowngrade(item_info);
                    } else if(webinarDialog != null) {
                        webinarDialog.promoteOrDowngrade(item_info);
                    }
                }
                break;
            case 14: // ACTION_START_VIDEO
                user = confMgr.getUserById(userId);
                if (user == null || !user.videoCanUnmuteByHost()) {
                    break;
                }
                confMgr.handleUserCmd(63, userId);
                break;
            case 15: // ACTION_MAKE_COHOST
                parentActivity = getActivity();
                if (parentActivity == null) return;
                zmActivity = (ZMActivity) parentActivity;
                // Assign co-host only opens CoHostConfirmDialog, which dismissIfSameUser can close
                // for this user.
                CoHostConfirmDialog cohostConfirm = new CoHostConfirmDialog();
                Bundle cohostArgs = new Bundle();
                cohostArgs.putLong("userId", userId);
                cohostConfirm.setArguments(cohostArgs);
                cohostConfirm.show(zmActivity.getSupportFragmentManager(),
                                   CoHostConfirmDialog.class.getName());
                break;
            case 16: // ACTION_WITHDRAW_COHOST
                user = confMgr.getUserById(userId);
                // Withdraw is sent as 45 only while the target is still co-host.
                if (user == null || !user.isCoHost()) {
                    break;
                }
                confMgr.handleUserCmd(45, userId);
                break;
            case 17: // Toggles attendee chat for the whole meeting.
                // This acts on the whole meeting, not on the target: it sends 117 while attendee
                // chat is allowed and 116 otherwise.
                if(confMgr.isAllowAttendeeChat()) {
                    confMgr.handleConfCmd(117);
                } else {
                    confMgr.handleConfCmd(116);
                }
                break;
            case 18: // ACTION_REQUEST_FECC
                video_manager = confMgr.getVideoObj();
                if(video_manager != null) {
                    // Camera control goes through VideoSessionMgr.handleFECCCmd: 11 requests
                    // control here, and case 19 sends 14 to give it up.
                    video_manager.handleFECCCmd(11, userId);
                }
                break;
            case 19: // ACTION_GIVE_UP_FECC
                video_manager = confMgr.getVideoObj();
                if(video_manager != null) {
                    video_manager.handleFECCCmd(14, userId);
                }
                break;
            case 20: // ACTION_ASSIGN_CC_EDITOR
                // Caption-editor assign (34) and disassign (35) are sent without re-checking the
                // target's current state.
                confMgr.handleUserCmd(34, userId);
                break;
            case 21: // ACTION_DISASSIGN_CC_EDITOR
                confMgr.handleUserCmd(35, userId);
                break;
            case 22: // ACTION_HOST_STOP_PURECOMPUTER_AUDIO
                ShareSessionMgr share_obj = confMgr.getShareObj();
                if(share_obj != null) {
                    // The stop request names the id that ShareSessionMgr reports as sharing
                    // computer audio, not the dialog's userId. buildItems offers this row only
                    // when isSameUser matches the two.
                    share_obj.requestToStopPureComputerAudioShare(share_obj.getPureComputerAudioSharingUserID());
                }
                break;
            case 23: // ACTION_MEGER_VIDEO
                // MergeAudioVideoDialog receives mode 1 for merge video and mode 2 for merge
                // audio, together with the target id.
                MergeAudioVideoDialog.showDialog((ZMActivity) getActivity(), 1, userId);
                break;
            case 24: // ACTION_MEGER_AUDIO
                MergeAudioVideoDialog.showDialog((ZMActivity) getActivity(), 2, userId);
                break;
            case 25: // ACTION_SEPARATE_AUDIO
                // Separate audio passes an empty screen name for the self and the target's screen
                // name otherwise. Nothing opens if the other user is no longer found.
                if(ConfLocalHelper.isMySelf(userId)) {
                    SeparateAudioDialog.showDialog(getFragmentManager(), userId, "");
                } else {
                    user = confMgr.getUserById(userId);
                    if (user != null) {
                        String screenName = user.getScreenName();
                        SeparateAudioDialog.showDialog(getFragmentManager(), userId, screenName);
                    }
                }
                break;
            default:
                break;
        }
    }

    // Re-pull items and notify the adapter so role changes show up in
    // the open list; dismisses the dialog once no action is left.
    public void rebuildItems() {
        // The list is cleared first so rows from the old role state never survive. If the adapter
        // has no activity, the list stays empty and the dialog is dismissed below.
        adapter.items.clear();
        ZMActivity anyActivity = adapter.activity;
        if(anyActivity != null) {
            ActionAdapter.buildItems(adapter.items, anyActivity, adapter.userId);
        }
        // Tells the list to redraw with the rebuilt rows.
        adapter.notifyDataSetChanged();
        // An empty list after rebuilding closes the dialog, whether roles changed or a lookup in
        // buildItems failed.
        if(adapter.getCount() == 0) {
            dismiss();
        }
    }

    // Refresh the list on every resume; dismiss when no user is bound.
    @Override
    public void onResume() {
        super.onResume();
        // The first fill of the list happens here, since onCreateDialog leaves the adapter empty.
        // Later resumes re-check the actions against current roles.
        if(userId != 0) {
            rebuildItems();
        } else {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        // Only delegates to the base class; no extra start-up work is done here.
        super.onStart();
    }
}
