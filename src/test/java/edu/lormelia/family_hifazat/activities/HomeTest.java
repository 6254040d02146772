/*
 * Exercises the signed-in home screen inside the HostedScreens host against the running server.
 * The tests cover the family list and its tap-through, recreation and back, each side-menu entry,
 * the notifications list, and the alerts and push-token registration that home triggers from
 * server or stored data. Every test starts from signInCard's session. Data added to the server
 * store before startHome is what home loads. Screens are found by polling the newest fragment with
 * waitFor, because navigation and network replies arrive asynchronously on the main looper.
 */
package edu.lormelia.family_hifazat.activities;

import edu.lormelia.family_hifazat.models.DummyAppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.fragments.dialogs.AppoinmentAlertDialogFragment;
import edu.lormelia.family_hifazat.broadcast.AlramManager;
import app.device.DeviceUtils;
import java.util.Arrays;
import java.util.ArrayList;
import com.google.gson.Gson;
import android.content.Intent;
import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import app.net.ApiClients;
import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.CardSubscriptionFragment;
import edu.lormelia.family_hifazat.fragments.DonateFragment;
import edu.lormelia.family_hifazat.fragments.HomeDetailFragment;
import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.fragments.LabOSRFragment;
import edu.lormelia.family_hifazat.fragments.LeftSideMenuFragment;
import edu.lormelia.family_hifazat.fragments.NotificationFragment;
import edu.lormelia.family_hifazat.fragments.SettingsFragment;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericContentFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.CreditsDialogFragment;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import edu.lormelia.family_hifazat.TestServer;
import edu.lormelia.family_hifazat.fragments.HostedScreens;

/**
 * Home, its side menu, notifications, and what home shows of the server's alerts, signed in as
 * the first test card (three family members).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HostedScreens {

    /**
     * Kept so that tests can read back what home writes, such as the chosen user or the token
     * flag.
     */
    PrefStore session;

    @Before
    public void signIn() throws Exception {
        session = TestServer.signInCard();
    }

    /**
     * Treats the last entry of getFragments as the screen in front. It throws if no fragment has
     * been added yet.
     */
    Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void listsTheCardsFamilyMembersAndTheTappedOneOpensItsTiles() throws Exception {
        HomeFragment home = startHome();
        RecyclerView list = home.listFamilyMembers;
        // No real layout pass happens in the test, so an explicit measure and a 1000×2000 layout
        // make the RecyclerView bind its rows. Without this, findViewHolderForAdapterPosition
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Sana Imran", ((TextView) second.findViewById(R.id.txtName)).getText().toString());
        // The expected age is the number of whole years from the birth date to today, so the
        // assertion stays right as the years pass.
        assertEquals("Female / " + Period.between(LocalDate.of(1984, 9, 3), LocalDate.now()).getYears() + " Y",
                ((TextView) second.findViewById(R.id.txtAge)).getText().toString());

        second.performClick();
        // The tap stores the member's MR number as the chosen user before home navigates, so this
        // check needs no waiting.
        assertEquals("100-01-02", session.getUserDetail().getMRNumber());
        waitFor(() -> top() instanceof HomeDetailFragment);
    }

    @Test
    public void recreatedHomeHoldsOneHomeScreenAndBackClosesTheApp() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Once home has loaded (no progress shows), the phone is turned.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // recreate destroys and rebuilds the activity the way a configuration change does. One
        // back-stack entry afterwards means the restored home was not added a second time.
        activity = controller.recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // With only home on the back stack, back finishes the activity instead of popping a
        // screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sideMenuItemsOpenTheirScreens() throws Exception {
        startHome();
        View menu = ((LeftSideMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contDrawer)).getView();

        menu.findViewById(R.id.txtPreferences).performClick();
        waitFor(() -> top() instanceof SettingsFragment);
        menu.findViewById(R.id.txtLNumber).performClick();
        waitFor(() -> top() instanceof LabOSRFragment);
        menu.findViewById(R.id.txtCardSubscription).performClick();
        waitFor(() -> top() instanceof CardSubscriptionFragment);

        menu.findViewById(R.id.txtDonate).performClick();
        // The finder returns null until DonateFragment is on top, so waitFor hands back the
        // fragment itself.
        DonateFragment donate = waitFor(() -> top() instanceof DonateFragment ? (DonateFragment) top() : null);
        WebView page = donate.getView().findViewById(R.id.webView);
        // The expected URL comes from the same baseUrl call with the same key, so it follows the
        // server address that start set.
        assertEquals(ApiClients.baseUrl("P9VtLYidQe9kwSrXtyuZcNioT/hF9A2N/Abb6tzsoPs=\n"), shadowOf(page).getLastLoadedUrl());

        menu.findViewById(R.id.txtAbout).performClick();
        GenericContentFragment about = waitFor(() -> top() instanceof GenericContentFragment ? (GenericContentFragment) top() : null);
        View content = about.getView().findViewById(R.id.txtContent);
        // Taps a user makes one after another (the bound listener ignores a second tap in one frame).
        for (int tap = 1; tap <= 3; tap++) {
            // The credits dialog must not appear before the third tap. Idling after each tap runs
            // that tap's posted work, so the next tap counts separately.
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag(CreditsDialogFragment.class.getSimpleName()) == null);
            content.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        CreditsDialogFragment credits = waitFor(() -> (CreditsDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CreditsDialogFragment.class.getSimpleName()));
        // The credits list must bind all 125 entries.
        assertEquals(125, credits.recylerView.getAdapter().getItemCount());
    }

    @Test
    public void notificationsOpenFromTheTitleBar() throws Exception {
        startHome();
        // The title bar's right-hand view is the entry point to notifications.
        activity.getTitleBar().findViewById(R.id.titlebarRight).performClick();
        NotificationFragment notifications = waitFor(() -> top() instanceof NotificationFragment ? (NotificationFragment) top() : null);
        assertEquals(7, notifications.recyclerTimeline.getAdapter().getItemCount());
    }

    @Test
    public void appointmentAlertAndPendingSurveyShowOnHome() throws Exception {
        // Booked for late today for the second member, as the appointment operations store a
        // booking; the alerts list only today's appointments.
        JsonObject appointment = new JsonObject();
        // The array holds name/value pairs that are read two at a time below. ApptDatetime uses
        // the dd/MM/yyyy HH:mm form and is built from today's date, so the booking always falls on
        // the day the test runs.
        String[] fields = {"PatientApptID", "A9001", "PatientUnitNumber", "100-01-02", "PatientName", "Sana Imran",
                "PatientApptDoctorName", "Dr. Farah Siddiqui", "PatientApptType", "NEW", "AppointmentStatus", "Confirmed",
                "AppointmentFlag", "U", "IsTeleMedicineClinic", "N", "IsCancelButtonEnable", "true", "IsZoomButtonEnable", "",
                "IsAdvancePaymentButtonEnable", "hide", "ApptDatetime",
                LocalDate.now().atTime(23, 59).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))};
        // i indexes a property name and i + 1 its value, so the array must have an even length.
        for (int i = 0; i < fields.length; i += 2) {
            appointment.addProperty(fields[i], fields[i + 1]);
        }
        // Both records go into the store before startHome, so home's first requests already see
        // the booking and the survey.
        server.store.list("appointments").add(appointment);
        JsonObject survey = new JsonObject();
        survey.addProperty("AdmissionID", "AD77");
        survey.addProperty("PatientUnitNumber", "100-01-03");
        // FeedbackReceived "N" leaves the third member's survey pending. Home should then show the
        // feedback bar with AD77 as its first entry.
        survey.addProperty("FeedbackReceived", "N");
        server.store.list("surveys").add(survey);

        HomeFragment home = startHome();
        waitFor(() -> home.contFeedbackBar.getVisibility() == View.VISIBLE);
        assertEquals("AD77", home.feedbackData.get(0).getFeeBackAdmissionID());
        // The check reads home's own appointmentAlertDialog field and waits until that dialog has
        // been added.
        waitFor(() -> home.appointmentAlertDialog != null && home.appointmentAlertDialog.isAdded());
    }

    @Test
    public void anAlarmWithHomeInFrontOpensTheAppointmentsAlert() throws Exception {
        DummyAppointmentAlertMessageModel stored = new DummyAppointmentAlertMessageModel();
        // The alert carries the booked appointment as the server's alert list does.
        stored.setHealthindicatorlist(new ArrayList<>(Arrays.asList(new Gson().fromJson(
                server.store.find("appointments", "PatientApptDateTime", "06/01/2031 09:30"), AppointmentAlertMessageModel.class))));
        // Stored under DeviceUtils.encryptedValueTwo, the same key PushTest uses for the alarm's
        // alerts, and stored before home starts.
        session.putObject(DeviceUtils.encryptedValueTwo, stored);
        startHome();

        // onReceive is called directly on the test thread while home is in front. The expectation
        // is an alert dialog fragment rather than a posted notification.
        new AlramManager().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("test", "false"));
        // The search covers all fragments, not just the top one, because the dialog is added
        // alongside home.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AppoinmentAlertDialogFragment));
    }

    @Test
    public void aNewPushTokenIsRegisteredOnTheNextHomeVisit() throws Exception {
        // The flag and the device object holding the token are set the way onNewToken leaves them
        // in PushTest, so home finds a token waiting to be registered.
        session.putValue("vbesxYXN7RL5oFkKT47yU2TzTYoRhoU5YfmAXv7+UC4=\n", true);
        JsonObject device = new JsonObject();
        device.addProperty("DEVICETOKEN", "push-token-1");
        session.putObject("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n", device);

        startHome();
        // Waiting for the flag to turn false waits for home to finish the registration.
        waitFor(() -> !session.getBoolean("vbesxYXN7RL5oFkKT47yU2TzTYoRhoU5YfmAXv7+UC4=\n"));
        // The server records the token together with the card number that signInCard stored.
        JsonObject registered = server.store.list("registeredDevices").get(0).getAsJsonObject();
        assertEquals("push-token-1", registered.get("DEVICETOKEN").getAsString());
        assertEquals("1000-0000-0001", registered.get("REGCARDNO").getAsString());
    }
}
