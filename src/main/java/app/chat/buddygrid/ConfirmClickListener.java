/*
 * Dialog click handler that ignores which button fired it, hangs up the current SIP call, and then
 * removes buddyId through BuddyRemovalHandler.
 */
package app.chat.buddygrid;

import android.content.DialogInterface;

import app.sip.line.SipCallManager;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final BuddyRemovalHandler owner;
    public final long buddyId;

    public ConfirmClickListener(BuddyRemovalHandler owner, long buddyId) {
        this.owner = owner;
        this.buddyId = buddyId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SipCallManager.getInstance().hangUp();
        BuddyRemovalHandler.removeBuddy(owner, buddyId);
    }
}
