/*
 * Decides whether the current meeting supports calling out. The answer is false when there is no
 * conference context, no meeting item, a call-out type of 0 or telephony switched off.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfService;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.MeetingInfoProtos;

import java.util.concurrent.Callable;

public class CallOutSupportCallable implements Callable<Boolean> {
  @NonNull
  public Boolean call() {
    Boolean supported;
    CmmConfContext cmmConfContext = ConfMgr.getInstance().getConfContext();
    if (cmmConfContext == null)
      return Boolean.valueOf(false); 
    MeetingInfoProtos.MeetingInfoProto meetingInfoProto = cmmConfContext.getMeetingItem();
    if (meetingInfoProto != null) {
      // Both checks must pass for true. For example, a call-out type of 1 with telephony on gives
      // true, while type 1 with telephony off gives false.
      if (meetingInfoProto.getSupportCallOutType() == 0 || 
        meetingInfoProto.getTelephonyOff()) {
        supported = Boolean.valueOf(false);
      } else {
        supported = Boolean.valueOf(true);
      } 
    } else {
      supported = Boolean.valueOf(false);
    } 
    return supported;
  }

  public CallOutSupportCallable(ConfService.ServiceImpl serviceImpl) {}
}
