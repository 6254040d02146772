/*
 * Answers and changes the local participant's audio state in an active meeting. Each method checks
 * MeetingUtils and the ConfMgr singleton, then acts on its AudioSessionMgr, the current user or
 * the conference status, fetching these objects afresh on every call and keeping no state of its
 * own. Mutating calls report an SdkErrorCode: mostly WRONG_USEAGE when no meeting is active or a
 * needed object is missing, NO_PERMISSION when view-only or unmute rules forbid the change, and
 * OTHER_ERROR when the underlying call returns false. The audio type in the user's CmmAudioStatus
 * picks the action in muteAudio and unmuteAudio, and isAudioReady gates setLoudSpeaker.
 */
package app.conf2;

import app.conf.AppContext2;
import app.meeting.util.MeetingUtils;

import com.zipow.videobox.confapp.AudioSessionMgr;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ConfUI;

import org.webrtc.voiceengine.VoiceEnginContext;
import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.androidlib.util.HeadsetUtil;

public class AudioController implements AudioControl {


    /**
     * Writes the self-mute flag before calling stopAudio or startAudio. Muting needs no permission
     * check. Unmuting first requires canUnmuteMyself and, in view-only mode, a current user who
     * may talk; a missing user there returns WRONG_USEAGE. A missing conference context returns
     * OTHER_ERROR rather than WRONG_USEAGE.
     */
    public SdkErrorCode muteMyAudio(boolean mute) {
        if (!MeetingUtils.isMeetingActive(false)) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        if (confContext == null) {
            return SdkErrorCode.SDKERR_OTHER_ERROR;
        }
        long confOption = confContext.getConfOption();
        if (mute) {
            audioMgr.setMutebySelfFlag(mute);
            // If stopAudio returns false, control falls through to the restore below instead of
            // returning.
            if (audioMgr.stopAudio()) {
                return SdkErrorCode.SDKERR_SUCCESS;
            }
        } else {
            if (!ConfMgr.getInstance().canUnmuteMyself()) {
                return SdkErrorCode.SDKERR_NO_PERMISSION;
            }
            if (MeetingUtils.isViewOnlyMode()) {
                CmmUser myself = ConfMgr.getInstance().getMyself();
                if (myself == null) {
                    return SdkErrorCode.SDKERR_WRONG_USEAGE;
                }
                if (!myself.isViewOnlyUserCanTalk()) {
                    return SdkErrorCode.SDKERR_NO_PERMISSION;
                }
            }
            audioMgr.setMutebySelfFlag(mute);
            if (audioMgr.startAudio()) {
                return SdkErrorCode.SDKERR_SUCCESS;
            }
        }
        // restore the previous self-mute flag on failure
        audioMgr.setMutebySelfFlag(confContext.getOldMuteMyselfFlag(confOption));
        return SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    /**
     * Runs the same checks as the unmute branch of muteMyAudio, with no side effects. In view-only
     * mode a missing current user gives false, where muteMyAudio returns an error code.
     */
    @Override
    public boolean canUnmute() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return false;
        }

        if (MeetingUtils.isViewOnlyMode()) {
            CmmUser myself = ConfMgr.getInstance().getMyself();
            if (myself == null || !myself.isViewOnlyUserCanTalk()) {
                return false;
            }
        }

        return ConfMgr.getInstance().canUnmuteMyself();
    }

    /**
     * Acts only when the audio type is nonzero. For type 1 it first hangs up; a missing status
     * object skips the hang-up. It then calls turnOnOffAudioSession(true). Type 0 returns
     * OTHER_ERROR.
     */
    @Override
    public SdkErrorCode muteAudio() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        // In view-only mode a missing user passes this check, and the getMyself check below then
        // returns WRONG_USEAGE.
        if (MeetingUtils.isViewOnlyMode()) {
            CmmUser myself = ConfMgr.getInstance().getMyself();
            if (myself != null && !myself.isViewOnlyUserCanTalk()) {
                return SdkErrorCode.SDKERR_NO_PERMISSION;
            }
        }

        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        CmmUser user = ConfMgr.getInstance().getMyself();
        if (user == null) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        long audioType = audioStatus.getAudiotype();
        if (0L != audioType) {
            // The hang-up result is ignored; success depends only on the session call that
            // follows.
            if (1L == audioType) {
                CmmConfStatus status = ConfMgr.getInstance().getConfStatusObj();
                if (status != null) {
                    status.hangUp();
                }
            }
            if (audioMgr.turnOnOffAudioSession(true)) {
                return SdkErrorCode.SDKERR_SUCCESS;
            }
        }
        return SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    /**
     * Pre-checks match muteAudio. Type 0 calls turnOnOffAudioSession(false), type 1 reports the
     * hang-up result, and any other type, or a missing status object, returns OTHER_ERROR.
     */
    @Override
    public SdkErrorCode unmuteAudio() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        if (MeetingUtils.isViewOnlyMode()) {
            CmmUser myself = ConfMgr.getInstance().getMyself();
            if (myself != null && !myself.isViewOnlyUserCanTalk()) {
                return SdkErrorCode.SDKERR_NO_PERMISSION;
            }
        }

        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        CmmUser user = ConfMgr.getInstance().getMyself();
        if (user == null) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }
        long audioType = audioStatus.getAudiotype();
        if (0L == audioType) {
            if (audioMgr.turnOnOffAudioSession(false)) {
                return SdkErrorCode.SDKERR_SUCCESS;
            }
        } else if (1L == audioType) {
            CmmConfStatus status = ConfMgr.getInstance().getConfStatusObj();
            if (status != null) {
                boolean result = status.hangUp();
                if (result) {
                    return SdkErrorCode.SDKERR_SUCCESS;
                }
            }
        }

        return SdkErrorCode.SDKERR_OTHER_ERROR;
    }

    /**
     * Requires a connected conference that is not calling out, then combines three conditions.
     * Example: stream type -1 with the call off hook, telephony supported and audio type 1 gives
     * true. Stream type 2 gives false whatever else holds.
     */
    public boolean isAudioReady() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return false;
        }

        ConfMgr conf = ConfMgr.getInstance();
        if (!conf.isConfConnected() || conf.isCallingOut()) {
            return false;
        }

        CmmUser user = conf.getMyself();
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }

        long audioType = audioStatus.getAudiotype();
        int selectedPlayerStreamType = VoiceEnginContext.getSelectedPlayerStreamType();
        // Stream type 0 counts as initialized on its own. A negative value counts only while
        // ConfUI reports the call off hook, and a positive value never counts.
        boolean audioInitialized = selectedPlayerStreamType == 0 || (selectedPlayerStreamType < 0 && ConfUI.getInstance().isCallOffHook());
        boolean telephonySupported = VoiceEngineCompat.isFeatureTelephonySupported(AppContext2.getGlobalContext());
        // Either of these two HeadsetUtil checks is enough when telephony is not supported.
        boolean headsetConnected = HeadsetUtil.n().e() || HeadsetUtil.n().g();
        boolean audioHardwareAvailable = telephonySupported || headsetConnected;

        // A nonzero audio type is ready only while the call is off hook; type 0 needs nothing
        // more.
        return audioInitialized && audioHardwareAvailable && (audioType == 0 || ConfUI.getInstance().isCallOffHook());
    }

    public SdkErrorCode setLoudSpeaker(boolean turnOnloudSpeaker) {
        if (!MeetingUtils.isMeetingActive(false)) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        // isAudioReady repeats the meeting check and also needs the connection, user and hardware
        // conditions.
        if (!isAudioReady()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        // Only turning the speaker off is refused here, when HeadsetUtil.n().f() is true and
        // Bluetooth SCO is supported. Turning it on has no such check.
        if (!turnOnloudSpeaker && HeadsetUtil.n().f() && VoiceEngineCompat.isBluetoothScoSupported()) {
            return SdkErrorCode.SDKERR_WRONG_USEAGE;
        }

        // Stores 1 for on or 0 for off, then asks ConfUI to check the speaker. Success is reported
        // without reading back the resulting state.
        audioMgr.setPreferedLoudSpeakerStatus(turnOnloudSpeaker ? 1 : 0);
        ConfUI.getInstance().checkOpenLoudSpeaker();
        return SdkErrorCode.SDKERR_SUCCESS;
    }

    /**
     * Skips the meeting check. It reports the session manager's status whenever a manager exists
     * and false otherwise.
     */
    public boolean isLoudSpeakerOn() {
        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return false;
        }

        return audioMgr.getLoudSpeakerStatus();
    }

    /**
     * Any missing meeting, manager, user or status object yields false.
     */
    public boolean isPhoneAudio() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return false;
        }

        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return false;
        }
        CmmUser user = ConfMgr.getInstance().getMyself();
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }

        // Only type 1, the phone call, counts.
        return 1L == audioStatus.getAudiotype();
    }

    /**
     * Returns true when no meeting is active, but false when the manager, user or audio status is
     * missing. A false result therefore does not prove audio is live.
     */
    public boolean isMuted() {
        if (!MeetingUtils.isMeetingActive(false)) {
            return true;
        }

        AudioSessionMgr audioMgr = ConfMgr.getInstance().getAudioObj();
        if (audioMgr == null) {
            return false;
        }
        CmmUser user = ConfMgr.getInstance().getMyself();
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }

        return audioStatus.getIsMuted();
    }


    /**
     * What went wrong with the microphone.
     */
    public enum MicrophoneError {
        MobileRTCMicrophoneError_MicUnavailable,
        MobileRTCMicrophoneError_FeedbackDetected
    }
}
