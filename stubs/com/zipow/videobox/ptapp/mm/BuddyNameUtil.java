// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.BuddyNameUtil: a contact's shown name.
package com.zipow.videobox.ptapp.mm;

public class BuddyNameUtil {
  public static String getBuddyDisplayName(ZoomBuddy buddy, Object addrBookItem) {
    return buddy == null ? "" : buddy.screenName;
  }
}
