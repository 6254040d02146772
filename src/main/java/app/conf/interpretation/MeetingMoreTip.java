/*
 * Builds and runs the in-meeting "more" popup tip, whose rows cover cloud recording, hand raising,
 * annotation permissions, claiming host, disconnecting audio, gallery video options, live
 * transcription, interpretation and emoji reactions. showAt creates the fragment with an anchor
 * view id in its arguments. onCreateTip inflates and binds the views, computes visibility, caps
 * the width and wires the listeners. updateMenuVisibility reads the current state from ConfMgr and
 * decides which rows show; onResume and refreshIfShown rerun it. Static helpers find the shown
 * instance by its class-name tag to refresh it, update its recording row or dismiss it. onClick
 * dispatches by comparing the clicked view with the bound fields and closes the tip after most
 * actions.
 */
package app.conf.interpretation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.ui.tip.BaseTipFragment;
import app.meeting.reaction.MeetingReactionManager;
import app.conf.login.LoginAsHostDialog;
import app.meeting.dialog.StopRecordDialog;
import app.conf.settings.SettingsHolder;
import app.conf.share.ShareStateHolder;
import app.resources.CallHistoryStringRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zipow.annotate.AnnoDataMgr;
import com.zipow.annotate.ShareScreenAnnoToolbar;
import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.InMeetingSettingsActivity;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ConfUI;
import com.zipow.videobox.confapp.RecordMgr;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.confapp.VideoSessionMgr;
import com.zipow.videobox.confapp.bo.BOMgr;
import com.zipow.videobox.util.ConfLocalHelper;
import com.zipow.videobox.util.PreferenceUtil;
import com.zipow.videobox.util.UIMgr;
import com.zipow.videobox.util.ZMPolicyDataHelper;
import com.zipow.videobox.view.MeetingReactionView;

import us.zipow.mdm.ZMPolicyUIHelper;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMTip;
import us.zoom.androidlib.widget.ZMTipLayer;

/**
 * One onClick serves every button, panel and label registered in onCreateTip, while the reaction
 * view reports picks through a(int,int) via the MeetingReactionView.a_2 interface.
 */
public class MeetingMoreTip extends BaseTipFragment implements View.OnClickListener, MeetingReactionView.a_2 {
    /**
     * These view fields are assigned only in onCreateTip from the inflated layout, and
     * updateMenuVisibility and updateRecordingControls dereference them without null checks, so
     * both need onCreateTip to have bound them first.
     */
    public TextView txtRecordStatus;
    public View btnStartRecord;
    /**
     * Row holding the recording indicator, status text and pause/stop buttons;
     * updateMenuVisibility shows it instead of btnStartRecord while a recording is in progress.
     */
    public View llRecordStatus;
    public ImageView imgRecording;
    public ProgressBar progressStartingRecord;
    /**
     * An ImageView rather than a plain View because its icon and content description are swapped
     * between the pause and resume drawables.
     */
    public ImageView btnPauseRecord;
    public ImageView btnStopRecord;
    public TextView txtHandAction;
    public MeetingReactionView meetingReactionView;
    public View btnEnableAnnotation;
    public View btnDisableAnnotation;
    public View btnShowAnnotator;
    public View btnHideAnnotator;
    public View btnMeetingSettings;
    public View btnDisconnectAudio;
    /**
     * Container whose visibility decides whether the disconnect-audio option appears at all;
     * btnDisconnectAudio inside it carries the click.
     */
    public View panelDisconnectAudio;
    /**
     * Holds the login-as-host and claim-by-host-key buttons for attendees when no host is present.
     */
    public View panelNonHostAction;
    public View btnLoginAsHost;
    public View btnClaimHostByHostkey;
    public View panelClaimHost;
    public View btnClaimHost;
    public View panelEnableLiveTranscript;
    public View panelDisableLiveTranscript;
    public View panelViewFullTranscript;
    public View panelMeetingReaction;
    public View panelRecord;
    public View panelHandAction;
    public View panelMeetingSettings;
    /**
     * Row opening the interpretation dialog, shown only when ConfLocalHelper.canUseInterpretation
     * accepts the interpretation object.
     */
    public View languageInterpretation;
    public TextView txtHideMyVideoAction;
    public TextView txtHideNoVideoAction;
    public TextView txtShowJoinLeaveTip;
    public View panelHideMyVideoAction;
    public View panelHideNoVideoAction;
    public View panelShowJoinLeaveTip;

    @Override
    public ZMTip onCreateTip(@NonNull Context context,
            @NonNull LayoutInflater inflater, Bundle savedInstanceBundle) {

        // Inflating with a null parent drops the root's layout_ attributes, which is why the width
        // cap below has to install explicit LinearLayout.LayoutParams.
        View contentView = inflater.inflate(LayoutIds.zm_more_tip, null);
        btnStartRecord = contentView.findViewById(ViewIds.btnStartRecord);
        llRecordStatus = contentView.findViewById(ViewIds.llRecordStatus);
        imgRecording = contentView.findViewById(ViewIds.imgRecording);
        progressStartingRecord = contentView.findViewById(ViewIds.progressStartingRecord);
        txtRecordStatus = contentView.findViewById(ViewIds.txtRecordStatus);
        btnPauseRecord = contentView.findViewById(ViewIds.btn_pause_record);
        btnStopRecord = contentView.findViewById(ViewIds.btn_stop_record);
        txtHandAction = contentView.findViewById(ViewIds.txtHandAction);
        btnEnableAnnotation = contentView.findViewById(ViewIds.btnEnableAnnotation);
        btnDisableAnnotation = contentView.findViewById(ViewIds.btnDisableAnnotation);
        btnShowAnnotator = contentView.findViewById(ViewIds.btnShowAnnotator);
        btnHideAnnotator = contentView.findViewById(ViewIds.btnHideAnnotator);
        panelNonHostAction = contentView.findViewById(ViewIds.panelNonHostAction);
        btnLoginAsHost = contentView.findViewById(ViewIds.btnLoginAsHost);
        btnClaimHostByHostkey = contentView.findViewById(ViewIds.btnClaimHostByHostkey);
        panelClaimHost = contentView.findViewById(ViewIds.panelClaimHost);
        panelEnableLiveTranscript = contentView.findViewById(ViewIds.panelEnableLiveTranscript);
        panelDisableLiveTranscript = contentView.findViewById(ViewIds.panelDisableLiveTranscript);
        panelViewFullTranscript = contentView.findViewById(ViewIds.panelViewFullTranscript);
        panelMeetingReaction = contentView.findViewById(ViewIds.panelMeetingReaction);
        btnClaimHost = contentView.findViewById(ViewIds.btnClaimHost);
        panelHandAction = contentView.findViewById(ViewIds.panelHandAction);
        btnMeetingSettings = contentView.findViewById(ViewIds.btnMeetingSettings);
        btnDisconnectAudio = contentView.findViewById(ViewIds.btnDisconnectAudio);
        panelDisconnectAudio = contentView.findViewById(ViewIds.panelDisconnectAudio);
        panelRecord = contentView.findViewById(ViewIds.panelRecord);
        languageInterpretation = contentView.findViewById(ViewIds.languageInterpretation);
        panelMeetingSettings = contentView.findViewById(ViewIds.panelMeetingSettings);
        meetingReactionView=contentView.findViewById(ViewIds.viewMeetingReaction);
        panelHideMyVideoAction = contentView.findViewById(ViewIds.panelHideMyVideoAction);
        txtHideMyVideoAction = contentView.findViewById(ViewIds.txtHideMyVideoAction);
        panelHideNoVideoAction = contentView.findViewById(ViewIds.panelHideNoVideoAction);
        txtHideNoVideoAction = contentView.findViewById(ViewIds.txtHideNoVideoAction);
        panelShowJoinLeaveTip = contentView.findViewById(ViewIds.panelShowJoinLeaveTip);
        txtShowJoinLeaveTip = contentView.findViewById(ViewIds.txtShowJoinLeaveTip);
        // Visibility is settled before measuring so that the measured width counts only the rows
        // that will actually show.
        updateMenuVisibility();

        int parentWidth = UIUtil.getDisplayWidth(context);
        int parentHeight = UIUtil.getDisplayHeight(context);
        // AT_MOST specs let the content wrap to its natural size while never exceeding the
        // display.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parentHeight, View.MeasureSpec.AT_MOST);
        contentView.measure(widthSpec, heightSpec);
        int viewTotalWidth = contentView.getMeasuredWidth();
        // Integer arithmetic: on a 1080 px wide display maxWidth is 1080*7/8 = 945, so content
        // measuring 1000 px is forced to 945 px wide with a wrap_content height, while content of
        // 900 px keeps its measured size.
        int maxWidth = parentWidth * 7 / 8;
        if (viewTotalWidth > maxWidth) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    maxWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView.setLayoutParams(layoutParams);
        }

        // The arguments come from showAt, which always puts anchorId; the tip has to be created
        // through showAt for this bundle to exist.
        Bundle bundle = getArguments();
        ZMTip tip = new ZMTip(context);
        tip.addView(contentView);
        // A missing or non-positive anchorId, or an id not found in the activity, skips setAnchor
        // and leaves ZMTip at its own default placement.
        int anchorId = bundle.getInt("anchorId", 0);
        if (anchorId > 0) {
            View anchorView = getActivity().findViewById(anchorId);
            if (anchorView != null) {
                // The gravity passed to setAnchor depends only on UIMgr.isLargeMode: 1 in large
                // mode, otherwise 3.
                int gravity = UIMgr.isLargeMode(getActivity()) ? 1 : 3;
                tip.setAnchor(anchorView, gravity);
            }
        }
        // onClick identifies the source by reference, so every view registered here needs a
        // matching branch there, or its click falls into the final else and is ignored.
        btnLoginAsHost.setOnClickListener(this);
        btnClaimHostByHostkey.setOnClickListener(this);
        btnClaimHost.setOnClickListener(this);
        btnStartRecord.setOnClickListener(this);
        btnPauseRecord.setOnClickListener(this);
        btnStopRecord.setOnClickListener(this);
        txtHandAction.setOnClickListener(this);
        btnEnableAnnotation.setOnClickListener(this);
        btnDisableAnnotation.setOnClickListener(this);
        btnShowAnnotator.setOnClickListener(this);
        btnHideAnnotator.setOnClickListener(this);
        btnMeetingSettings.setOnClickListener(this);
        btnDisconnectAudio.setOnClickListener(this);
        // The reaction view calls back through a(int,int) instead of onClick; onDestroyView clears
        // this listener again.
        meetingReactionView.setListener(this);
        txtHideMyVideoAction.setOnClickListener(this);
        txtHideNoVideoAction.setOnClickListener(this);
        txtShowJoinLeaveTip.setOnClickListener(this);

        languageInterpretation.setOnClickListener(this);
        panelEnableLiveTranscript.setOnClickListener(this);
        panelDisableLiveTranscript.setOnClickListener(this);
        panelViewFullTranscript.setOnClickListener(this);

        // This runs after the updateMenuVisibility call above, so on creation it overrides
        // whatever that pass chose for the four annotation buttons; they only reappear on a later
        // updateMenuVisibility, such as from onResume or refreshIfShown.
        btnEnableAnnotation.setVisibility(View.GONE);
        btnDisableAnnotation.setVisibility(View.GONE);
        btnShowAnnotator.setVisibility(View.GONE);
        btnHideAnnotator.setVisibility(View.GONE);
        // reactionsHidden hides only the reaction view itself; panelMeetingReaction keeps the
        // visibility chosen from MeetingReactionManager.
        SettingsHolder holder=SettingsHolder.getInstance();
        if(holder.reactionsHidden){
            meetingReactionView.setVisibility(View.GONE);
        }
        return tip;
    }

    /**
     * Recomputes every conditional row from live conference state. It dismisses the tip and stops
     * when the conference is not connected or when the self user, its audio status, the conference
     * context, the conference status or the audio object is null, so the menu is never built from
     * partial state. Next it branches on role, host/co-host or breakout moderator versus everyone
     * else. Sections that apply to any role follow: annotation, claim host, interpretation and
     * transcripts. Finally it asks the tip layer to lay out again so that rows which changed size
     * take effect.
     */
    public final void updateMenuVisibility() {
        if (!ConfMgr.getInstance().isConfConnected()) {
            dismiss();
            return;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        if (myself == null) {
            dismiss();
            return;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
        if (audioStatus == null) {
            dismiss();
            return;
        }
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            dismiss();
            return;
        }
        CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
        if (confStatusObj == null) {
            dismiss();
            return;
        }
        if (ConfMgr.getInstance().getAudioObj() == null) {
            dismiss();
            return;
        }
        // Reaction availability is re-evaluated on every refresh, so the panel can appear or
        // vanish while the tip is open.
        if(MeetingReactionManager.instance.canShowReactions()){
            panelMeetingReaction.setVisibility(View.VISIBLE);
        } else {
            panelMeetingReaction.setVisibility(View.GONE);
        }
        // Boolean policy 225 is read once here and used below only to choose the join/leave tip
        // label.
        boolean bLockAutoHideNoVideoUsers = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(225).getResult();
        boolean isOriginalHost = confContext.getOrginalHost();
        BOMgr boMgr = ConfMgr.getInstance().getBOMgr();
        // This is the only place panelMeetingSettings is touched, so once shown it stays visible
        // for the life of this view even if the user later loses host or co-host; its hidden state
        // comes from the layout.
        if (myself.isHostCoHost()) {
            panelMeetingSettings.setVisibility(View.VISIBLE);
        }
        long audioType = audioStatus.getAudiotype();
        // Audio type 2 always hides the disconnect option. For any other type it is hidden when
        // isDisconnectAudioDisabled() on the result of confActivity.F() is true, or when the type
        // is 1 and the status reports dial-in. For example, type 1 with isDialIn false and nothing
        // disabled gives VISIBLE.
        if (2L == audioType) {
            panelDisconnectAudio.setVisibility(View.GONE);
        } else {
            boolean bTelephonyOff;
            // getActivity can be null once the fragment is detached; a null activity counts as
            // disconnect not being disabled.
            ConfActivity confActivity = (ConfActivity) getActivity();
            if (confActivity != null && confActivity.F().isDisconnectAudioDisabled()) {
                bTelephonyOff = true;
            } else {
                bTelephonyOff = false;
            }
            panelDisconnectAudio.setVisibility(bTelephonyOff
                    || (1L == audioType && confStatusObj.isDialIn()) ? View.GONE : View.VISIBLE);
        }
        ConfActivity confActivity = (ConfActivity) getActivity();
        // Host, co-host and breakout moderator share this branch; everyone else goes to the else
        // branch.
        if (myself.isHostCoHost() || myself.isBOModerator()) {
            RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
            // Cloud recording controls appear only for a host or co-host who is not a breakout
            // moderator and only when RecordMgr allows starting; any other case hides the whole
            // record panel.
            if (!myself.isBOModerator() && recordMgr != null && recordMgr.canStartCMR()) {
                boolean isCloudRecording = recordMgr.isRecordingInProgress();
                // The start button and the status row are mutually exclusive: recording shows the
                // status row, not recording shows the start button.
                btnStartRecord.setVisibility(isCloudRecording ? View.GONE : View.VISIBLE);
                llRecordStatus.setVisibility(isCloudRecording ? View.VISIBLE : View.GONE);
                boolean isRecording = recordMgr.isRecordingInProgress();
                // The suspend flag comes from confActivity.Q(); without an activity, false is
                // passed so the status row is not hidden for suspension.
                if (confActivity != null) {
                    updateRecordingControls(
                            isRecording,
                            confActivity.Q()
                    );
                } else {
                    updateRecordingControls(
                            isRecording,
                            false
                    );
                }
            } else {
                panelRecord.setVisibility(View.GONE);
            }
            // A host or co-host gets the three video-option rows hidden. A breakout moderator who
            // is not host or co-host gets them computed exactly as an attendee does in the else
            // branch below.
            if (myself.isHostCoHost()) {
                panelHideNoVideoAction.setVisibility(View.GONE);
                panelShowJoinLeaveTip.setVisibility(View.GONE);
                panelHideMyVideoAction.setVisibility(View.GONE);
            } else {
                // A policy lock hides the hide-no-video row. Otherwise the label offers the
                // opposite of the current state: when no-video users are hidden it reads "show",
                // and a missing video object counts as not hidden.
                if(ZMPolicyUIHelper.isLockedAutoHideNoVideoUsers()) {
                    panelHideNoVideoAction.setVisibility(View.GONE);
                }else {
                    panelHideNoVideoAction.setVisibility(View.VISIBLE);
                    boolean isHideNoVideoUserInWallView = false;
                    VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
                    isHideNoVideoUserInWallView = videoSessionMgr != null && videoSessionMgr.hideNoVideoUserInWallView();
                    txtHideNoVideoAction.setText(isHideNoVideoUserInWallView ? CallHistoryStringRes.zm_lbl_meeting_show_no_video_101131 : CallHistoryStringRes.zm_lbl_meeting_hide_no_video_101131);
                }
                panelShowJoinLeaveTip.setVisibility(View.VISIBLE);
                // The join/leave label follows policy 225: true picks the hide label, false the
                // show label.
                txtShowJoinLeaveTip.setText(bLockAutoHideNoVideoUsers ? CallHistoryStringRes.zm_lbl_meeting_hide_join_leave_tip_117565 : CallHistoryStringRes.zm_lbl_meeting_show_join_leave_tip_117565);
                // The row shows only if ConfLocalHelper allows the button, while its label
                // reflects the gallery flag: hide when my video is currently shown, show when it
                // is not.
                panelHideMyVideoAction.setVisibility(ConfLocalHelper.isMeetShowMyVideoButton() ? View.VISIBLE : View.GONE);
                boolean isShowMyVideo =  ConfMgr.getInstance().getConfDataHelper().ismIsShowMyVideoInGalleryView();
                txtHideMyVideoAction.setText(isShowMyVideo ? CallHistoryStringRes.zm_lbl_meeting_hide_my_video_33098 : CallHistoryStringRes.zm_lbl_meeting_show_my_video_33098);
            }
            // Raise hand and the host-claiming actions make no sense for these roles, so both
            // panels are hidden.
            this.panelHandAction.setVisibility(View.GONE);
            this.panelNonHostAction.setVisibility(View.GONE);
        } else {
            // The attendee branch never offers recording controls.
            this.panelRecord.setVisibility(View.GONE);
            // In a view-only meeting all four self-service rows, including raise hand, are hidden.
            if (ConfMgr.getInstance().isViewOnlyMeeting()) {
                panelHideMyVideoAction.setVisibility(View.GONE);
                panelHandAction.setVisibility(View.GONE);
                panelHideNoVideoAction.setVisibility(View.GONE);
                panelShowJoinLeaveTip.setVisibility(View.GONE);
            } else {
                if(ZMPolicyUIHelper.isLockedAutoHideNoVideoUsers()) {
                    panelHideNoVideoAction.setVisibility(View.GONE);
                }else {
                    panelHideNoVideoAction.setVisibility(View.VISIBLE);
                    boolean isHideNoVideoUserInWallView = false;
                    VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
                    isHideNoVideoUserInWallView = videoSessionMgr != null && videoSessionMgr.hideNoVideoUserInWallView();
                    txtHideNoVideoAction.setText(isHideNoVideoUserInWallView ? CallHistoryStringRes.zm_lbl_meeting_show_no_video_101131 : CallHistoryStringRes.zm_lbl_meeting_hide_no_video_101131);
                }
                panelShowJoinLeaveTip.setVisibility(View.VISIBLE);
                txtShowJoinLeaveTip.setText(bLockAutoHideNoVideoUsers ? CallHistoryStringRes.zm_lbl_meeting_hide_join_leave_tip_117565 : CallHistoryStringRes.zm_lbl_meeting_show_join_leave_tip_117565);
                panelHideMyVideoAction.setVisibility(ConfLocalHelper.isMeetShowMyVideoButton() ? View.VISIBLE : View.GONE);
                boolean isShowMyVideo =  ConfMgr.getInstance().getConfDataHelper().ismIsShowMyVideoInGalleryView();
                txtHideMyVideoAction.setText(isShowMyVideo ? CallHistoryStringRes.zm_lbl_meeting_hide_my_video_33098 : CallHistoryStringRes.zm_lbl_meeting_show_my_video_33098);
                panelHandAction.setVisibility(View.VISIBLE);
                // The label names the opposite action of the current raise state, and the text and
                // accessibility description are switched together.
                if (myself.getRaiseHandState()) {
                    this.txtHandAction.setText(getString(CallHistoryStringRes.zm_btn_lower_hand));
                    this.txtHandAction.setContentDescription(getString(CallHistoryStringRes.zm_description_msg_myself_lower_hand_17843));
                } else {
                    this.txtHandAction.setText(getString(CallHistoryStringRes.zm_btn_raise_hand));
                    this.txtHandAction.setContentDescription(getString(CallHistoryStringRes.zm_description_msg_myself_raise_hand_17843));
                }
            }
            // With a host present or inside a breakout room the non-host actions are hidden.
            // Otherwise login-as-host is always hidden, and the panel shows only when the
            // preference sdk_enable_claim_host_with_hostkey is true (default false), leaving just
            // claim-by-host-key.
            if (confStatusObj.hasHostinMeeting() || (boMgr != null && boMgr.isInBOMeeting())) {
                this.panelNonHostAction.setVisibility(View.GONE);
            } else {
                this.btnLoginAsHost.setVisibility(View.GONE);
                if (PreferenceUtil.readBooleanValue("sdk_enable_claim_host_with_hostkey", false)) {
                    this.panelNonHostAction.setVisibility(View.VISIBLE);
                } else {
                    this.btnClaimHostByHostkey.setVisibility(View.GONE);
                    this.panelNonHostAction.setVisibility(View.GONE);
                }
            }
        }

        // Annotation toggles need share status 1 or 2 and a sender that supports annotation, and
        // are shown to non-host/co-host users or breakout moderators. Each pair is mutually
        // exclusive: enable shows when attendee annotation is disabled, and hide-annotator shows
        // when names are shown. When these conditions fail, the four buttons keep whatever
        // visibility they already had.
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj != null) {
            ShareSessionMgr shareSession = ConfMgr.getInstance().getShareObj();
            boolean isSharing = false;
            if (shareSession != null) {
                int shareStatus = shareSession.getShareStatus();
                isSharing = shareStatus == 2 ||
                    shareStatus == 1;
            }
            if (isSharing && shareObj.senderSupportAnnotation(0L)) {
                if (!myself.isHostCoHost() || myself.isBOModerator()) {
                    boolean isAnnotationDisabled = shareObj.isAttendeeAnnotationDisabledForMySharedContent();
                    btnEnableAnnotation.setVisibility(isAnnotationDisabled ? View.VISIBLE : View.GONE);
                    btnDisableAnnotation.setVisibility(isAnnotationDisabled ? View.GONE : View.VISIBLE);
                    boolean showAnnotator = shareObj.isShowAnnotatorName();
                    btnShowAnnotator.setVisibility(showAnnotator ? View.GONE : View.VISIBLE);
                    btnHideAnnotator.setVisibility(showAnnotator ? View.VISIBLE : View.GONE);
                }
            }
        }

        // Claim host shows only for the original host who is not currently in control: outside
        // breakout rooms that means not isHost, inside one it means not BO controller. Example: an
        // original host in the main meeting who handed host to someone else has isOriginalHost
        // true, isInBOMeeting false and isHost false, so the panel is VISIBLE.
        boolean isInBOMeeting = boMgr != null && boMgr.isInBOMeeting();
        if (!isOriginalHost || (!isInBOMeeting && myself.isHost()) || (isInBOMeeting && boMgr.isBOController())) {
            panelClaimHost.setVisibility(View.GONE);
        } else {
            panelClaimHost.setVisibility(View.VISIBLE);
        }

        if (ConfLocalHelper.canUseInterpretation(ConfMgr.getInstance().getInterpretationObj())) {
            languageInterpretation.setVisibility(View.VISIBLE);
        } else {
            languageInterpretation.setVisibility(View.GONE);
        }

        // All three transcript rows are reset first, so each refresh shows only the ones whose
        // conditions hold now.
        panelEnableLiveTranscript.setVisibility(View.GONE);
        panelDisableLiveTranscript.setVisibility(View.GONE);
        panelViewFullTranscript.setVisibility(View.GONE);
        if (!isInBOMeeting) {
            // Only the host in the main meeting, with the feature on, gets the toggle: status 1
            // offers disable, and any other status offers enable.
            if (confContext.isLiveTranscriptionFeatureOn() && myself.isHost()) {
                int status = confStatusObj.getLiveTranscriptionStatus();
                if (status == 1) {
                    panelDisableLiveTranscript.setVisibility(View.VISIBLE);
                } else {
                    panelEnableLiveTranscript.setVisibility(View.VISIBLE);
                }
            }
        }
        // The full-transcript row is independent of role and breakout state; it needs either live
        // transcription or closed captions on.
        if (confContext.isLiveTranscriptionFeatureOn() || confContext.isClosedCaptionOn()) {
            panelViewFullTranscript.setVisibility(View.VISIBLE);
        }
        // getTip is null before the tip exists, for example during the first call from
        // onCreateTip, and then relayout is skipped; the tip layer is relaid out so that rows
        // which appeared or vanished change the popup's size.
        LinearLayout tip = getTip();
        if (tip != null) {
            ZMTipLayer parent = (ZMTipLayer) tip.getParent();
            if (parent == null) {
                return;
            }
            parent.requestLayout();
        }
    }

    /**
     * Returns false only for a breakout moderator whose audio type is 2; a missing self user or
     * conference context yields true.
     */
    public static boolean isAudioAllowed() {
        ConfMgr confMgr = ConfMgr.getInstance();
        CmmUser myself = confMgr.getMyself();
        CmmConfContext confContext = confMgr.getConfContext();
        if (myself == null || confContext == null) {
            return true;
        }
        ConfAppProtos.CmmAudioStatus audioStatusObj = myself.getAudioStatusObj();
        if (myself.isBOModerator() && audioStatusObj != null && audioStatusObj.getAudiotype() == 2L) {
            return false;
        }
        return true;
    }

    /**
     * A null manager is a no-op. The class-name tag used here is what the other static helpers
     * look up to find the shown instance.
     */
    public static void showAt(@Nullable FragmentManager fragmentManager, int anchorId) {
        if (fragmentManager == null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putInt("anchorId", anchorId);
        MeetingMoreTip f = new MeetingMoreTip();
        f.setArguments(arguments);
        f.show(fragmentManager, MeetingMoreTip.class.getName());
    }

    /**
     * Forwards the recording state to a shown tip; when none is found under the tag it does
     * nothing.
     */
    public static void updateRecordingStatus(@Nullable FragmentManager fragmentManager, boolean isRecordingInProgress, boolean isSuspendStatus) {
        if (fragmentManager == null) {
            return;
        }
        MeetingMoreTip f = (MeetingMoreTip) fragmentManager.findFragmentByTag(MeetingMoreTip.class.getName());
        if (f != null) {
            f.updateRecordingControls(isRecordingInProgress, isSuspendStatus);
        }
    }

    /**
     * Returns true only when a tip was found under the tag and dismiss was called on it.
     */
    public static boolean dismissIfShown(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        MeetingMoreTip f = (MeetingMoreTip) fragmentManager.findFragmentByTag(MeetingMoreTip.class.getName());
        if (f != null) {
            f.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Refreshes a shown tip's rows in place, for example after a role or share change; no-op when
     * none is shown.
     */
    public static void refreshIfShown(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        MeetingMoreTip f = (MeetingMoreTip) fragmentManager.findFragmentByTag(MeetingMoreTip.class.getName());
        if (f != null) {
            f.updateMenuVisibility();
        }
    }

    /**
     * A fragment is considered shown whenever the manager still holds one under the class-name
     * tag.
     */
    public static boolean isShown(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        MeetingMoreTip f = (MeetingMoreTip) fragmentManager.findFragmentByTag(MeetingMoreTip.class.getName());
        return f != null;
    }

    /**
     * Conference state may have changed while paused, so the rows are recomputed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        updateMenuVisibility();
    }

    /**
     * Pushes the attendee-annotation setting to both the share session and the annotation data
     * manager, and does nothing without a share object. When annotation is re-enabled while
     * ShareStateHolder reports the user is annotating, the saved toolbar is made visible again.
     */
    public final void setAnnotationDisabled(boolean disabled) {
        ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
        if (shareObj != null) {
            shareObj.DisableAttendeeAnnotationForMySharedContent(disabled);
            AnnoDataMgr dataMgr = AnnoDataMgr.getInstance();
            dataMgr.setAttendeeAnnotateDisable(disabled);
            if (!disabled) {  // check if need enable annoToolbar when user enable annotation
                if (ShareStateHolder.getInstance().annotating) { // user is annotating now
                    ShareScreenAnnoToolbar annToolbar = ShareStateHolder.getInstance().annoToolbar;
                    if (annToolbar != null) {
                        annToolbar.setAnnoToolbarVisible(true);
                    }
                }
            }
        }
    }

    /**
     * Each branch either returns early, keeping the tip open as the pause toggle does or having
     * already dismissed it, or falls through to the final dismiss. The interpretation, transcript
     * and full-transcript branches dismiss before acting.
     */
    @Override
    public void onClick(View view) {
        if (view == btnStartRecord) {
            // ConfLocalHelper starts cloud recording; the tip closes without waiting for the
            // recording state, which later arrives via updateRecordingStatus.
            ConfLocalHelper.startCMR();
        } else if (view == btnStopRecord) {
            // Stopping goes through a confirmation dialog on the activity's fragment manager;
            // without an activity the click is dropped and the tip stays open.
            ZMActivity zmActivity = (ZMActivity) getActivity();
            if (zmActivity == null) {
                return;
            }
            new StopRecordDialog().show(zmActivity.getSupportFragmentManager(), StopRecordDialog.class.getName());
        } else if (view == btnPauseRecord) {
            RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
            if (recordMgr != null) {
                // The toggle reads the real paused state from RecordMgr rather than the icon. On
                // resume, the pause icon is set only if resumeRecord reports success; on pause,
                // icon and description switch only when an activity exists and pauseRecord
                // succeeds.
                boolean bSuspend = recordMgr.isCMRPaused();
                if (bSuspend) {
                    if (ConfLocalHelper.resumeRecord()) {
                        this.btnPauseRecord.setImageResource(DrawableIds.zm_btn_record_pause);
                    }
                    this.btnPauseRecord.setContentDescription(getString(CallHistoryStringRes.zm_record_btn_pause));
                } else {
                    ZMActivity zmActivity = (ZMActivity) getActivity();
                    if (zmActivity != null && ConfLocalHelper.pauseRecord()) {
                        this.btnPauseRecord.setImageResource(DrawableIds.zm_btn_record_resume);
                        this.btnPauseRecord.setContentDescription(getString(CallHistoryStringRes.zm_record_btn_resume));
                    }
                }
            }
            // the tip stays open while toggling pause
            return;
        } else if (view == btnMeetingSettings) {
            InMeetingSettingsActivity.a((ConfActivity) getActivity());
        } else if (view == btnDisconnectAudio) {
            ConfLocalHelper.disconnectAudio();
        } else if (view == txtHandAction) {
            ConfLocalHelper.performRaiseOrLowerHandAction((ZMActivity) getActivity(), txtHandAction);
        } else if (view == btnEnableAnnotation) {
            setAnnotationDisabled(false);
        } else if (view == btnDisableAnnotation) {
            setAnnotationDisabled(true);
        } else if (view == btnShowAnnotator) {
            ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
            if (shareObj != null) {
                shareObj.EnableShowAnnotatorName(true);
            }
        } else if (view == btnHideAnnotator) {
            ShareSessionMgr shareObj = ConfMgr.getInstance().getShareObj();
            if (shareObj != null) {
                shareObj.EnableShowAnnotatorName(false);
            }
        } else if (view == btnLoginAsHost) {
            // Host presence is checked again at click time: if a host joined after the menu was
            // built, the rows are refreshed, which hides this panel, instead of the login dialog
            // being opened.
            CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
            if (confStatusObj != null && confStatusObj.hasHostinMeeting()) {
                updateMenuVisibility();
            } else {
                ZMActivity zmActivity = (ZMActivity) getActivity();
                if (zmActivity != null) {
                    LoginAsHostDialog.show(zmActivity);
                }
            }
        } else if (view == btnClaimHostByHostkey) {
            // Same click-time host check as login-as-host; without a host, the activity's D() is
            // called.
            CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
            if (confStatusObj != null && confStatusObj.hasHostinMeeting()) {
                updateMenuVisibility();
            } else {
                ConfActivity confActivity = (ConfActivity) getActivity();
                if (confActivity != null) {
                    confActivity.D();
                }
            }
        } else if (view == btnClaimHost) {
            CmmUser myself = ConfMgr.getInstance().getMyself();
            if (myself != null) {
                ConfMgr.getInstance().handleUserCmd(31, myself.getNodeId());
            }
        } else if (view == txtHideMyVideoAction) {
            // The label is switched to the new state before the change is sent as inner event 0
            // with value 1 or 0. Example: my video is currently shown, so the new value is false,
            // the label becomes "show my video" and the event value is 0.
            boolean isShowMyVideoInGalleryView = ConfMgr.getInstance().getConfDataHelper().ismIsShowMyVideoInGalleryView();
            isShowMyVideoInGalleryView = !isShowMyVideoInGalleryView;
            txtHideMyVideoAction.setText(isShowMyVideoInGalleryView ? CallHistoryStringRes.zm_lbl_meeting_hide_my_video_33098 : CallHistoryStringRes.zm_lbl_meeting_show_my_video_33098);
            ConfUI confUI = ConfUI.getInstance();
            confUI.handleConfInnerEvent(0, isShowMyVideoInGalleryView ? 1 : 0);
        } else if (view == txtHideNoVideoAction) {
            // Same pattern with inner event 1; without a video object nothing changes, but the tip
            // still closes.
            VideoSessionMgr videoSessionMgr = ConfMgr.getInstance().getVideoObj();
            if (videoSessionMgr != null) {
                boolean isHideNoVideoUserInWallView = videoSessionMgr.hideNoVideoUserInWallView();
                isHideNoVideoUserInWallView = !isHideNoVideoUserInWallView;
                txtHideNoVideoAction.setText(isHideNoVideoUserInWallView ? CallHistoryStringRes.zm_lbl_meeting_show_no_video_101131 : CallHistoryStringRes.zm_lbl_meeting_hide_no_video_101131);
                ConfUI confUI = ConfUI.getInstance();
                confUI.handleConfInnerEvent(1, isHideNoVideoUserInWallView ? 1 : 0);
            }
        } else if (view == txtShowJoinLeaveTip) {
            // Flips policy 225 locally and relabels to match: if it was false it becomes true and
            // the hide label is shown.
            boolean bLockAutoHideNoVideoUsers = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(225).getResult();
            boolean tempBlockPolicy = !bLockAutoHideNoVideoUsers;
            ZMPolicyDataHelper.getInstance().setBooleanValue(225, tempBlockPolicy);
            txtShowJoinLeaveTip.setText(tempBlockPolicy ? CallHistoryStringRes.zm_lbl_meeting_hide_join_leave_tip_117565 : CallHistoryStringRes.zm_lbl_meeting_show_join_leave_tip_117565);

        }  else if (view == languageInterpretation) {
            // The tip is dismissed first and the return avoids a second dismiss at the end.
            dismiss();
            LanguageInterpretationDialog.show((ZMActivity) getActivity());
            return;
        } else if (view == panelEnableLiveTranscript) {
            dismiss();
            // Conference commands 143 and 144 are sent after the tip closes; which one follows
            // from the row updateMenuVisibility showed for the transcription status.
            ConfMgr.getInstance().handleConfCmd(143);
            return;
        } else if (view == panelDisableLiveTranscript) {
            dismiss();
            ConfMgr.getInstance().handleConfCmd(144);
            return;
        } else if (view == panelViewFullTranscript) {
            dismiss();
            FullTranscriptDialog.show(((ZMActivity) getActivity()));
            return;
        } else {
            // Clicks from any view without a branch are ignored and the tip stays open.
            return;
        }

        // Common exit for the action branches that did not return early.
        dismiss();
    }


    /**
     * Drives the recording status row from the given flags plus RecordMgr state. Nothing happens
     * without RecordMgr or the conference status, and a view-only attendee who cannot speak gets
     * the row hidden. While recording, the row hides if the suspend flag is true; while connecting
     * a spinner and the preparing text replace the controls, and otherwise the text and buttons
     * show paused or recording.
     */
    public final void updateRecordingControls(boolean isRecordingInProgress, boolean isSuspendStatus) {
        RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
        if (recordMgr == null) {
            return;
        }
        CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
        if (confStatusObj == null) {
            return;
        }
        if (ConfLocalHelper.isViewOnlyButNotSpeakAttendee()) {
            llRecordStatus.setVisibility(View.GONE);
            return;
        }
        if (isRecordingInProgress) {
            llRecordStatus.setVisibility(isSuspendStatus ? View.GONE : View.VISIBLE);
            if (confStatusObj.isCMRInConnecting()) {
                imgRecording.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the buttons' space, so the row does not change
                // width while connecting.
                this.btnPauseRecord.setVisibility(View.INVISIBLE);
                this.btnStopRecord.setVisibility(View.INVISIBLE);
                progressStartingRecord.setVisibility(View.VISIBLE);
                txtRecordStatus.setText(CallHistoryStringRes.zm_record_status_preparing);
            } else {
                if (recordMgr.isCMRPaused()) {
                    imgRecording.setVisibility(View.GONE);
                    txtRecordStatus.setText(CallHistoryStringRes.zm_record_status_paused);
                } else {
                    imgRecording.setVisibility(View.VISIBLE);
                    txtRecordStatus.setText(CallHistoryStringRes.zm_record_status_recording);
                }
                CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
                // When auto recording forbids manual stop, pause and stop are hidden only while
                // actively recording. Example: isAutoCMRForbidManualStop true and not paused gives
                // INVISIBLE buttons; if already paused they show so the user can resume.
                if (confContext != null && confContext.isAutoCMRForbidManualStop() && !recordMgr.isCMRPaused()) {
                    this.btnPauseRecord.setVisibility(View.INVISIBLE);
                    this.btnStopRecord.setVisibility(View.INVISIBLE);
                } else {
                    this.btnPauseRecord.setVisibility(View.VISIBLE);
                    this.btnStopRecord.setVisibility(View.VISIBLE);
                    this.btnPauseRecord.setImageResource(recordMgr.isCMRPaused() ? DrawableIds.zm_btn_record_resume
                            : app.resources.DrawableIds.zm_btn_record_pause);
                    this.btnPauseRecord.setContentDescription(recordMgr.isCMRPaused() ? getString(CallHistoryStringRes.zm_record_btn_resume)
                            : getString(CallHistoryStringRes.zm_record_btn_pause));
                }
                // Once out of the connecting state the spinner is always hidden.
                progressStartingRecord.setVisibility(View.GONE);

            }
        } else {
            // Not recording hides the status row; btnStartRecord is left to updateMenuVisibility.
            llRecordStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the reaction listener stops the view from calling a(int,int) on this fragment after
     * its view is gone.
     */
    @Override
    public void onDestroyView() {
        if (meetingReactionView != null) {
            meetingReactionView.setListener(null);
        }
        super.onDestroyView();
    }

    /**
     * A picked reaction is sent with its code and skin tone, and the tip is closed.
     */
    @Override
    public void a(int reactionCode,int skinTone) {
        ConfMgr.getInstance().sendEmojiReaction(reactionCode, skinTone);
        dismiss();
    }
}
