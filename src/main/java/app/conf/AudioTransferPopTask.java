/*
 * Shows the popup that transfers a call's audio to a meeting, using the activity's callId as read
 * when the task runs.
 */
package app.conf;

import com.zipow.videobox.CallingActivity;
import com.zipow.videobox.util.SipPopUtils;

public class AudioTransferPopTask implements Runnable {
  public final CallingActivity activity;

  public AudioTransferPopTask(CallingActivity callingActivity) {
    this.activity = callingActivity;
  }
  
  public void run() {
    SipPopUtils.showAudioTransferToMeetingPop(this.activity, this.activity.callId);
  }
}
