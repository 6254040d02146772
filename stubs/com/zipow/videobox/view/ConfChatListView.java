// Stand-in for the meeting SDK's com.zipow.videobox.view.ConfChatListView: the in-meeting chat list over
// app/conf's ChatAdapter. Messages that arrived since the last refresh wait in pendingIds; a refresh
// redraws the list.
package com.zipow.videobox.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import app.conf.interpretation.ChatAdapter;
import app.conf.interpretation.ChatMessageItem;

import java.util.ArrayList;
import java.util.List;

public class ConfChatListView extends ListView {
  public final ChatAdapter adapter;
  public final List<String> pendingIds = new ArrayList<>();
  public final Handler handler = new Handler(Looper.getMainLooper());
  public Runnable pendingTask;
  public boolean needsRefresh;

  public ConfChatListView(Context context) {
    super(context);
    adapter = new ChatAdapter(context);
    setAdapter(adapter);
  }

  /** The list's item at the position or, when the position is negative, the meeting's message with the id. */
  public ChatMessageItem getMessageItem(int position, String messageId) {
    if (position >= 0) {
      return (ChatMessageItem) adapter.getItem(position);
    }
    return ChatMessageItem.loadMessage(messageId, false);
  }

  public void refresh() {
    needsRefresh = false;
    adapter.notifyDataSetChanged();
  }
}
