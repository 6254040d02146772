// Stand-in for the meeting SDK's com.zipow.videobox.view.LocalContactItemView: a phone contact's row,
// showing the contact's name.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.TextView;

import app.conf.interpretation.LocalContact;

public class LocalContactItemView extends TextView {
  public InviteLocalContactsListView parentListView;
  public LocalContact contactItem;

  public LocalContactItemView(Context context) {
    super(context);
  }

  public void setParentListView(InviteLocalContactsListView parentListView) {
    this.parentListView = parentListView;
  }

  public void setContactItem(LocalContact contactItem) {
    this.contactItem = contactItem;
    setText(contactItem.displayName);
  }
}
