/*
 * Reports whether a call-out is in progress, answering false when the conference status object is
 * missing.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfService;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;

import java.util.concurrent.Callable;

public class CallOutInProgressCallable implements Callable<Boolean> {
  @NonNull
  public Boolean call() {
    // Defaults to false so a missing status object yields false instead of a null result.
    boolean inProgress = false;
    CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
    if (cmmConfStatus != null)
      inProgress = cmmConfStatus.isCallOutInProgress(); 
    return Boolean.valueOf(inProgress);
  }

  public CallOutInProgressCallable(ConfService.ServiceImpl serviceImpl) {}
}
