// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.MMZoomBuddyGroup: the contact list's
// view of one buddy group (its XMPP id and name).
package com.zipow.videobox.ptapp.mm;

public class MMZoomBuddyGroup {
  public String xmppId;
  public String name;

  public MMZoomBuddyGroup(String xmppId, String name) {
    this.xmppId = xmppId;
    this.name = name;
  }

  public String getXmppId() {
    return xmppId;
  }

  public String getName() {
    return name;
  }
}
