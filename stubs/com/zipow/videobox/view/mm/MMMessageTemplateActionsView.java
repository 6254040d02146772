// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMMessageTemplateActionsView: a template
// card's action buttons (the first MAX_SHOWN, then "More"); a button sends its action to the chat.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

import java.util.List;

import app.chat.blocks.TemplateActionInfo;
import app.chat.buddygrid.ChatItem;
import app.chat.buddygrid.TemplateActionClickListener;
import app.chat.buddygrid.TemplateActionSendListener;

public class MMMessageTemplateActionsView extends LinearLayout {
  public static final int MAX_SHOWN = 3;

  public interface OnClickActionListener {
  }

  public OnClickActionListener onClickActionListener;

  public MMMessageTemplateActionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setActions(ChatItem message, String actionKey, List<TemplateActionInfo> actions) {
    removeAllViews();
    if (actions == null) {
      return;
    }
    for (int i = 0; i < actions.size() && i < MAX_SHOWN; i++) {
      Button button = new Button(getContext());
      button.setText(actions.get(i).name);
      button.setOnClickListener(new TemplateActionSendListener(this, message, actionKey, actions.get(i)));
      addView(button);
    }
    if (actions.size() > MAX_SHOWN) {
      Button more = new Button(getContext());
      more.setText("...");
      more.setOnClickListener(new TemplateActionClickListener(this, message, actionKey, actions));
      addView(more);
    }
  }

  public static void handleTemplateAction(MMMessageTemplateActionsView view, String sessionId, String messageId,
      String actionKey, String name, String value) {
    ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
    if (messenger != null) {
      messenger.sendTemplateAction(sessionId, messageId, actionKey, name, value);
    }
  }
}
