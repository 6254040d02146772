package app.sip.incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.sip.server.ISIPCallAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.conf.interpretation.FilterDialog;
import app.sip.line.CallHistoryEntry;
import edu.lormelia.family_hifazat.R;

@RunWith(RobolectricTestRunner.class)
public class PhoneTabTest {
    static CallHistoryEntry call(String id, String name, String number, boolean incoming, boolean missed) {
        CallHistoryEntry entry = new CallHistoryEntry();
        entry.id = id;
        entry.incoming = incoming;
        entry.missed = missed;
        entry.incomingName = entry.outgoingName = name;
        entry.incomingNumber = entry.outgoingNumber = number;
        entry.timestamp = System.currentTimeMillis() / 1000;
        return entry;
    }

    static List<String> shownNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    @Test
    public void callHistoryShowsTheHostsCallsAndTheMissedFilterNarrowsThem() {
        ISIPCallAPI callAPI = new ISIPCallAPI();
        callAPI.callRepositoryController.callHistory.add(call("1", "Amina Khan", "+923001234567", true, true));
        callAPI.callRepositoryController.callHistory.add(call("2", "Lab desk", "5551234", false, false));
        callAPI.callRepositoryController.callHistory.add(call("3", null, "5559876", true, false));
        PTApp.getInstance().sipCallAPI = callAPI;

        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), SimpleActivity.class)
                .putExtra(SimpleActivity.EXTRA_FRAGMENT_CLASS, SipPbxFragment.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SipPbxFragment fragment = (SipPbxFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The home pager shows the tab: its first load is complete.
        fragment.setUserVisibleHint(true);
        fragment.historyTab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(View.VISIBLE, fragment.historyListView.getVisibility());
        assertEquals(List.of("Amina Khan", "Lab desk", "5559876"), shownNames(fragment.historyListView));
        assertEquals(View.VISIBLE, fragment.filterLayout.getVisibility());
        assertEquals(activity.getString(R.string.zm_pbx_call_history_filter_all_title_108317), fragment.filterText.getText().toString());

        fragment.filterLayout.performClick();
        FilterDialog dialog = (FilterDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(3, dialog.listView.getAdapter().getCount());
        dialog.listView.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.zm_pbx_call_history_filter_missed_108317), fragment.filterText.getText().toString());
        assertEquals(List.of("Amina Khan"), shownNames(fragment.historyListView));
    }
}
