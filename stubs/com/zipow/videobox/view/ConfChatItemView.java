// Stand-in for the meeting SDK's com.zipow.videobox.view.ConfChatItemView: one in-meeting chat message as
// a line of text (sender, then the message), in its public and private kinds.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.TextView;

import app.conf.interpretation.ChatMessageItem;

public class ConfChatItemView extends TextView {
  public ChatMessageItem chatItem;

  public ConfChatItemView(Context context) {
    super(context);
  }

  public void setChatItem(ChatMessageItem chatItem) {
    this.chatItem = chatItem;
    setText(chatItem.senderName + ": " + chatItem.content);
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
