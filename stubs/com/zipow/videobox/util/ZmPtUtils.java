// Stand-in for the meeting SDK's com.zipow.videobox.util.ZmPtUtils: meeting rules read from the signed-in
// user's account settings.
package com.zipow.videobox.util;

import com.zipow.videobox.ptapp.MeetingInfoProtos;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTUserProfile;

public class ZmPtUtils {
  public static final int AUDIO_OPTION_VOIP = 0;
  public static final int AUDIO_OPTION_TELEPHONY = 1;

  public static boolean isRequiredPasswordForUpdateMeeting(boolean canJoinBeforeHost, boolean usePmiAsMeetingId) {
    PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
    return profile != null
        && (profile.requirePasswordForSchedulingNewMeetings
            || canJoinBeforeHost && profile.requirePasswordForJoinBeforeHostMeetings
            || usePmiAsMeetingId && profile.requirePasswordForPmiMeetings);
  }

  public static int getMeetingDefaultAudioOption(PTUserProfile profile, MeetingInfoProtos.MeetingInfoProto meeting) {
    return audioOption(profile, meeting.getVoipOff(), meeting.getTelephonyOff());
  }

  // A meeting with one kind of audio switched off offers the other; otherwise the account's default.
  private static int audioOption(PTUserProfile profile, boolean voipOff, boolean telephonyOff) {
    if (voipOff && !telephonyOff) {
      return AUDIO_OPTION_TELEPHONY;
    }
    if (telephonyOff && !voipOff) {
      return AUDIO_OPTION_VOIP;
    }
    return profile != null ? profile.defaultAudioOption : AUDIO_OPTION_VOIP;
  }
}
