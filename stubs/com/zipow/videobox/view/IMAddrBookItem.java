// Stand-in for the meeting SDK's com.zipow.videobox.view.IMAddrBookItem: an address-book entry (a chat
// contact or a phone contact) in plain fields; its row view shows the name. A confirmed action on it (the
// list's prompt) is kept in a plain field.
package com.zipow.videobox.view;

import com.zipow.videobox.ptapp.ABContactsCache;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import java.util.ArrayList;
import java.util.List;

public class IMAddrBookItem implements java.io.Serializable {
  public String jid;
  public String screenName;
  public String email;
  public String avatarPath;
  public String sortKey;
  public int accountType;
  public int displayFlag;
  public String signature;
  public final List<String> emails = new ArrayList<>();
  public final List<String> phoneNumbers = new ArrayList<>();
  public boolean actionConfirmed;

  public void confirmAction(Context context) {
    actionConfirmed = true;
  }

  public static IMAddrBookItem fromContact(ABContactsCache.Contact contact) {
    if (contact == null) {
      return null;
    }
    IMAddrBookItem item = new IMAddrBookItem();
    item.screenName = contact.displayName;
    item.phoneNumbers.addAll(contact.phoneNumbers);
    return item;
  }

  public static IMAddrBookItem fromZoomBuddy(ZoomBuddy buddy) {
    if (buddy == null) {
      return null;
    }
    IMAddrBookItem item = new IMAddrBookItem();
    item.jid = buddy.jid;
    item.screenName = buddy.screenName;
    item.avatarPath = buddy.localPicturePath;
    item.signature = buddy.signature;
    if (buddy.phoneNumber != null) {
      item.phoneNumbers.add(buddy.phoneNumber);
    }
    return item;
  }

  public String getSignature() {
    return signature;
  }

  public int getEmailCount() {
    return emails.size();
  }

  public String getEmail(int index) {
    return emails.get(index);
  }

  public String getPhoneNumber(int index) {
    return phoneNumbers.get(index);
  }

  public View getView(Context context, View convertView, boolean showPresence, boolean showCheck) {
    TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
    view.setText(screenName);
    return view;
  }
}
