/*
 * Deferred UI event that switches the welcome activity between its primary and secondary panels
 * based on the captured value.
 */
package app.conf;

import android.view.View;

import androidx.annotation.NonNull;

import com.zipow.videobox.WelcomeActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class WelcomeVisibilityAction extends EventAction {
    public final long data;

    public WelcomeVisibilityAction(WelcomeActivity welcomeActivity, String name, long data) {
        super(name);
        this.data = data;
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        WelcomeActivity welcomeActivity = (WelcomeActivity) iUIElement;
        // The long is truncated to int. Only 1 and 2 show the secondary panel; anything else shows
        // the primary.
        int i = (int) this.data;
        // Because of the truncation, a value of 4294967297 becomes 1 and shows the secondary
        // panel.
        if (i == 1 || i == 2) {
            welcomeActivity.primaryPanel.setVisibility(View.GONE);
            welcomeActivity.secondaryPanel.setVisibility(View.VISIBLE);
            return;
        }
        // Both visibilities are always set, so exactly one panel is visible after each run.
        welcomeActivity.primaryPanel.setVisibility(View.VISIBLE);
        welcomeActivity.secondaryPanel.setVisibility(View.GONE);
    }
}
