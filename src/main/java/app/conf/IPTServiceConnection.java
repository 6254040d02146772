/*
 * Connects the app context to the PT service binder. On connect it stores the interface, then runs
 * syncConfState, flushes buffered ConfIPCPort messages and initializes PTAppDelegation, in that
 * order. On disconnect it clears both service references, reports the PT process id as -1 and
 * leaves the conference when syncConfState returns true.
 */
package app.conf;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zipow.videobox.IPTService;
import com.zipow.videobox.confapp.ConfIPCPort;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.delegate.PTAppDelegation;

public class IPTServiceConnection implements ServiceConnection {
  public final AppContext2 owner;
  
  public IPTServiceConnection(AppContext2 appContext) {
    this.owner = appContext;
  }
  
  public void onServiceConnected(ComponentName name, IBinder service) {
    // Assigned before the calls that follow, so they run with the new interface already set on the
    // owner.
    this.owner.ptService = IPTService.Stub.asInterface(service);
    this.owner.syncConfState();
    ConfIPCPort.getInstance().sendBufferedMessages();
    PTAppDelegation.getInstance().initDelegations();
  }
  
  public void onServiceDisconnected(ComponentName name) {
    this.owner.ptService = null;
    this.owner.ptServiceProxy = null;
    this.owner.onPtProcessIdChanged(-1);
    // Runs after the references are cleared and the process id is reset, so syncConfState sees the
    // disconnected state.
    if (this.owner.syncConfState())
      ConfMgr.getInstance().leaveConference(); 
  }
}
