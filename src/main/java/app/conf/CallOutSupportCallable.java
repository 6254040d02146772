package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfService;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.MeetingInfoProtos;

import java.util.concurrent.Callable;

/**
 * True only when a meeting item exists, its call-out type is nonzero and telephony is not off.
 */
public class CallOutSupportCallable implements Callable<Boolean> {
  @NonNull
  public Boolean call() {
    Boolean bool1;
    CmmConfContext cmmConfContext = ConfMgr.getInstance().getConfContext();
    Boolean bool2 = Boolean.valueOf(false);
    // No conference context means no call-out support.
    if (cmmConfContext == null)
      return Boolean.valueOf(false); 
    MeetingInfoProtos.MeetingInfoProto meetingInfoProto = cmmConfContext.getMeetingItem();
    if (meetingInfoProto != null) {
      if (meetingInfoProto.getSupportCallOutType() == 0 || 
        meetingInfoProto.getTelephonyOff()) {
        bool1 = bool2;
      } else {
        bool1 = Boolean.valueOf(true);
      } 
    } else {
      bool1 = bool2;
    } 
    return bool1;
  }

  public CallOutSupportCallable(ConfService.ServiceImpl serviceImpl) {}
}
