/*
 * Verifies that the conference activity announces the recording status once per change through a
 * supplied view, and that the last text it announced survives recreation.
 */
package app.conf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.RecordMgr;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import common.ui.R;

@RunWith(RobolectricTestRunner.class)
public class ConfAccessibilityActivityTest {
    @Test
    public void recordingStateIsAnnouncedOnceAndKeptAcrossRecreation() {
        ActivityController<ConfAccessibilityActivity> controller = Robolectric.buildActivity(ConfAccessibilityActivity.class).setup();
        ConfAccessibilityActivity activity = controller.get();
        // Turns accessibility on in the shadow AccessibilityManager so the activity sees it as
        // enabled.
        shadowOf((AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        List<String> announced = new ArrayList<>();
        // Records every announcement in a list instead of sending it anywhere.
        View view = new View(activity) {
            @Override
            public void announceForAccessibility(CharSequence text) {
                announced.add(text.toString());
            }
        };
        RecordMgr recordMgr = new RecordMgr();
        ConfMgr.getInstance().recordMgr = recordMgr;
        ConfMgr.getInstance().confStatusObj = new CmmConfStatus();

        // Recording is still off here, and the final list has a single entry, so this call
        // announces nothing.
        activity.announceRecordingStatus(view, 79);
        recordMgr.recordingInProgress = true;
        activity.announceRecordingStatus(view, 79);
        activity.announceRecordingStatus(view, 79);
        // Two repeats with 79 and one call with 80 add nothing more, so only a change of status
        // text is announced.
        activity.announceRecordingStatus(view, 80);
        assertEquals(List.of(activity.getString(R.string.zm_record_status_recording)), announced);

        controller.recreate();
        ConfAccessibilityActivity recreated = controller.get();
        assertEquals(activity.getString(R.string.zm_record_status_recording), recreated.lastStatusText);
        // The restored lastStatusText equals the recording text, so the same status is not
        // announced again.
        recreated.announceRecordingStatus(view, 79);
        assertEquals(1, announced.size());
    }
}
