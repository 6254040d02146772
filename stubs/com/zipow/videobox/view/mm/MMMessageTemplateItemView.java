// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMMessageTemplateItemView: one text
// block of a template card: its text (tap: the item's click), collapsed behind a row while the
// block is disabled, and the card's actions.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.chat.blocks.TemplateActionInfo;
import app.chat.blocks.TextBlock;
import app.chat.buddygrid.ActionListenerWrapper;
import app.chat.buddygrid.ChatItem;
import app.chat.buddygrid.ExpandCollapseClickListener;
import app.chat.buddygrid.TemplateClickListener;
import app.chat.buddygrid.TemplateHolder;

public class MMMessageTemplateItemView extends LinearLayout {
  public interface OnClickTemplateListener {
  }

  public TemplateHolder templateHolder;
  public ChatItem messageItem;
  public OnClickTemplateListener onClickTemplateListener;
  public TextView headerText;
  public LinearLayout contentLayout;
  public LinearLayout collapsedLayout;
  public MMMessageTemplateActionsView actionsView;

  public MMMessageTemplateItemView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    headerText = new TextView(context);
    contentLayout = new LinearLayout(context);
    contentLayout.setOrientation(VERTICAL);
    collapsedLayout = new LinearLayout(context);
    TextView showMore = new TextView(context);
    showMore.setText("...");
    collapsedLayout.addView(showMore);
    actionsView = new MMMessageTemplateActionsView(context, null);
    actionsView.onClickActionListener = new ActionListenerWrapper(this);
    contentLayout.addView(actionsView);
    addView(headerText);
    addView(contentLayout);
    addView(collapsedLayout);
  }

  public void setData(ChatItem message, TextBlock block, String actionKey, List<TemplateActionInfo> actions) {
    messageItem = message;
    headerText.setText(block.text);
    headerText.setOnClickListener(new TemplateClickListener(this, block));
    actionsView.setActions(message, actionKey, actions);
    contentLayout.setVisibility(block.disabled ? View.GONE : View.VISIBLE);
    headerText.setVisibility(block.disabled ? View.GONE : View.VISIBLE);
    collapsedLayout.setVisibility(block.disabled ? View.VISIBLE : View.GONE);
    collapsedLayout.setOnClickListener(new ExpandCollapseClickListener(this, contentLayout, collapsedLayout, headerText, block));
  }
}
