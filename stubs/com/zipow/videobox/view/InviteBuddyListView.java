// Stand-in for the meeting SDK's com.zipow.videobox.view.InviteBuddyListView: the list of contacts to
// invite, with the listener told when Invite is pressed.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.ListView;

public class InviteBuddyListView extends ListView {
  public InviteListener inviteListener;

  public InviteBuddyListView(Context context) {
    super(context);
  }

  public interface InviteListener {
    void onInviteClicked();
  }
}
