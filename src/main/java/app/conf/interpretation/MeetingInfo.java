/*
 * Serializable meeting record that mirrors MeetingInfoProto. Times are seconds in the proto and
 * milliseconds here: fromProto multiplies by 1000 and toProto divides. It also carries list-row
 * state that the proto lacks: visibility, pinning, highlighting, label rows and real start times,
 * which MeetingOrderComparator reads. As a click listener it handles a meeting row's Start, Invite
 * and Edit buttons. toRepeatCode and repeatTypeFromCode translate between repeat codes and
 * AndroidAppUtil.EventRepeatType.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helpers.AccessibilityTextBuilder;
import app.sip.diagnostics.MeetingEditFragment;
import app.meeting.dialog.UiUtil;
import app.resources.CallHistoryStringRes;
import app.resources.ViewIds;
import lib.common.util.TemplateFormatter;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.MeetingHelper;
import com.zipow.videobox.ptapp.MeetingInfoProtos;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.util.MeetingInvitationUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.TimeZone;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMSendMessageFragment;
import us.zoom.androidlib.util.AndroidAppUtil;
import us.zoom.androidlib.util.StringUtil;

public class MeetingInfo implements Serializable, View.OnClickListener {
    public String topic;
    /**
     * Milliseconds since the epoch. A proto value of 1200 seconds becomes 1,200,000 here.
     */
    public long startTime;
    public int duration;
    public MeetingInfoProtos.MeetingInfoProto.MeetingType meetingType = MeetingInfoProtos.MeetingInfoProto.MeetingType.SCHEDULE;
    public long meetingNumber;
    public String extraInfo;
    public String password;
    public String sessionId;
    public int meetingStatus;
    public String inviteEmailContent;
    public String inviteEmailContentWithTime;
    public boolean canJoinBeforeHost;
    /**
     * Code read by repeatTypeFromCode: 0 none, 1 daily, 2 weekly, 3 biweekly, 4 monthly, 5 yearly;
     * other values are read as none.
     */
    public int repeatType = 0;
    public long repeatEndTime;
    @Nullable public String joinMeetingUrl = null;
    @Nullable public String callinNumber = null;
    @Nullable public String h323Gateway = null;
    public boolean pstnEnabled = false;
    @Nullable public String meetingHostName = null;
    @Nullable public String meetingHostId = null;
    public boolean shareOnlyMeeting = false;
    public boolean webinar = false;
    // -999 marks a placeholder entry (see createPlaceholder)
    public int extendMeetingType = 0;
    public boolean hostVideoOff;
    public boolean attendeeVideoOff;
    public boolean voipOff;
    public boolean telephonyOff;
    public String otherTeleConfInfo;
    public boolean selfTelephonyOn;
    public boolean usePmiAsMeetingId;
    public long originalMeetingNumber;
    public boolean cnMeeting;
    public String timeZoneId;
    public boolean onlySpecifiedDomainsJoin;
    public boolean onlySignJoin;
    public String specialDomains;
    public boolean enableMeetingToPublic;
    public boolean enableAutoRecordingLocal;
    public boolean enableAutoRecordingCloud;
    public boolean enableAudioWatermark;
    public boolean visible = true;
    
    public boolean selectable = true;
    public boolean webRecurrenceMeeting = false;
    /**
     * Breaks ties in MeetingOrderComparator: between entries with equal start times, or two
     * undated repeating entries, the pinned one comes first.
     */
    public boolean pinned = false;
    public boolean enableLanguageInterpretation = false;
    public boolean enableWaitingRoom = false;
    public boolean supportWaitingRoom = false;
    public int jbhPriorTime;
    public String extraLabel = "";
    // When set, realStartTime is reported instead of startTime
    public boolean hasRealStartTime = false;
    /**
     * Only consulted when hasRealStartTime is set. It also makes a repeating meeting sort by time
     * instead of after all dated entries.
     */
    public long realStartTime;
    /**
     * Highlighted entries sort ahead of all others except extendMeetingType 1 and placeholder
     * entries.
     */
    public boolean highlighted = false;
    // A section label row of the meeting list; its text is extraLabel
    public boolean isLabel = false;
    // False for a calendar entry that is not a meeting: the list shows it without meeting id or Start
    public boolean active = true;
    
    @NonNull
    public static MeetingInfo fromProto(@NonNull MeetingInfoProtos.MeetingInfoProto proto) {
        MeetingInfo meetingInfo = new MeetingInfo();
        
        meetingInfo.topic = proto.getTopic();
        meetingInfo.startTime = proto.getStartTime() * 1000L;
        meetingInfo.duration = proto.getDuration();
        meetingInfo.meetingType = proto.getType();
        meetingInfo.meetingNumber = proto.getMeetingNumber();
        meetingInfo.password = proto.getPassword();
        meetingInfo.sessionId = proto.getId();
        meetingInfo.meetingStatus = proto.getMeetingStatus();
        meetingInfo.inviteEmailContent = proto.getInviteEmailContent();
        meetingInfo.inviteEmailContentWithTime = proto.getInviteEmailContentWithTime();
        meetingInfo.canJoinBeforeHost = proto.getCanJoinBeforeHost();
        meetingInfo.repeatType = proto.getRepeatType();
        meetingInfo.repeatEndTime = proto.getRepeatEndTime() * 1000L;
        meetingInfo.joinMeetingUrl = proto.getJoinMeetingUrl();
        meetingInfo.callinNumber = proto.getCallinNumber();
        meetingInfo.pstnEnabled = proto.getPSTNEnabled();
        meetingInfo.h323Gateway = proto.getH323Gateway();
        meetingInfo.meetingHostId = proto.getMeetingHostID();
        meetingInfo.meetingHostName = proto.getMeetingHostName();
        meetingInfo.shareOnlyMeeting = proto.getIsShareOnlyMeeting();
        meetingInfo.webinar = proto.getIsWebinar();
        meetingInfo.extendMeetingType = proto.getExtendMeetingType();
        meetingInfo.hostVideoOff = proto.getHostVideoOff();
        meetingInfo.attendeeVideoOff = proto.getAttendeeVideoOff();
        meetingInfo.voipOff = proto.getVoipOff();
        meetingInfo.telephonyOff = proto.getTelephonyOff();
        meetingInfo.otherTeleConfInfo = proto.getOtherTeleConfInfo();
        meetingInfo.selfTelephonyOn = proto.getIsSelfTelephonyOn();
        meetingInfo.usePmiAsMeetingId = proto.getUsePmiAsMeetingID();
        meetingInfo.originalMeetingNumber = proto.getOriginalMeetingNumber();
        meetingInfo.cnMeeting = proto.getIsCnMeeting();
        meetingInfo.timeZoneId = proto.getTimeZoneId();
        meetingInfo.onlySignJoin = proto.getIsOnlySignJoin();
        meetingInfo.onlySpecifiedDomainsJoin = proto.getIsOnlySpecifiedDomainsJoin();
        meetingInfo.specialDomains = proto.getSpecialDomains();
        meetingInfo.enableMeetingToPublic = proto.getIsEnableMeetingToPublic();
        meetingInfo.enableAutoRecordingCloud = proto.getIsEnableAutoRecordingCloud();
        meetingInfo.enableAutoRecordingLocal = proto.getIsEnableAutoRecordingLocal();
        meetingInfo.enableAudioWatermark = proto.getIsEnableAudioWatermark();
        meetingInfo.webRecurrenceMeeting = proto.getIsWebRecurrenceMeeting();
        meetingInfo.enableLanguageInterpretation = proto.getIsEnableLanguageInterpretation();
        meetingInfo.enableWaitingRoom = proto.getIsEnableWaitingRoom();
        meetingInfo.supportWaitingRoom = proto.getIsSupportWaitingRoom();
        meetingInfo.jbhPriorTime = proto.getJbhPriorTime();
        return meetingInfo;
    }
    
    @NonNull
    public static MeetingInfo createPlaceholder() {
        MeetingInfo meetingInfo = new MeetingInfo();
        meetingInfo.extendMeetingType = -999;
        return meetingInfo;
    }
    
    public void setOriginalMeetingNumber(long originalMeetingNumber) {
        this.originalMeetingNumber = originalMeetingNumber;
    }
    
    public boolean isWebinar() {
        return this.webinar;
    }
    
    public boolean hasPassword() {
        return !StringUtil.isEmptyOrNull(this.password);
    }
    
    @NonNull
    public MeetingInfoProtos.MeetingInfoProto toProto() {
        MeetingInfoProtos.MeetingInfoProto.Builder builder =
        MeetingInfoProtos.MeetingInfoProto.newBuilder();
        
        builder.setTopic(topic);
        builder.setStartTime(this.startTime / 1000L);
        builder.setDuration(duration);
        builder.setType(this.meetingType);
        builder.setMeetingNumber(this.meetingNumber);
        builder.setPassword(password);
        builder.setId(sessionId);
        builder.setMeetingStatus(meetingStatus);
        builder.setInviteEmailContent(inviteEmailContent);
        builder.setInviteEmailContentWithTime(inviteEmailContentWithTime);
        builder.setCanJoinBeforeHost(canJoinBeforeHost);
        builder.setRepeatType(this.repeatType);
        builder.setRepeatEndTime(this.repeatEndTime / 1000L);
        builder.setJoinMeetingUrl(joinMeetingUrl);
        builder.setCallinNumber(callinNumber);
        builder.setPSTNEnabled(this.pstnEnabled);
        builder.setH323Gateway(h323Gateway);
        builder.setMeetingHostID(meetingHostId);
        builder.setIsWebinar(webinar);
        builder.setMeetingHostName(meetingHostName);
        builder.setExtendMeetingType(extendMeetingType);
        
        builder.setHostVideoOff(hostVideoOff);
        builder.setAttendeeVideoOff(attendeeVideoOff);
        builder.setVoipOff(voipOff);
        builder.setTelephonyOff(telephonyOff);
        builder.setOtherTeleConfInfo(otherTeleConfInfo);
        builder.setIsSelfTelephonyOn(selfTelephonyOn);
        builder.setUsePmiAsMeetingID(usePmiAsMeetingId);
        
        builder.setOriginalMeetingNumber(this.originalMeetingNumber);
        builder.setIsOnlySignJoin(onlySignJoin);
        builder.setIsOnlySpecifiedDomainsJoin(onlySpecifiedDomainsJoin);
        builder.setSpecialDomains(specialDomains);
        builder.setIsEnableMeetingToPublic(enableMeetingToPublic);
        builder.setIsEnableAutoRecordingCloud(enableAutoRecordingCloud);
        builder.setIsEnableAutoRecordingLocal(this.enableAutoRecordingLocal);
        builder.setIsEnableAudioWatermark(enableAudioWatermark);
        builder.setIsWebRecurrenceMeeting(webRecurrenceMeeting);
        return builder.build();
    }
    
    public void setOtherTeleConfInfo(String otherTeleConfInfo) {
        this.otherTeleConfInfo = otherTeleConfInfo;
    }
    
    public void setTelephonyOff(boolean telephonyOff) {
        this.telephonyOff = telephonyOff;
    }
    
    public void setVoipOff(boolean voipOff) {
        this.voipOff = voipOff;
    }
    
    public void setAttendeeVideoOff(boolean attendeeVideoOff) {
        this.attendeeVideoOff = attendeeVideoOff;
    }
    
    public void setHostVideoOff(boolean hostVideoOff) {
        this.hostVideoOff = hostVideoOff;
    }
    
    public void setInviteEmailContent(String inviteEmailContent) {
        this.inviteEmailContent = inviteEmailContent;
    }
    
    public String getOtherTeleConfInfo() {
        return this.otherTeleConfInfo;
    }
    
    public void setCanJoinBeforeHost(boolean canJoinBeforeHost) {
        this.canJoinBeforeHost = canJoinBeforeHost;
    }
    
    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }
    
    public void setRepeatEndTime(long repeatEndTime) {
        this.repeatEndTime = repeatEndTime;
    }
    
    public void setPstnEnabled(boolean pstnEnabled) {
        this.pstnEnabled = pstnEnabled;
    }
    
    public void setCallinNumber(@Nullable String callinNumber) {
        this.callinNumber = callinNumber;
    }
    
    public void setH323Gateway(@Nullable String h323Gateway) {
        this.h323Gateway = h323Gateway;
    }
    
    @Nullable
    public String getH323Gateway() {
        return this.h323Gateway;
    }
    
    public void setMeetingStatus(int meetingStatus) {
        this.meetingStatus = meetingStatus;
    }
    
    public void setMeetingHostId(@Nullable String meetingHostId) {
        this.meetingHostId = meetingHostId;
    }
    
    public void setMeetingHostName(@Nullable String meetingHostName) {
        this.meetingHostName = meetingHostName;
    }
    
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    public void setShareOnlyMeeting(boolean shareOnlyMeeting) {
        this.shareOnlyMeeting = shareOnlyMeeting;
    }
    
    public void setWebinar(boolean webinar) {
        this.webinar = webinar;
    }
    
    public void setSelfTelephonyOn(boolean selfTelephonyOn) {
        this.selfTelephonyOn = selfTelephonyOn;
    }
    
    public void setUsePmiAsMeetingId(boolean usePmiAsMeetingId) {
        this.usePmiAsMeetingId = usePmiAsMeetingId;
    }
    
    public void setCnMeeting(boolean cnMeeting) {
        this.cnMeeting = cnMeeting;
    }
    
    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }
    
    public void setOnlySignJoin(boolean onlySignJoin) {
        this.onlySignJoin = onlySignJoin;
    }
    
    public boolean isOnlySpecifiedDomainsJoin() {
        return this.onlySpecifiedDomainsJoin;
    }
    
    public void setOnlySpecifiedDomainsJoin(boolean onlySpecifiedDomainsJoin) {
        this.onlySpecifiedDomainsJoin = onlySpecifiedDomainsJoin;
    }
    
    public void setSpecialDomains(String specialDomains) {
        this.specialDomains = specialDomains;
    }
    
    /**
     * Depends on meetingType, not repeatType. A REPEAT meeting whose repeatType is 0 is still
     * repeating.
     */
    public boolean isRepeating() {
        return this.meetingType == MeetingInfoProtos.MeetingInfoProto.MeetingType.REPEAT;
    }
    
    public boolean isWebRecurrenceMeeting() {
        return this.webRecurrenceMeeting;
    }
    
    public void setEnableMeetingToPublic(boolean enableMeetingToPublic) {
        this.enableMeetingToPublic = enableMeetingToPublic;
    }
    
    public void setEnableAutoRecordingLocal(boolean enableAutoRecordingLocal) {
        this.enableAutoRecordingLocal = enableAutoRecordingLocal;
    }
    
    public void setEnableAutoRecordingCloud(boolean enableAutoRecordingCloud) {
        this.enableAutoRecordingCloud = enableAutoRecordingCloud;
    }
    
    public void setEnableAudioWatermark(boolean enableAudioWatermark) {
        this.enableAudioWatermark = enableAudioWatermark;
    }
    
    public void setWebRecurrenceMeeting(boolean webRecurrenceMeeting) {
        this.webRecurrenceMeeting = webRecurrenceMeeting;
    }
    
    public boolean isEnableLanguageInterpretation() {
        return this.enableLanguageInterpretation;
    }
    
    public void setEnableLanguageInterpretation(boolean enableLanguageInterpretation) {
        this.enableLanguageInterpretation = enableLanguageInterpretation;
    }
    
    public void setWaitingRoomEnabled(boolean enableWaitingRoom) {
        this.enableWaitingRoom = enableWaitingRoom;
    }
    
    public boolean isSupportWaitingRoom() {
        return this.supportWaitingRoom;
    }
    
    public void setSupportWaitingRoom(boolean supportWaitingRoom) {
        this.supportWaitingRoom = supportWaitingRoom;
    }
    
    public int getJbhPriorTime() {
        return this.jbhPriorTime;
    }
    
    public void setJbhPriorTime(int jbhPriorTime) {
        this.jbhPriorTime = jbhPriorTime;
    }
    
    /**
     * Sorting and display should call this rather than read startTime, so that a set real start
     * time is honoured.
     */
    public long getStartTime() {
        if (this.hasRealStartTime) {
            return this.realStartTime;
        }
        return this.startTime;
    }
    
    public boolean isHighlighted() {
        return this.highlighted;
    }
    
    // Maps by enum position; the returned codes are the ones read by repeatTypeFromCode
    public static int toRepeatCode(AndroidAppUtil.EventRepeatType eventRepeatType) {
        // Positions 1 and 2 both yield 1, so either comes back from repeatTypeFromCode as DAILY.
        // Position 0, and any position past 6, yields 0.
        switch (eventRepeatType.ordinal()) {
            case 1:
            case 2:
                return 1;
                
            case 3:
                return 2;
                
            case 4:
                return 3;
                
            case 5:
                return 4;
                
            case 6:
                return 5;
                
            default:
                return 0;
        }
    }
    
    @NonNull
    public static AndroidAppUtil.EventRepeatType repeatTypeFromCode(int code) {
        switch (code) {
            case 0:
                return AndroidAppUtil.EventRepeatType.NONE;
                
            case 1:
                return AndroidAppUtil.EventRepeatType.DAILY;
                
            case 2:
                return AndroidAppUtil.EventRepeatType.WEEKLY;
                
            case 3:
                return AndroidAppUtil.EventRepeatType.BIWEEKLY;
                
            case 4:
                return AndroidAppUtil.EventRepeatType.MONTHLY;
                
            case 5:
                return AndroidAppUtil.EventRepeatType.YEARLY;
                
            default:
                return AndroidAppUtil.EventRepeatType.NONE;
        }
    }
    
    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        if (id == ViewIds.btnStart) {
            Context context = view.getContext();
            UiUtil.checkAndRun(context, new StartMeetingAction(this, context));
        } else if (id == ViewIds.btnInvite) {
            Context context = view.getContext();
            // The e-mail body, subject, SMS text and optional calendar file are all gathered
            // before one send-message dialog is shown.
            String emailText = MeetingInvitationUtil.buildEmailInvitationContent(context, this, true);
            String subject =
            context.getString(CallHistoryStringRes.zm_title_meeting_invitation_email_topic, topic);
            String title = context.getString(CallHistoryStringRes.zm_lbl_add_invitees);
            String icsPath = null;
            MeetingHelper meetingHelper = PTApp.getInstance().getMeetingHelper();
            if (meetingHelper != null) {
                // The text is stored on this object before toProto, so the proto handed to the
                // calendar file builder carries the freshly built content.
                inviteEmailContentWithTime = MeetingInvitationUtil.buildEmailInvitationContent(context, this, true);
                MeetingInfoProtos.MeetingInfoProto proto = toProto();
                AndroidAppUtil.EventRepeatType repeatTypeFromCode = repeatTypeFromCode(repeatType);
                // The calendar file is skipped for extendMeetingType 1, and for a repeating
                // meeting whose repeat code maps to NONE. For example, a REPEAT meeting with
                // repeatType 0 gets no file, while a scheduled one with any repeatType does.
                if (extendMeetingType != 1 && (!isRepeating() || repeatTypeFromCode != AndroidAppUtil.EventRepeatType.NONE)) {
                    String[] strArr = {context.getString(CallHistoryStringRes.zm_meeting_invitation_ics_name)};
                    if (meetingHelper.createIcsFileFromMeeting(proto, strArr, TimeZone.getDefault().getID())) {
                        icsPath = AccessibilityTextBuilder.newStringBuilder("file://").append(strArr[0]).toString();
                    }
                }
            }
            // The SMS template is filled from a map keyed joinMeetingUrl and meetingId; the
            // meeting number is sent as its decimal string.
            String url = this.joinMeetingUrl;
            long number = this.meetingNumber;
            HashMap<String, String> params = new HashMap<>();
            params.put("joinMeetingUrl", url);
            params.put("meetingId", String.valueOf(number));
            String smsText = (new TemplateFormatter(context.getString(CallHistoryStringRes.zm_msg_sms_invite_scheduled_meeting))).format(params);
            ZMSendMessageFragment.show(context, ((ZMActivity) view.getContext()).getSupportFragmentManager(),
            null, null, subject, emailText, smsText, icsPath, title, -1);
        } else if (id == ViewIds.btnEdit) {
            // Edit opens MeetingEditFragment without passing this meeting in the arguments shown
            // here.
            ZMActivity activity = (ZMActivity) view.getContext();
            if (activity != null) {
                SimpleActivity.show(activity, MeetingEditFragment.class.getName(), null, 0, true);
            }
        }
        
    }
}
