// Stand-in for the meeting SDK's com.zipow.videobox.view.IMBuddyItemView: a chat contact's row, showing
// the name and, when there are any, the unread messages.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.TextView;

import app.conf.interpretation.BuddyListItem;

public class IMBuddyItemView extends TextView {
  public BuddyListItem buddyListItem;

  public IMBuddyItemView(Context context) {
    super(context);
  }

  public void setBuddyListItem(BuddyListItem item) {
    buddyListItem = item;
    setText(item.unreadCount > 0 ? item.screenName + " (" + item.unreadCount + ")" : item.screenName);
  }
}
