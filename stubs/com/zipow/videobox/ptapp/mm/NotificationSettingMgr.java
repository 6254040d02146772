// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.NotificationSettingMgr: the contacts whose
// messages always notify, and the unread-channel ordering setting.
package com.zipow.videobox.ptapp.mm;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingMgr {
  public final List<String> personSetting = new ArrayList<>();
  public boolean keepAllUnreadChannelOnTop;

  public List<String> getPersonSetting() {
    return personSetting;
  }

  public boolean applyPersonSetting(List<String> added, List<String> removed) {
    if (added != null) {
      personSetting.addAll(added);
    }
    if (removed != null) {
      personSetting.removeAll(removed);
    }
    return true;
  }

  public boolean keepAllUnreadChannelOnTop() {
    return keepAllUnreadChannelOnTop;
  }
}
