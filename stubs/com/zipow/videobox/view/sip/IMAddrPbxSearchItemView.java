// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.IMAddrPbxSearchItemView: a phone search row
// showing the contact's name and first number.
package com.zipow.videobox.view.sip;

import android.content.Context;
import android.widget.TextView;

import com.zipow.videobox.view.IMAddrBookItem;

public class IMAddrPbxSearchItemView extends TextView {
  public IMAddrBookItem item;

  public IMAddrPbxSearchItemView(Context context) {
    super(context);
  }

  public void bindItem(IMAddrBookItem item, String keyword, int displayFlag, boolean showPresence,
      boolean showNumber) {
    this.item = item;
    String number = showNumber && !item.phoneNumbers.isEmpty() ? "\n" + item.phoneNumbers.get(0) : "";
    setText(item.screenName + number);
  }
}
