// Stand-in for the meeting SDK's com.zipow.videobox.view.IMAddrBookListView: the address-book list.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.ListView;

public class IMAddrBookListView extends ListView {
  public IMAddrBookListView(Context context) {
    super(context);
  }
}
