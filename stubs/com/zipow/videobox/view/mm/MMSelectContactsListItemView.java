// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMSelectContactsListItemView: a contact's row
// in the select-contacts list: a check box labelled with the name (and email when asked).
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;

import app.chat.buddygrid.ContactSelectItem;

public class MMSelectContactsListItemView extends CheckBox {
  public ContactSelectItem item;
  public boolean showPresence;
  public Drawable checkMark;

  public MMSelectContactsListItemView(Context context) {
    super(context);
    checkMark = getButtonDrawable();
  }

  public void setCheckVisible(boolean visible) {
    setButtonDrawable(visible ? checkMark : null);
  }

  public void setItem(ContactSelectItem item, boolean addToGroup, boolean showEmail) {
    this.item = item;
    setText(showEmail && item.email != null ? item.screenName + " <" + item.email + ">" : item.screenName);
    setChecked(item.selected);
  }

  public void setCheckDisabled(boolean disabled) {
    setEnabled(!disabled);
  }

  public void setShowPresence(boolean show) {
    showPresence = show;
  }
}
