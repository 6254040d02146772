package app.conf.interpretation;

import android.view.View;

import com.zipow.videobox.view.InviteBuddyListView;

public class InviteBuddyClickListener implements View.OnClickListener {
    
    public final InviteBuddyListView listView;
    
    public InviteBuddyClickListener(InviteBuddyListView listView) {
        this.listView = listView;
    }
    
    @Override
    public void onClick(View v) {
        // Forwards the tap to the list view's invite listener; the tapped view is ignored.
        listView.inviteListener.onInviteClicked();
    }

}
