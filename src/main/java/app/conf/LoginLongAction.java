/*
 * Deferred UI event that treats its target element as the login activity and passes the captured
 * long value to the static handleLongValue.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.LoginActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class LoginLongAction extends EventAction {
    /**
     * Set once at construction and delivered unchanged when the action runs.
     */
    public final long data;

    public LoginLongAction(LoginActivity loginActivity, String name, long data) {
        super(name);
        this.data = data;
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        LoginActivity.handleLongValue((LoginActivity) iUIElement, this.data);
    }
}
