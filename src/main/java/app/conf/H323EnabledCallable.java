/*
 * Reports whether H.323 is enabled for the current meeting. It answers false when the conference
 * context or its meeting item is missing.
 */
package app.conf;

import com.zipow.videobox.ConfService;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.MeetingInfoProtos;

import java.util.concurrent.Callable;

public class H323EnabledCallable implements Callable<Boolean> {
  public Boolean call() {
    CmmConfContext cmmConfContext = ConfMgr.getInstance().getConfContext();
    if (cmmConfContext != null) {
      MeetingInfoProtos.MeetingInfoProto meetingInfoProto = cmmConfContext.getMeetingItem();
      if (meetingInfoProto != null)
        return Boolean.valueOf(meetingInfoProto.getIsH323Enabled()); 
    } 
    return Boolean.valueOf(false);
  }

  public H323EnabledCallable(ConfService.ServiceImpl serviceImpl) {}
}
