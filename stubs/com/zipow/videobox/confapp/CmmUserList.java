// Stand-in for the meeting SDK's com.zipow.videobox.confapp.CmmUserList: the participants of the meeting.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

public class CmmUserList {
  public final List<CmmUser> users = new ArrayList<>();

  public boolean hasPureCallInUser() {
    for (CmmUser user : users) {
      if (user.pureCallInUser) {
        return true;
      }
    }
    return false;
  }

  public boolean hasNoAudioClientUser() {
    for (CmmUser user : users) {
      if (user.noAudioClientUser) {
        return true;
      }
    }
    return false;
  }
}
