// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZoomBuddyGroup: a personal buddy group
// of the messenger, in plain fields.
package com.zipow.videobox.ptapp.mm;

public class ZoomBuddyGroup {
  public String xmppId;
  public String name;

  public ZoomBuddyGroup(String xmppId, String name) {
    this.xmppId = xmppId;
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
