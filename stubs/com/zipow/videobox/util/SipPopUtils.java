// Stand-in for the meeting SDK's com.zipow.videobox.util.SipPopUtils: the offer to move a phone call's
// audio into the meeting. The offered call is kept in a plain field.
package com.zipow.videobox.util;

import android.app.Activity;

public class SipPopUtils {
  public static String audioTransferCallId;

  public static void showAudioTransferToMeetingPop(Activity activity, String callId) {
    audioTransferCallId = callId;
  }
}
