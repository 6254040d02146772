// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.message.MessageLinkPreviewView: the link
// previews under a chat message; a tapped preview goes to its listener.
package com.zipow.videobox.view.mm.message;

import android.content.Context;
import android.widget.LinearLayout;

import app.chat.buddygrid.ChatItem;
import com.zipow.videobox.view.mm.AbsMessageView;

public class MessageLinkPreviewView extends LinearLayout {
  public ChatItem messageItem;
  public AbsMessageView.OnClickLinkPreviewListener onClickLinkPreviewListener;

  public MessageLinkPreviewView(Context context) {
    super(context);
  }

  public void setOnClickLinkPreviewListener(AbsMessageView.OnClickLinkPreviewListener listener) {
    onClickLinkPreviewListener = listener;
  }

  public AbsMessageView.OnClickLinkPreviewListener getOnClickLinkPreviewListener() {
    return onClickLinkPreviewListener;
  }
}
