package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfService;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;

import java.util.concurrent.Callable;

/**
 * Callable answering whether a call-out is in progress.
 */
public class CallOutInProgressCallable implements Callable<Boolean> {
  @NonNull
  public Boolean call() {
    boolean bool = false;
    CmmConfStatus cmmConfStatus = ConfMgr.getInstance().getConfStatusObj();
    if (cmmConfStatus != null)
      bool = cmmConfStatus.isCallOutInProgress(); 
    return Boolean.valueOf(bool);
  }

  public CallOutInProgressCallable(ConfService.ServiceImpl serviceImpl) {}
}
