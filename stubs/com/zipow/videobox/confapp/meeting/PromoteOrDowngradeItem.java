// Stand-in for the meeting SDK's com.zipow.videobox.confapp.meeting.PromoteOrDowngradeItem: a request
// to move a webinar user between attendee and panelist.
package com.zipow.videobox.confapp.meeting;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;

public class PromoteOrDowngradeItem {
  public long userId;
  public String name;
  public int type;

  /** The request for a present user, else null. */
  public static PromoteOrDowngradeItem getPromoteAttendeeItem(long userId, int type) {
    CmmUser user = ConfMgr.getInstance().getUserById(userId);
    if (user == null) {
      return null;
    }
    PromoteOrDowngradeItem item = new PromoteOrDowngradeItem();
    item.userId = userId;
    item.name = user.getScreenName();
    item.type = type;
    return item;
  }
}
