// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMChatBuddiesGridView: the chat info
// screen's member grid. Its add button, member taps and removals go to the host's listener; the
// remove button (confirm) switches the grid to showing remove buttons on the members.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import app.chat.buddygrid.BuddyGridAdapter;
import app.chat.buddygrid.BuddyItem;

public class MMChatBuddiesGridView extends GridView {
  public interface GridViewListener {
    void onClickAddBuddy();

    void onClickBuddyItem(BuddyItem buddy);

    void onRemoveBuddy(BuddyItem buddy);
  }

  public BuddyGridAdapter adapter;
  public GridViewListener listener;

  public MMChatBuddiesGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    adapter = new BuddyGridAdapter(context, this);
    setAdapter(adapter);
  }

  public void confirm() {
    adapter.editable = true;
    adapter.notifyDataSetChanged();
  }

  public void onClickAddBuddy() {
    if (listener != null) {
      listener.onClickAddBuddy();
    }
  }

  public void onClickBuddyItem(BuddyItem buddy) {
    if (listener != null) {
      listener.onClickBuddyItem(buddy);
    }
  }

  public void removeBuddy(BuddyItem buddy) {
    adapter.buddies.remove(buddy);
    adapter.notifyDataSetChanged();
    if (listener != null) {
      listener.onRemoveBuddy(buddy);
    }
  }
}
