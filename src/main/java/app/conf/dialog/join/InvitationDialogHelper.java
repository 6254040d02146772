/*
 * Builds the alert and shows it at once on the given meeting activity; each button hands the same
 * invitation item back to PTApp, either accepting or declining it.
 */
package app.conf.dialog.join;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTAppProtos;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;

/**
 * Offers a meeting invitation that arrives during a meeting: accept or decline it.
 */
public class InvitationDialogHelper {
    public static void show(ConfActivity activity, PTAppProtos.InvitationItem invitationItem) {
        AlertDialog2.Builder builder = new AlertDialog2.Builder(activity);
        // The message format gets the sender's screen name and the meeting number, which
        // String.valueOf turns into text.
        builder.params.setMessage(activity.getString(R.string.zm_msg_meeting_invitation, invitationItem.getFromUserScreenName(),
                String.valueOf(invitationItem.getMeetingNumber())));
        builder.setPositiveButton(R.string.zm_btn_accept, (dialog, which) -> PTApp.getInstance().acceptInvitation(invitationItem));
        builder.setNegativeButton(R.string.zm_btn_decline, (dialog, which) -> PTApp.getInstance().declineInvitation(invitationItem));
        builder.create().show();
    }
}
