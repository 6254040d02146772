/*
 * Reads the call-me status from the conference status object and returns 0 when no status object
 * exists.
 */
package app.conf;

import com.zipow.videobox.ConfService;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;

import java.util.concurrent.Callable;

public class CallMeStatusCallable implements Callable<Integer> {
  public Integer call() {
    CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
    if (cmmConfStatus != null)
      return Integer.valueOf(cmmConfStatus.getCallMeStatus()); 
    return Integer.valueOf(0);
  }

  /**
   * The service argument is not stored; call() reads only global ConfMgr state.
   */
  public CallMeStatusCallable(ConfService.ServiceImpl serviceImpl) {}
}
