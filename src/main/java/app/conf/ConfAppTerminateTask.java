/*
 * Shuts down the conference app through the Mainboard, then records in AppContext2 that no
 * conference process remains.
 */
package app.conf;

import com.zipow.videobox.mainboard.Mainboard;

public class ConfAppTerminateTask implements Runnable {
  public final AppContext2 owner;

  public final Mainboard mainboard;

  public ConfAppTerminateTask(AppContext2 appContext, Mainboard mainboard) {
    this.owner = appContext;
    this.mainboard = mainboard;
  }
  
  public void run() {
    this.mainboard.termConfAppForSDK();
    // The process id is reset to -1 before onConfAppTerminated runs, so that callback already sees
    // no conference process.
    AppContext2.setConfProcessId(this.owner, -1);
    this.owner.onConfAppTerminated();
  }
}
