// Stand-in for the meeting SDK's com.zipow.videobox.view.HoldCallListItemView: the row of a call on hold
// as a line of text (the call's name, then what the hold is).
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.TextView;

import app.conf.interpretation.ChatViewFactory;
import app.conf.interpretation.HoldCallItem;

public class HoldCallListItemView extends TextView {
  public HoldCallItem item;
  public ChatViewFactory.ViewCallback callback;

  public HoldCallListItemView(Context context) {
    super(context);
  }

  public void bindItem(HoldCallItem item, ChatViewFactory.ViewCallback callback) {
    this.item = item;
    this.callback = callback;
    setText(item.getLabel() + "\n" + item.getDescription());
  }
}
