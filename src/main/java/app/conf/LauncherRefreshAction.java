/*
 * Deferred UI event that treats its target element as the launcher activity and calls the static
 * refreshView for it.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.LauncherActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class LauncherRefreshAction extends EventAction {
    public LauncherRefreshAction(LauncherActivity launcherActivity, String name) {
        super(name);
    }

    @Override
    public void run(@NonNull IUIElement iUIElement) {
        LauncherActivity.refreshView((LauncherActivity) iUIElement);
    }
}
