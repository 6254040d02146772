// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.ReactionEmojiSampleView: a row of sample
// reaction emojis and a "more" button for a message.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.buddygrid.ChatItem;
import com.zipow.videobox.view.mm.sticker.CommonEmojiPanelView;

public class ReactionEmojiSampleView extends LinearLayout {
  public interface OnReactionEmojiSampleListener {
    void onReactionSelected(ChatItem message);

    void onReactionEmojiClick(android.view.View view, int position, CharSequence text, Object data);
  }

  public ChatItem message;
  public OnReactionEmojiSampleListener listener;

  public ReactionEmojiSampleView(Context context) {
    super(context);
    for (int i = 0; i < CommonEmojiPanelView.EMOJIS.length; i++) {
      int position = i;
      TextView view = new TextView(context);
      view.setText(CommonEmojiPanelView.EMOJIS[i]);
      view.setOnClickListener(v -> {
        if (listener != null) {
          listener.onReactionEmojiClick(v, position, CommonEmojiPanelView.EMOJIS[position], message);
        }
      });
      addView(view);
    }
    TextView more = new TextView(context);
    more.setText("+");
    more.setOnClickListener(v -> {
      if (listener != null) {
        listener.onReactionSelected(message);
      }
    });
    addView(more);
  }

  public void bind(ChatItem message) {
    this.message = message;
  }

  public void setOnReactionEmojiSampleListener(OnReactionEmojiSampleListener listener) {
    this.listener = listener;
  }
}
