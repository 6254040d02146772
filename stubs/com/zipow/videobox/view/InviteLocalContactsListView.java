// Stand-in for the meeting SDK's com.zipow.videobox.view.InviteLocalContactsListView: the list of the
// phone's contacts to invite; its action button tells the listener set on it.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.ListView;

public class InviteLocalContactsListView extends ListView {
  public ActionListener actionListener;

  public InviteLocalContactsListView(Context context) {
    super(context);
  }

  public void onActionClick() {
    if (actionListener != null) {
      actionListener.onAction();
    }
  }

  public interface ActionListener {
    void onAction();
  }
}
