// Stand-in for the meeting SDK's com.zipow.videobox.view.ChatMeetToolbar: the chat screen's meeting
// toolbar; a toolbar action goes to the handler given with it.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.LinearLayout;

import app.conf.interpretation.ToolbarHandler;

public class ChatMeetToolbar extends LinearLayout {
  public ChatMeetToolbar(Context context) {
    super(context);
  }

  public static void handleToolbarAction(ChatMeetToolbar toolbar, ToolbarHandler handler) {
    handler.onToolbarAction(toolbar);
  }
}
