/*
 * Shows the conference info dialog on the activity captured at construction, unless the meeting is
 * in silent mode or this is a direct-share client.
 */
package app.conf;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.util.ConfLocalHelper;

import app.conf.dialog.ConfInfoDialog;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfSilentModeShowAction extends EventAction {
    public final ConfActivityNormal activity;

    public ConfSilentModeShowAction(ConfActivityNormal confActivityNormal, String name) {
        super(name);
        this.activity = confActivityNormal;
    }

    @Override
    public void run(IUIElement iUIElement) {
        if (!ConfLocalHelper.isInSilentMode() && !ConfLocalHelper.isDirectShareClient()) {
            // The dialog is created and stored on the activity the first time. Later runs reuse
            // that instance and show it again only if it is not already shown, which prevents
            // stacking duplicate dialogs.
            if (this.activity.infoDialog == null) {
                this.activity.infoDialog = new ConfInfoDialog();
                this.activity.infoDialog.show(this.activity.getSupportFragmentManager(), ConfInfoDialog.class.getName());
            } else if (!this.activity.infoDialog.isShown()) {
                this.activity.infoDialog.show(this.activity.getSupportFragmentManager(), ConfInfoDialog.class.getName());
            }
        }
    }
}
