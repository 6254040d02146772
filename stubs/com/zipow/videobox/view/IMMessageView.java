// Stand-in for the meeting SDK's com.zipow.videobox.view.IMMessageView: a chat message's view; the option
// picked from its long-press menu is kept in a plain field.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.alert.MenuItem2;

public class IMMessageView extends LinearLayout {
  public MessageItem selectedItem;

  public IMMessageView(Context context) {
    super(context);
  }

  public static void onMessageItemSelected(IMMessageView view, MessageItem item) {
    view.selectedItem = item;
  }

  /** An option of the message's menu. */
  public static class MessageItem extends MenuItem2 {
    public MessageItem(int action, String label) {
      super(action, label);
    }
  }
}
