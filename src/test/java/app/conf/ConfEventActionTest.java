package app.conf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zipow.videobox.ConfActivityNormal;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConfEventActionTest {
    @Test
    public void queuedToolbarActionWaitsForTheMeetingScreenThenExpandsTheHintForFiveSeconds() {
        ActivityController<ConfActivityNormal> controller = Robolectric.buildActivity(ConfActivityNormal.class).create();
        ConfActivityNormal activity = controller.get();

        activity.getEventTaskManager().push(new ConfActivityNormalToolbarAction(activity, "showToolbarHint", false));
        assertEquals(View.VISIBLE, activity.toolbarHintView.getVisibility());

        controller.start().resume();
        assertEquals(View.GONE, activity.toolbarHintView.getVisibility());
        assertEquals(View.VISIBLE, activity.toolbarHintExpandedView.getVisibility());
        assertEquals(View.VISIBLE, activity.topToolbar.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.GONE, activity.toolbarHintExpandedView.getVisibility());
        assertEquals(View.GONE, activity.topToolbar.getVisibility());
    }
}
