// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZMSortUtil: orders buddies (by jid) by their
// screen names, those starting with the keyword first.
package com.zipow.videobox.ptapp.mm;

import com.zipow.videobox.ptapp.PTApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ZMSortUtil {
  public static List<String> sortBuddies(List<String> jids, int sortType, final String keyword) {
    final ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
    List<String> sorted = new ArrayList<>(jids);
    Collections.sort(sorted, new Comparator<String>() {
      @Override
      public int compare(String first, String second) {
        String firstName = nameOf(messenger, first);
        String secondName = nameOf(messenger, second);
        boolean firstStarts = keyword != null && firstName.startsWith(keyword);
        boolean secondStarts = keyword != null && secondName.startsWith(keyword);
        if (firstStarts != secondStarts) {
          return firstStarts ? -1 : 1;
        }
        return firstName.compareTo(secondName);
      }
    });
    return sorted;
  }

  private static String nameOf(ZoomMessenger messenger, String jid) {
    ZoomBuddy buddy = messenger == null ? null : messenger.getBuddyWithJID(jid);
    String name = buddy == null || buddy.screenName == null ? jid : buddy.screenName;
    return name == null ? "" : name.toLowerCase();
  }
}
