// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.AddCompanyContactsItemView: a contact's row in
// the add-contacts list, showing the contact's name and email.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.widget.TextView;

import app.chat.buddygrid.ContactItem;

public class AddCompanyContactsItemView extends TextView {
  public ContactItem contactItem;

  public AddCompanyContactsItemView(Context context) {
    super(context);
  }

  public void setContactItem(ContactItem item) {
    contactItem = item;
    setText(item.email == null ? item.getContactName() : item.getContactName() + " <" + item.email + ">");
  }
}
