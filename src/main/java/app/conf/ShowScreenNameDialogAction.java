/*
 * Deferred UI event that builds the screen-name dialog from the captured values and shows it on
 * the conference activity.
 */
package app.conf;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.conf.dialog.join.ScreenNameDialog;
import com.zipow.videobox.ConfActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ShowScreenNameDialogAction extends EventAction {
    /**
     * Passed to the dialog under the key "screenName" together with "urlAction" and "isStart".
     */
    public final String screenName;
    public final boolean isStart;
    public final String urlAction;

    public ShowScreenNameDialogAction(ConfActivity confActivity, String name, String screenName, String urlAction, boolean isStart) {
        super(name);
        this.screenName = screenName;
        this.urlAction = urlAction;
        this.isStart = isStart;
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        ConfActivity confActivity = (ConfActivity) iUIElement;
        ScreenNameDialog screenNameDialog = new ScreenNameDialog();
        Bundle bundle = new Bundle();
        // The dialog reads these keys from its arguments, so renaming any key here means changing
        // the dialog to match.
        bundle.putString("screenName", this.screenName);
        bundle.putString("urlAction", this.urlAction);
        bundle.putBoolean("isStart", this.isStart);
        screenNameDialog.setArguments(bundle);
        // Tagged with the dialog's class name so the fragment manager can find it by that tag
        // later.
        screenNameDialog.show(confActivity.getSupportFragmentManager(), ScreenNameDialog.class.getName());
    }
}
