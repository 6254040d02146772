// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.sticker.CommonEmojiPanelView: the panel of
// common emojis; a tapped one goes to the listener.
package com.zipow.videobox.view.mm.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.buddygrid.emoji.EmojiSelection;
import com.zipow.videobox.util.EmojiHelper;

public class CommonEmojiPanelView extends LinearLayout {
  public interface OnCommonEmojiClickListener {
    void onEmojiClick(EmojiHelper.EmojiIndex emoji);

    void onCommonEmojiClick(EmojiSelection selection);
  }

  public static final String[] EMOJIS = {"\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDE4F"};

  public OnCommonEmojiClickListener listener;

  public CommonEmojiPanelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    for (String emoji : EMOJIS) {
      TextView view = new TextView(context);
      view.setText(emoji);
      view.setOnClickListener(v -> {
        if (listener != null) {
          listener.onCommonEmojiClick(new EmojiSelection(emoji));
        }
      });
      addView(view);
    }
  }

  public void setOnCommonEmojiClickListener(OnCommonEmojiClickListener listener) {
    this.listener = listener;
  }
}
