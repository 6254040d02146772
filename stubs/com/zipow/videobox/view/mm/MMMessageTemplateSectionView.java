// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMMessageTemplateSectionView: a section
// of a template card, one item view per text block; item and "more actions" taps go to the
// message view's listeners.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import app.chat.blocks.TemplateActionInfo;
import app.chat.blocks.TextBlock;
import app.chat.buddygrid.ChatItem;

public class MMMessageTemplateSectionView extends LinearLayout {
  public static class TemplateClickListener implements MMMessageTemplateItemView.OnClickTemplateListener {
    public final MMMessageTemplateSectionView outer;

    public TemplateClickListener(MMMessageTemplateSectionView outer) {
      this.outer = outer;
    }
  }

  public AbsMessageView.OnClickTemplateListener mOnClickTemplateListener;
  public AbsMessageView.OnClickTemplateActionMoreListener mOnClickTemplateActionMoreListener;

  public MMMessageTemplateSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public AbsMessageView.OnClickTemplateListener getmOnClickTemplateListener() {
    return mOnClickTemplateListener;
  }

  public AbsMessageView.OnClickTemplateActionMoreListener getmOnClickTemplateActionMoreListener() {
    return mOnClickTemplateActionMoreListener;
  }

  public void setData(ChatItem message, List<TextBlock> items, String actionKey, List<TemplateActionInfo> actions) {
    removeAllViews();
    for (TextBlock item : items) {
      MMMessageTemplateItemView itemView = new MMMessageTemplateItemView(getContext());
      itemView.templateHolder = new MMMessageTemplateSectionView$ItemHandler(this);
      itemView.onClickTemplateListener = new TemplateClickListener(this);
      itemView.setData(message, item, actionKey, actions);
      addView(itemView);
    }
  }
}
