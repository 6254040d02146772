// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZMBuddySyncInstance: the synced buddy list,
// read from the messenger's buddies. The SDK's misspelt getInsatance is kept.
package com.zipow.videobox.ptapp.mm;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.view.IMAddrBookItem;

import java.util.List;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

public class ZMBuddySyncInstance {
  public static final ZMBuddySyncInstance instance = new ZMBuddySyncInstance();

  public static ZMBuddySyncInstance getInsatance() {
    return instance;
  }

  public final ListenerList listeners = new ListenerList();

  public void addListener(ZMBuddyListListener listener) {
    listeners.add(listener);
  }

  public void removeListener(ZMBuddyListListener listener) {
    listeners.remove(listener);
  }

  public IMAddrBookItem getBuddyByJid(String jid, boolean includeOffline) {
    ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
    return messenger == null ? null : IMAddrBookItem.fromZoomBuddy(messenger.getBuddyWithJID(jid));
  }

  public interface ZMBuddyListListener extends IListener {
    void onBuddyListUpdate();

    void onBuddyInfoUpdate(List<String> modifiedBuddies, List<String> deletedBuddies);
  }
}
