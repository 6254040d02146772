// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZMBuddySyncInstance: the synced buddy list,
// read from the messenger's buddies. The SDK's misspelt getInsatance is kept.
package com.zipow.videobox.ptapp.mm;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.view.IMAddrBookItem;

public class ZMBuddySyncInstance {
  public static final ZMBuddySyncInstance instance = new ZMBuddySyncInstance();

  public static ZMBuddySyncInstance getInsatance() {
    return instance;
  }

  public IMAddrBookItem getBuddyByJid(String jid, boolean includeOffline) {
    ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
    return messenger == null ? null : IMAddrBookItem.fromZoomBuddy(messenger.getBuddyWithJID(jid));
  }
}
