/*
 * Tests the meeting home screen: the meeting tab orders and formats a fixed list of meetings and
 * starts the one tapped, and the pager offers one page or four depending on which PTApp helpers
 * exist.
 */
package app.conf.interpretation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;


import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.MeetingHelper;
import com.zipow.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.ZoomProductHelper;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.conf.core.diagnostics.FeatureTabFragment;
import app.conf.core.diagnostics.MeetingTabFragment;
import app.sip.diagnostics.DialogHost;
import edu.lormelia.family_hifazat.R;

@RunWith(RobolectricTestRunner.class)
public class MeetingListTest {
    /**
     * Builds a meeting proto whose id is its topic; the start time is given in seconds.
     */
    private static MeetingInfoProto meeting(String topic, long number, MeetingInfoProto.MeetingType type, long startSeconds, int extendType) {
        return MeetingInfoProto.newBuilder().setTopic(topic).setMeetingNumber(number).setType(type)
                .setStartTime(startSeconds).setExtendMeetingType(extendType).setId(topic).build();
    }

    @Test
    public void meetingTabListsPersonalMeetingThenDatedThenRepeatingAndStartsTheTappedOne() {
        // Start times are in seconds, so the current time is converted from milliseconds.
        long now = System.currentTimeMillis() / 1000L;
        MeetingHelper helper = new MeetingHelper();
        // Meetings are added in the reverse of the expected order, so the list must sort rather
        // than keep insertion order.
        helper.meetings.add(meeting("Weekly rounds", 9990001111L, MeetingInfoProto.MeetingType.REPEAT, 0L, 0));
        helper.meetings.add(meeting("Board review", 5550001111L, MeetingInfoProto.MeetingType.SCHEDULE, now + 7200, 0));
        helper.meetings.add(meeting("Clinic huddle", 4440001111L, MeetingInfoProto.MeetingType.SCHEDULE, now + 3600, 0));
        // This entry, with extend type 1, is expected in row 0.
        helper.meetings.add(meeting("Personal room", 12345678901L, MeetingInfoProto.MeetingType.SCHEDULE, 0L, 1));
        PTApp.getInstance().meetingHelper = helper;

        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class,
                SimpleActivity.intent(RuntimeEnvironment.getApplication(), MeetingTabFragment.class.getName(), null))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((MeetingTabFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).listView;
        // Measuring and laying out at 1080 by 4000 px makes the ListView create views for all four
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        assertEquals(4, list.getChildCount());
        // The 11-digit number 12345678901 is shown grouped 3-4-4.
        assertEquals("123 4567 8901", ((TextView) list.getChildAt(0).findViewById(R.id.txtMeetingNo)).getText().toString());
        assertEquals("Clinic huddle", ((TextView) list.getChildAt(1).findViewById(R.id.txtTopic)).getText().toString());
        // Scheduled meetings follow in order of start time: +3600 s comes before +7200 s.
        assertEquals("Board review", ((TextView) list.getChildAt(2).findViewById(R.id.txtTopic)).getText().toString());
        View lastRow = list.getChildAt(3);
        assertEquals("Weekly rounds", ((TextView) lastRow.findViewById(R.id.txtTopic)).getText().toString());
        // The repeating meeting's time is INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, lastRow.findViewById(R.id.txtTime).getVisibility());
        // The 10-digit number 4440001111 is grouped 3-3-4 after the label.
        assertEquals("Meeting id 444 000 1111", ((TextView) list.getChildAt(1).findViewById(R.id.txtMeetingId)).getText().toString());

        list.getChildAt(1).findViewById(R.id.btnStart).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfActivity.class.getName(), started.getComponent().getClassName());
        // The start button launches ConfActivity with the row's meeting number as a long extra.
        assertEquals(4440001111L, started.getLongExtra("meetingNumber", 0L));
    }

    @Test
    public void homePagerHasOnlyTheMeetingTabWithoutProductHelperElseFeatureChatAndSettings() {
        PTApp app = PTApp.getInstance();
        // The helpers are saved here and restored in finally, since PTApp is shared with other
        // tests.
        ZoomProductHelper productHelper = app.zoomProductHelper;
        ZoomMessenger messenger = app.zoomMessenger;
        FragmentManager fragmentManager = Robolectric.setupActivity(SimpleActivity.class).getSupportFragmentManager();
        try {
            app.zoomProductHelper = null;
            MeetingPagerAdapter pager = new MeetingPagerAdapter(fragmentManager);
            assertEquals(1, pager.getCount());
            // The single page must be the same instance that getFragmentForType(6) returns, so a
            // lookup does not rebuild the page.
            assertSame(pager.getItem(0), pager.getFragmentForType(6));

            app.zoomProductHelper = new ZoomProductHelper();
            app.zoomMessenger = new ZoomMessenger();
            pager = new MeetingPagerAdapter(fragmentManager);
            // With both helpers present there are four pages in this fixed order, and the fourth
            // is built with a noTitleBar argument set to true.
            assertEquals(4, pager.getCount());
            assertTrue(pager.getItem(0) instanceof MeetingTabFragment);
            assertTrue(pager.getItem(1) instanceof FeatureTabFragment);
            assertTrue(pager.getItem(2) instanceof DialogHost);
            assertTrue(pager.getItem(3).getArguments().getBoolean("noTitleBar"));
        } finally {
            app.zoomProductHelper = productHelper;
            app.zoomMessenger = messenger;
        }
    }
}
