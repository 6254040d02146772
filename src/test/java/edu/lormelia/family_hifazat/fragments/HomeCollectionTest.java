/*
 * Robolectric tests of the home sample collection screens. The route runs from a member's tile
 * through online requests to the tab layout with its upcoming and history lists, then into the
 * dialogs for test details, status trail, cancelling and making a new request. The openTabs helper
 * gives every test except the recreation one the same start. The two-argument shown searches a
 * chosen FragmentManager, because the list pages and some dialogs live in the tab layout's child
 * manager, others in the activity's, and one inside the details screen's child manager. Results
 * are checked both on screen and in the server store's "hpRequests" list.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.row;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.HPAddUserNoteDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPCancelNoteDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPConfirmRequestDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogWithSearchFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPCancelRequestDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPShowTestDetailsDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPStatusTrialDialogFragment;

import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

import edu.lormelia.family_hifazat.TestServer;
import server.HospitalServer;

/**
 * The home sample collection jobs through their screens (from the start, the card holder's tiles
 * on home -> online request -> tabs -> upcoming and history), against the stand-in server, with the
 * first test card signed in; the holder is MR 100-01-01.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCollectionTest extends HostedScreens {

    @Before
    public void signIn() throws Exception {
        // Each test starts with the first test card signed in; the recreation test signs in again
        // by MR number.
        TestServer.signInCard();
    }

    <T extends Fragment> T shown(FragmentManager manager, Class<T> type) throws InterruptedException {
        // Only fragments that already have a view count, so one still being built or torn down is
        // skipped. The first match found is returned.
        return waitFor(() -> manager.getFragments().stream().filter(f -> type.isInstance(f) && f.getView() != null)
                .map(type::cast).findFirst().orElse(null));
    }

    /**
     * From the start, the first member's "Online Request" tile -> its cards as the server's flags
     * allow -> the home sample collection card -> the tab layout with both lists loaded.
     */
    HPTabLayout openTabs() throws Exception {
        tap(memberFromTheStart(0).contOnlineRequest);
        OnlineRequestFragment online = shown(OnlineRequestFragment.class);
        // Both cards show because the server's flags allow them; the home sample collection card
        // is then tapped.
        assertTrue(online.ClinicApptCard.isShown());
        assertTrue(online.HPRequestCard.isShown());
        tap(online.HPRequestCard);
        HPTabLayout tabs = shown(activity.getSupportFragmentManager(), HPTabLayout.class);
        // The pager is built again once the history arrives: its pages are the ones to use.
        waitFor(() -> !tabs.historyAppts.isEmpty());
        return tabs;
    }

    @Test
    public void upcomingAndHistoryRowsShowTheirTestsAndStatusTrail() throws Exception {
        // Upcoming holds a request for two blood tests, and history holds a liver test request.
        HPTabLayout tabs = openTabs();
        HPUpcomingFragment upcoming = shown(tabs.getChildFragmentManager(), HPUpcomingFragment.class);
        HPHistoryFragment history = shown(tabs.getChildFragmentManager(), HPHistoryFragment.class);
        View request = row(upcoming.recylerView, 0);
        // Test names are joined with a comma and no space.
        assertEquals("Complete Blood Count,Fasting Blood Sugar", text(request, R.id.txtTestNames));
        assertEquals("Requested By", text(request, R.id.txtStatus));
        assertEquals("Liver Function Tests", text(row(history.recylerView, 0), R.id.txtTestNames));

        // Tapping the names opens a details dialog in the tab layout's child manager, with one row
        // per test.
        tap(request.findViewById(R.id.txtTestNames));
        HPShowTestDetailsDialogFragment tests = shown(tabs.getChildFragmentManager(), HPShowTestDetailsDialogFragment.class);
        RecyclerView testList = tests.getView().findViewById(R.id.recyclerView);
        assertEquals(2, testList.getAdapter().getItemCount());
        assertEquals("Fasting Blood Sugar", text(row(testList, 1), R.id.txtTestNames));

        // The status trail dialog lists the trail entries, with the completed entry first.
        tap(row(history.recylerView, 0).findViewById(R.id.contStatusTrial));
        HPStatusTrialDialogFragment trail = shown(tabs.getChildFragmentManager(), HPStatusTrialDialogFragment.class);
        RecyclerView trailList = trail.getView().findViewById(R.id.recyclerView);
        assertEquals(2, trailList.getAdapter().getItemCount());
        assertEquals("Completed By", text(row(trailList, 0), R.id.txtStatusType));
    }

    @Test
    public void searchingEitherListKeepsTheRequestsThatMatch() throws Exception {
        HPTabLayout tabs = openTabs();
        HPUpcomingFragment upcoming = shown(tabs.getChildFragmentManager(), HPUpcomingFragment.class);
        // "Liver" matches nothing in upcoming, whose only request holds the two blood tests, so
        // the list empties.
        type(upcoming.edtSearchBar, "Liver");
        waitFor(() -> upcoming.adapter.getItemCount() == 0);

        // The tab strip is the tab layout's first child; its second child is the history tab.
        tap(((ViewGroup) tabs.tabs.getChildAt(0)).getChildAt(1));
        HPHistoryFragment history = shown(tabs.getChildFragmentManager(), HPHistoryFragment.class);
        type(history.edtSearchBar, "Blood");
        waitFor(() -> history.adapter.getItemCount() == 0);
        // Setting the text directly also refilters, so the liver request comes back.
        history.edtSearchBar.setText("Liver");
        waitFor(() -> history.adapter.getItemCount() == 1);
    }

    @Test
    public void cancellingWithANoteMovesTheRequestToHistory() throws Exception {
        HPTabLayout tabs = openTabs();
        HPUpcomingFragment upcoming = shown(tabs.getChildFragmentManager(), HPUpcomingFragment.class);
        HPHistoryFragment history = shown(tabs.getChildFragmentManager(), HPHistoryFragment.class);
        tap(row(upcoming.recylerView, 0).findViewById(R.id.imgCancelApp));
        // Cancelling takes two dialogs, a confirmation and then a note, both in the activity's
        // fragment manager.
        HPCancelRequestDialogFragment ask = shown(activity.getSupportFragmentManager(), HPCancelRequestDialogFragment.class);
        tap(ask.getView().findViewById(R.id.txtOK));
        HPCancelNoteDialogFragment note = shown(activity.getSupportFragmentManager(), HPCancelNoteDialogFragment.class);
        type(note.edtUserNotes, "Travelling that week");
        tap(note.txtAdd);

        // The cancelled request joins history at the front, making two rows, and leaves upcoming
        // empty.
        waitFor(() -> history.upcomingAppts.size() == 2);
        assertEquals("HP-0001", history.upcomingAppts.get(0).getHPRequestNumber());
        waitFor(() -> upcoming.adapter.getItemCount() == 0);
        JsonObject stored = server.store.find("hpRequests", "HPRequestNumber", "HP-0001");
        assertEquals("Cancelled", stored.get("HPStatusID").getAsString());
        assertEquals("Travelling that week", stored.get("CancelRemarks").getAsString());
        // Calls the history handler directly with the stored session's key, to show the server
        // itself now lists the cancelled request.
        assertTrue(server.handlers.get("4NJ+/aZNd+SbA1RN/zPAwHhx3X6pv5vh6SlohggMpVanIBGvLVtDZCoO9W9gi+TJ5T8lPCAJoEtt\noEDy4BhpGQ==")
                .handle(new HospitalServer.Call("AHFA", "", "{\"MRNumber\":\"100-01-01\"}", server.store.sessions.keySet().iterator().next())).result.toString().contains("HP-0001"));
    }

    @Test
    public void newRequestIsCheckedPricedConfirmedAndListed() throws Exception {
        HPTabLayout tabs = openTabs();
        HPUpcomingFragment upcoming = shown(tabs.getChildFragmentManager(), HPUpcomingFragment.class);
        tap(upcoming.fab);
        HPAppointmentDetails details = shown(activity.getSupportFragmentManager(), HPAppointmentDetails.class);
        // The city starts as Karachi, before any pick.
        assertEquals("Karachi", details.txtCity.getText().toString());
        tap(details.txtTests);
        assertEquals("Please Select Date to Continue. ", ShadowToast.getTextOfLatestToast());
        // Nor are time slots offered before a date: the same toast again.
        tap(details.txttimeSlot);
        // A second toast with the same text shows time slots are also refused until a date is
        // chosen.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please Select Date to Continue. ", ShadowToast.getTextOfLatestToast());

        // The city is picked from its searchable list.
        tap(details.txtCity);
        SpinnerDialogWithSearchFragment cities = shown(activity.getSupportFragmentManager(), SpinnerDialogWithSearchFragment.class);
        // Filtering on "Hyd" leaves Hyderabad as the first row.
        type(cities.edtSearchBar, "Hyd");
        tap(row(cities.recyclerView, 0));
        tap(cities.txtOK);
        assertEquals("Hyderabad", details.txtCity.getText().toString());

        // A date picked in the allowed range brings its time slots.
        tap(details.txtPreferreddate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // Three days ahead lies in the range the picker allows. The month is passed minus one
        // because DatePicker months count from zero.
        LocalDate day = LocalDate.now().plusDays(3);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Picking the date triggers the time-slot request; three slots come back.
        waitFor(() -> details.timeSlots.size() == 3);
        tap(details.txttimeSlot);
        SpinnerDialogFragment slots = shown(details.getChildFragmentManager(), SpinnerDialogFragment.class);
        // The second slot is picked from a spinner in the details screen's own child manager.
        tap(row(slots.recyclerView, 1));
        tap(slots.txtOK);
        assertEquals("10:00 AM - 12:00 PM", details.txttimeSlot.getText().toString());

        // No test chosen is refused; then two tests are chosen.
        assertEquals("House 7, Street 2, Karachi, Pakistan", details.edtPhlebotomyAddress.getText().toString());
        // Opens the test list; submitting with nothing selected is refused.
        tap(details.txtTests);
        tap(details.btnSubmitRequest);
        assertEquals("Please Select Lab(s) to Continue.", ShadowToast.getTextOfLatestToast());
        // Rows 0 and 2 are selected, giving two tests.
        tap(row(details.recyclerView, 0).findViewById(R.id.contParentLayout));
        tap(row(details.recyclerView, 2).findViewById(R.id.contParentLayout));
        assertEquals(2, details.selectedTests.size());

        tap(details.btnSubmitRequest);
        HPAddUserNoteDialogFragment note = shown(activity.getSupportFragmentManager(), HPAddUserNoteDialogFragment.class);
        type(note.edtUserNotes, "Gate 3");
        tap(note.txtAdd);
        HPConfirmRequestDialogFragment confirm = shown(activity.getSupportFragmentManager(), HPConfirmRequestDialogFragment.class);
        // The confirmation shows the total charges for the chosen tests before the request is
        // sent.
        assertEquals("Total charges: Rs. 3000", text(confirm.getView(), R.id.txtMessage));
        tap(confirm.getView().findViewById(R.id.txtOK));

        // The new request is found by its user note, since its number is assigned by the server.
        JsonObject stored = waitFor(() -> server.store.find("hpRequests", "UserRemarks", "Gate 3"));
        assertEquals("Requested", stored.get("HPStatusID").getAsString());
        assertEquals("10:00 AM - 12:00 PM", stored.get("PreferredTimeSlot").getAsString());
        // The tab layout's list may be rebuilt after the request is sent, so each check searches
        // again from the activity's manager. It waits for an upcoming page holding two requests.
        HPUpcomingFragment relisted = waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HPTabLayout && f.getView() != null).findFirst()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream().filter(c -> c instanceof HPUpcomingFragment && c.getView() != null).findFirst())
                .map(f -> (HPUpcomingFragment) f).filter(f -> f.adapter.getItemCount() == 2).orElse(null));
        // The new request is second in the list, and its second chosen test is the liver test.
        assertEquals("Liver Function Tests", relisted.adapter.visibleAppointments.get(1).getLstSelectedTests().get(1).getTestdescription());
    }

    @Test
    public void historyKeepsItsRowsWhenTheScreenIsRecreated() throws Exception {
        TestServer.signIn("100-01-01");
        // Builds the host activity directly and opens the tab layout without going through home.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        HPTabLayout opened = open(HPTabLayout.newInstance());
        waitFor(() -> !opened.historyAppts.isEmpty());
        row(shown(opened.getChildFragmentManager(), HPHistoryFragment.class).recylerView, 0);

        // The recreated tabs fetch the history again; on a slow line it is a while coming.
        String historyList = "4NJ+/aZNd+SbA1RN/zPAwHhx3X6pv5vh6SlohggMpVanIBGvLVtDZCoO9W9gi+TJ5T8lPCAJoEtt\noEDy4BhpGQ==";
        HospitalServer.Handler answer = server.handlers.get(historyList);
        CountDownLatch slowLine = new CountDownLatch(1);
        // The wrapped handler waits up to 20 seconds on the latch before answering, holding back
        // the refetch after recreation.
        server.handlers.put(historyList, call -> {
            try {
                slowLine.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return answer.handle(call);
        });
        activity = controller.recreate().get();
        HPTabLayout tabs = shown(HPTabLayout.class);
        HPHistoryFragment history = shown(tabs.getChildFragmentManager(), HPHistoryFragment.class);
        // The row is read while the refetch is still held, so it can only come from the rows the
        // fragment kept through recreation.
        assertEquals("Liver Function Tests", text(row(history.recylerView, 0), R.id.txtTestNames));
        // Opens the latch so the held call answers and its thread can finish.
        slowLine.countDown();
    }

    @Test
    public void historyRowsScrolledIntoViewShowTheirOwnStatusColours() throws Exception {
        // Beside the completed request, some whose collection is only scheduled.
        for (int i = 2; i < 8; i++) {
            // deepCopy keeps the stored HP-0000 unchanged while the copy's number, status and
            // trail are set.
            JsonObject scheduled = server.store.find("hpRequests", "HPRequestNumber", "HP-0000").deepCopy();
            scheduled.addProperty("HPRequestNumber", "HP-000" + i);
            scheduled.addProperty("HPStatusID", "Scheduled");
            scheduled.getAsJsonArray("lstStatusTrail").get(0).getAsJsonObject().addProperty("Status", "Scheduled");
            server.store.list("hpRequests").add(scheduled);
        }
        HPTabLayout tabs = openTabs();
        RecyclerView list = shown(tabs.getChildFragmentManager(), HPHistoryFragment.class).recylerView;
        assertEquals("Completed", text(row(list, 0), R.id.txtStatusType));
        int blue = activity.getResources().getColor(R.color.txt_aku_blue);
        // Scrolls 150 pixels at a time, up to 40 steps, while more lies below. Idling lets rows
        // that scroll into view be bound.
        for (int step = 0; step < 40 && list.canScrollVertically(1); step++) {
            list.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Position 0 is the completed request; every other row is scheduled and must show
                // blue.
                if (list.getChildAdapterPosition(row) > 0) {
                    assertEquals(blue, ((TextView) row.findViewById(R.id.txtStatusType)).getCurrentTextColor());
                }
            }
        }
        // The first visible row being past position 1 proves the list scrolled far enough for
        // reused rows to be checked.
        assertTrue(list.getChildAdapterPosition(list.getChildAt(0)) > 1);
    }
}
