// Stand-in for the meeting SDK's com.zipow.videobox.view.ConfChatItemView: one in-meeting chat message as
// a line of text (sender, then the message), in its public and private kinds. The option picked from its
// long-press menu is kept in a plain field.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.TextView;

import app.conf.interpretation.ChatMessageItem;
import app.ui.alert.MenuItem2;

public class ConfChatItemView extends TextView {
  public ChatMessageItem chatItem;
  public ContextMenuItem selectedMenuItem;

  public ConfChatItemView(Context context) {
    super(context);
  }

  public void setChatItem(ChatMessageItem chatItem) {
    this.chatItem = chatItem;
    setText(chatItem.senderName + ": " + chatItem.content);
  }

  public static void onContextMenuItemClick(ConfChatItemView view, ContextMenuItem item) {
    view.selectedMenuItem = item;
  }

  /** An option of the message's long-press menu. */
  public static class ContextMenuItem extends MenuItem2 {
    public ContextMenuItem(int action, String label) {
      super(action, label);
    }
  }

  public static class ConfChatPublicItemView extends ConfChatItemView {
    public ConfChatPublicItemView(Context context) {
      super(context);
    }
  }

  public static class ConfChatPrivateItemView extends ConfChatItemView {
    public ConfChatPrivateItemView(Context context) {
      super(context);
    }
  }
}
