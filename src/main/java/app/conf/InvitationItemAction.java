/*
 * Deferred UI event that shows the invitation dialog for the captured invitation item on the
 * conference activity it runs against.
 */
package app.conf;

import androidx.annotation.Nullable;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.ptapp.PTAppProtos;

import app.conf.dialog.join.InvitationDialogHelper;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class InvitationItemAction extends EventAction {
    public final PTAppProtos.InvitationItem invitationItem;

    public InvitationItemAction(ConfActivity confActivity, String name, PTAppProtos.InvitationItem invitationItem) {
        super(name);
        this.invitationItem = invitationItem;
    }

    @Override
    public void run(@Nullable IUIElement iUIElement) {
        // Casting a null element yields null without error, and the dialog is shown only when the
        // element is non-null.
        ConfActivity confActivity = (ConfActivity) iUIElement;
        if (iUIElement != null) {
            InvitationDialogHelper.show(confActivity, this.invitationItem);
        }
    }
}
