/*
 * Deferred UI event with no payload that treats its target element as the welcome activity and
 * calls the static showWelcome.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.WelcomeActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class WelcomeNoArgAction extends EventAction {
    public WelcomeNoArgAction(WelcomeActivity welcomeActivity, String name) {
        super(name);
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        WelcomeActivity.showWelcome((WelcomeActivity) iUIElement);
    }
}
