// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.ReactionEmojiContextMenuHeaderView: the header of
// a message's context menu; its "more" button asks for the emoji panel.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.buddygrid.ChatItem;

public class ReactionEmojiContextMenuHeaderView extends LinearLayout {
  public ChatItem message;
  public boolean mine;
  public TextView moreButton;

  public ReactionEmojiContextMenuHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    moreButton = new TextView(context);
    moreButton.setText("+");
    addView(moreButton);
  }

  public void bind(ChatItem message, boolean mine, AbsMessageView.OnMessageActionListener listener) {
    this.message = message;
    this.mine = mine;
    moreButton.setOnClickListener(v -> listener.onReactionSelected(message));
  }
}
