/*
 * Checks that actions pushed to the meeting activity's event task manager run at the right time: a
 * toolbar hint action waits until the activity starts and resumes, and a tip action shows a
 * message tip. Both effects end after 5000 ms.
 */
package app.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zipow.videobox.ConfActivityNormal;

import app.conf.interpretation.MessageTipFragment;
import edu.lormelia.family_hifazat.R;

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
        // Only create runs, so the activity is not yet started or resumed when the action is
        // pushed.
        ActivityController<ConfActivityNormal> controller = Robolectric.buildActivity(ConfActivityNormal.class).create();
        ConfActivityNormal activity = controller.get();

        activity.getEventTaskManager().push(new ConfActivityNormalToolbarAction(activity, "showToolbarHint", false));
        // The collapsed hint is still visible, which shows the pushed action has not run yet.
        assertEquals(View.VISIBLE, activity.toolbarHintView.getVisibility());

        // Start and resume let the queued action run: the short hint hides, and the expanded hint
        // and the top toolbar show.
        controller.start().resume();
        assertEquals(View.GONE, activity.toolbarHintView.getVisibility());
        assertEquals(View.VISIBLE, activity.toolbarHintExpandedView.getVisibility());
        assertEquals(View.VISIBLE, activity.topToolbar.getVisibility());

        // Advancing the main looper clock by exactly 5000 ms must be enough for both to hide
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.GONE, activity.toolbarHintExpandedView.getVisibility());
        assertEquals(View.GONE, activity.topToolbar.getVisibility());
    }

    @Test
    public void tipActionShowsTheMeetingTipWithItsMessageForFiveSeconds() {
        ConfActivityNormal activity = Robolectric.buildActivity(ConfActivityNormal.class).setup().get();

        activity.getEventTaskManager().push(new ConfTipAction(activity, "showTip", R.string.zm_lbl_meeting_show_join_leave_tip_117565));
        // Idles so the tip fragment, found by its class-name tag, is added and its dialog is
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        MessageTipFragment tip = (MessageTipFragment) activity.getSupportFragmentManager().findFragmentByTag(MessageTipFragment.class.getName());
        TextView message = tip.getTip().findViewById(R.id.txtMessage);
        assertEquals(activity.getString(R.string.zm_lbl_meeting_show_join_leave_tip_117565), message.getText().toString());
        assertTrue(tip.getDialog().isShowing());

        // After 5000 ms the tip must no longer be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(MessageTipFragment.isShowing(activity.getSupportFragmentManager(), MessageTipFragment.class.getName()));
    }
}
