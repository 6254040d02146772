/*
 * Opens SipPbxFragment inside SimpleActivity against an ISIPCallAPI whose repository is preloaded
 * with three history calls and two voicemail inboxes. The tests check the history list and its
 * filter, a call that waits for the microphone permission, and the voicemail inbox filter. The
 * host's call API is swapped in before the activity is built and put back afterwards, and the
 * SipCallManager singleton is reset on both sides so that no call state leaks between tests.
 */
package app.sip.incall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.sip.server.ISIPCallAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.conf.interpretation.FilterDialog;
import app.sip.line.CallHistoryEntry;
import app.sip.line.SipCallManager;
import app.sip.line.VoiceMailInbox;
import edu.lormelia.family_hifazat.R;

@RunWith(RobolectricTestRunner.class)
public class PhoneTabTest {
    /**
     * Sets the incoming and the outgoing name and number to the same values, so the row shows the
     * same text whichever direction the call took. The timestamp is the current time in seconds.
     */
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

    /**
     * Every inbox starts checked, so the voicemail filter starts at "all inboxes".
     */
    static VoiceMailInbox inbox(int id, String name) {
        VoiceMailInbox inbox = new VoiceMailInbox();
        inbox.id = id;
        inbox.name = name;
        inbox.selected = true;
        return inbox;
    }

    /**
     * Reads the name view of every child the ListView has laid out, so it only covers rows that
     * are on screen.
     */
    static List<String> shownNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    ActivityController<SimpleActivity> controller;
    SimpleActivity activity;
    SipPbxFragment fragment;
    ISIPCallAPI hostCallAPI;

    @Before
    public void openPhoneTab() {
        ISIPCallAPI callAPI = new ISIPCallAPI();
        callAPI.callRepositoryController.callHistory.add(call("1", "Amina Khan", "+923001234567", true, true));
        callAPI.callRepositoryController.callHistory.add(call("2", "Lab desk", "5551234", false, false));
        // This call has a null name, so the history row falls back to its number, 5559876, as the
        // first test expects.
        callAPI.callRepositoryController.callHistory.add(call("3", null, "5559876", true, false));
        callAPI.callRepositoryController.voiceMailInboxes.add(inbox(-1, "Mine"));
        callAPI.callRepositoryController.voiceMailInboxes.add(inbox(7, "Front desk"));
        // The host's call API is kept so that closePhoneTab can restore it.
        hostCallAPI = PTApp.getInstance().sipCallAPI;
        PTApp.getInstance().sipCallAPI = callAPI;

        // The manager instance is cleared so it is rebuilt against the call API installed just
        // above.
        SipCallManager.instance = null;
        controller = Robolectric.buildActivity(SimpleActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), SimpleActivity.class)
                .putExtra(SimpleActivity.EXTRA_FRAGMENT_CLASS, SipPbxFragment.class.getName())).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (SipPbxFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The home pager shows the tab: its first load is complete.
        fragment.setUserVisibleHint(true);
        // The history tab is opened, and the looper is advanced 100 ms so that the delayed list
        // load and filter setup have run.
        fragment.historyTab.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @After
    public void closePhoneTab() {
        // The activity is torn down before the call API is restored, so the fragment does not keep
        // calling into the swapped API.
        controller.pause().stop().destroy();
        PTApp.getInstance().sipCallAPI = hostCallAPI;
        SipCallManager.instance = null;
    }

    @Test
    public void callHistoryShowsTheHostsCallsAndTheMissedFilterNarrowsThem() {
        assertEquals(View.VISIBLE, fragment.historyListView.getVisibility());
        // Rows keep the repository's order, and call 3 shows its number because it has no name.
        assertEquals(List.of("Amina Khan", "Lab desk", "5559876"), shownNames(fragment.historyListView));
        assertEquals(View.VISIBLE, fragment.filterLayout.getVisibility());
        assertEquals(activity.getString(R.string.zm_pbx_call_history_filter_all_title_108317), fragment.filterText.getText().toString());

        fragment.filterLayout.performClick();
        FilterDialog dialog = (FilterDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog offers three filters. Position 1 is missed calls, and only call 1 was built
        // with missed true.
        assertEquals(3, dialog.listView.getAdapter().getCount());
        dialog.listView.performItemClick(null, 1, 1);
        // The looper is advanced 500 ms so that the dialog's dismissal and the list refresh have
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.zm_pbx_call_history_filter_missed_108317), fragment.filterText.getText().toString());
        assertEquals(List.of("Amina Khan"), shownNames(fragment.historyListView));
    }

    @Test
    public void callWaitsForTheMicrophoneThenShowsBackToCallUntilHungUp() {
        // Without RECORD_AUDIO granted, placeCall only keeps the number as pending and does not
        // start a call.
        fragment.placeCall("5551234", "Lab desk");
        assertEquals("5551234", fragment.pendingCallNumber);
        assertFalse(SipCallManager.getInstance().hasActiveCall());

        // The permission is granted in the shadow application as well as reported in the result
        // array below, so any later permission check also passes.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        fragment.onRequestPermissionsResult(11, new String[] {Manifest.permission.RECORD_AUDIO},
            new int[] {PackageManager.PERMISSION_GRANTED});
        // The permission result, sent with request code 11, turns the pending number and name into
        // the manager's current call and clears pendingCallNumber.
        assertEquals("5551234", SipCallManager.getInstance().getCurrentCallItem().getPeerNumber());
        assertEquals("Lab desk", SipCallManager.getInstance().getCurrentCallItem().getPeerDisplayName());
        assertNull(fragment.pendingCallNumber);
        assertEquals(View.VISIBLE, fragment.backToCallButton.getVisibility());

        // Hanging up through the manager hides the fragment's back-to-call button with no further
        // call on the fragment.
        SipCallManager.getInstance().hangUp();
        assertEquals(View.GONE, fragment.backToCallButton.getVisibility());
    }

    @Test
    public void voicemailFilterAppliesTheInboxesLeftCheckedWhenItsResultButtonIsPressed() {
        fragment.voicemailTabView.performClick();
        assertEquals(activity.getString(R.string.zm_pbx_voicemail_filter_all_inboxes_100064), fragment.filterText.getText().toString());

        fragment.filterLayout.performClick();
        FilterDialog dialog = (FilterDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.resultButton.getVisibility());
        // Unlike the history filter, clicking an inbox only toggles its check and leaves the
        // dialog open. The change is applied when the result button is pressed.
        dialog.listView.performItemClick(null, 1, 1);
        assertTrue(dialog.isShowing());
        dialog.resultButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fragment.voicemailInboxes.get(1).selected);
        // Once Front desk is unchecked, only the inbox with id -1 is left, and the label shows the
        // your-inbox string rather than its name "Mine".
        assertEquals(activity.getString(R.string.zm_pbx_voicemail_filter_inbox_100064,
            activity.getString(R.string.zm_pbx_your_inbox_100064)), fragment.filterText.getText().toString());
    }
}
