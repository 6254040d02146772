/*
 * Exercises the clinic appointment screens against the in-process HospitalServer: finding doctors
 * and their age rules, booking the first free slot, and the corporate pre-authorization form. It
 * also covers the upcoming and history lists with their alerts, search and cancellation, and the
 * alert dialog. Before each test the session is signed in as the first card's holder and a Host
 * activity is built. Screens are then opened through the host or reached from home. Assertions
 * read both the views and the server's store, and some call server handlers directly to see state
 * that no screen shows. Several tests recreate the activity to check that a flow carries on
 * afterwards.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.click;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.row;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import edu.lormelia.family_hifazat.fragments.dialogs.AppoinmentAlertDialogFragment;
import edu.lormelia.family_hifazat.models.AppointmentAlertCheckZoomModel;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.ShowFirstSlotDialogFragment;
import edu.lormelia.family_hifazat.models.ApptDoctorScheduleModel;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppointmentOperations;
import edu.lormelia.family_hifazat.TestServer;
import server.HospitalServer;

/**
 * The clinic appointment jobs through their screens, against the stand-in server, signed in as
 * the first test card's holder (MR 100-01-01, aged 46).
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest extends HostedScreens {

    @Before
    public void signIn() throws Exception {
        // Signing in before the host is built means every screen it opens finds the member in the
        // session.
        TestServer.signIn("100-01-01");
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    /** The text of the view with the id in the newest dialog that has one, once one shows. */
    String latestDialogText(int id) throws InterruptedException {
        // Looks through shown dialogs from newest to oldest, so an older dialog still listed
        // cannot hide the latest message; returning null lets waitFor keep polling. The found view
        // is cast to TextView.
        return waitFor(() -> {
            java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                View view = dialogs.get(i).findViewById(id);
                if (view != null) {
                    return ((TextView) view).getText().toString();
                }
            }
            return null;
        });
    }

    /**
     * Builds the schedule list that BookAppoinmentFragment takes from the server's own rows for
     * the doctor: each store record goes through scheduleRow and is then parsed as the app parses
     * it.
     */
    ArrayList<ApptDoctorScheduleModel> schedules(String doctorId) {
        ArrayList<ApptDoctorScheduleModel> schedules = new ArrayList<>();
        for (JsonObject schedule : AppointmentOperations.schedules(server.store, doctorId, "A", "")) {
            schedules.add(new Gson().fromJson(AppointmentOperations.scheduleRow(server.store, schedule), ApptDoctorScheduleModel.class));
        }
        return schedules;
    }

    @Test
    public void findDoctorThenProfileThenRules() throws Exception {
        FindDoctorFragment find = open(FindDoctorFragment.newInstance());
        // The four specialities must have loaded before the search is used.
        waitFor(() -> find.specialityItems.size() == 4);
        tap(find.btnDoctorSearch);
        RecyclerView doctors = find.recylerView;
        // The search with no filter lists three doctors; row 1 is the paediatrician whose age rule
        // is checked next.
        waitFor(() -> find.adapter.getItemCount() == 3);
        assertEquals("Dr. Kamran Malik", text(row(doctors, 1), R.id.txtDoctorName));

        // The paediatrician's rule refuses a 46-year-old, with the rule's message.
        tap(row(doctors, 1).findViewById(R.id.contLastLab));
        // The tap opens the profile later, so waitFor polls until the fragment with that tag has
        // been added.
        DoctorProfileFragment profile = waitFor(() -> (DoctorProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("DoctorProfileFragment"));
        waitFor(() -> profile.adapter.getItemCount() == 1);
        assertEquals("Dr. Kamran Malik", profile.txtDoctorName.getText().toString());
        tap(row(profile.recylerView, 0).findViewById(R.id.contLastLab));
        // The member is 46, so the under-16 rule refuses, and the rule's message shows in a
        // dialog's txtNoAppt view.
        assertEquals("Dr. Kamran Malik sees children under 16 only.", latestDialogText(R.id.txtNoAppt));

        // Another doctor's schedule allows booking.
        DoctorProfileFragment cardiologist = open(DoctorProfileFragment.createWithDoctorId("D001"));
        // D001 has two schedules; row 0 is the Monday one, whose own clinic must show on the
        // booking form.
        waitFor(() -> cardiologist.adapter.getItemCount() == 2);
        tap(row(cardiologist.recylerView, 0).findViewById(R.id.contLastLab));
        BookAppoinmentFragment book = waitFor(() -> (BookAppoinmentFragment) activity.getSupportFragmentManager().findFragmentByTag("BookAppoinmentFragment"));
        assertEquals("Dr. Farah Siddiqui", waitFor(() -> book.getView() != null ? book.txtDoctorName.getText().toString() : null));
        // The Monday schedule's own clinic, not the doctor's other one.
        assertEquals("Cardiology Clinic, Main Hospital", waitFor(() -> book.locationIds.isEmpty() ? null : book.txtLocation.getText().toString()));
    }

    @Test
    public void findDoctorWorksWhenTheHospitalListsNoLocation() throws Exception {
        // Replaces the store's location list with an empty array; the doctor search must still
        // list all three doctors.
        server.store.data.add("apptLocations", new JsonArray());
        FindDoctorFragment find = open(FindDoctorFragment.newInstance());
        waitFor(() -> find.specialityItems.size() == 4);
        tap(find.btnDoctorSearch);
        waitFor(() -> find.adapter.getItemCount() == 3);
    }

    /**
     * Opens booking on D001's first schedule, asks for the first free slot, and returns the offer
     * dialog once it has a view. The first such fragment is taken, so an earlier offer must be
     * closed before this is called again.
     */
    ShowFirstSlotDialogFragment requestSlot() throws Exception {
        BookAppoinmentFragment book = open(BookAppoinmentFragment.newInstance(schedules("D001"), 0));
        waitFor(() -> !book.locationIds.isEmpty());
        tap(book.btnDoctorSearch);
        return waitFor(() -> (ShowFirstSlotDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShowFirstSlotDialogFragment && f.getView() != null).findFirst().orElse(null));
    }

    @Test
    public void firstFreeSlotIsBookedByYesAndReleasedByNo() throws Exception {
        ShowFirstSlotDialogFragment offer = requestSlot();
        String slot = offer.slotModel.getApptdate();
        // The offered slot's date appears in the dialog's date text.
        assertTrue(offer.txtDate.getText().toString().contains(slot));

        // No releases the slot: the next request offers it again.
        tap(offer.btnNo);
        // Waiting for the dismissal keeps requestSlot from finding this same offer again.
        waitFor(() -> offer.getDialog() == null);
        ShowFirstSlotDialogFragment again = requestSlot();
        assertEquals(slot, again.slotModel.getApptdate());

        // Yes books it: it is listed as upcoming, and the next offer is a later slot.
        tap(again.btnYes);
        waitFor(() -> again.getDialog() == null);
        // Calls a server handler directly with the member's MR number; its result must hold the
        // booked slot as an ApptDatetime.
        JsonElement upcoming = server.handlers.get("3HRawuQntgJFydo5l8UAMEM0ZedaS1Q0Sm/TtZPneaIXSoCiqmyd+RSifrTm1zbm")
                .handle(new HospitalServer.Call("AHFA", "", "{\"MRNumber\":\"100-01-01\"}", "")).result;
        assertTrue(upcoming.toString().contains("\"ApptDatetime\":\"" + slot + "\""));
        // A further request must offer a different slot, since this one is now booked.
        assertTrue(!slot.equals(requestSlot().slotModel.getApptdate()));
    }

    @Test
    public void bookingCarriesOnWhenTheScreenIsRecreated() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        BookAppoinmentFragment opened = open(BookAppoinmentFragment.newInstance(schedules("D001"), 0));
        waitFor(() -> !opened.locationIds.isEmpty());

        // The form is recreated after its locations load; the new instance must keep its doctor
        // and still be able to request a slot.
        activity = controller.recreate().get();
        BookAppoinmentFragment book = shown(BookAppoinmentFragment.class);
        assertEquals("Dr. Farah Siddiqui", book.txtDoctorName.getText().toString());
        waitFor(() -> !book.locationIds.isEmpty());
        tap(book.btnDoctorSearch);
        ShowFirstSlotDialogFragment offer = waitFor(() -> (ShowFirstSlotDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShowFirstSlotDialogFragment && f.getView() != null).findFirst().orElse(null));
        assertTrue(offer.txtDate.getText().toString().contains(offer.slotModel.getApptdate()));
    }

    @Test
    public void bookingAsksForADayAndReportsWhenNoSlotIsFree() throws Exception {
        BookAppoinmentFragment book = open(BookAppoinmentFragment.newInstance(schedules("D001"), 0));
        waitFor(() -> !book.locationIds.isEmpty());
        // Tapping day 2 leaves no day chosen, so the search is refused with a toast.
        tap(book.chkDay2);
        tap(book.btnDoctorSearch);
        assertEquals("Please select a day.", ShadowToast.getTextOfLatestToast());

        // Only the doctor's days can be picked; the Wednesday clinic is held in the evening only.
        assertFalse(book.chkDay1.isEnabled());
        // With only day 4 chosen no slot is free in the chosen times, so the no-appointment dialog
        // shows.
        tap(book.chkDay4);
        tap(book.btnDoctorSearch);
        assertEquals("No appointment is available for the chosen days and times.", latestDialogText(R.id.txtNoAppt));
    }

    @Test
    public void corporateFormIsCheckedAndSubmitted() throws Exception {
        // The form's appointment is the store record A1001, parsed as the app parses it.
        DoctorProfileModel appointment = new Gson().fromJson(server.store.find("appointments", "PatientApptID", "A1001"), DoctorProfileModel.class);
        CorporateFormFragment form = open(CorporateFormFragment.newInstance(appointment));
        // Two companies load from the server before the form is used.
        waitFor(() -> form.companies.size() == 2);

        tap(form.btnSave);
        // Saving with no company chosen is refused with a toast; the expected text, trailing space
        // included, must match exactly.
        assertEquals("Please select company ", ShadowToast.getTextOfLatestToast());

        pick(form, form.txtCorporateID, 1);
        // The second company is picked. The request the server stores keeps the company's code in
        // Company, not the name shown.
        assertEquals("Karakoram Insurance", form.txtCorporateID.getText().toString());
        form.edtEmpID.setText("E-4411");
        form.edtEmpName.setText("Imran Qureshi");
        tap(form.btnSave);
        assertEquals("Your pre-authorization request has been submitted to Karakoram Insurance.", latestDialogText(android.R.id.message));
        JsonObject request = server.store.list("corporateRequests").get(0).getAsJsonObject();
        assertEquals("KIN", request.get("Company").getAsString());
        assertNotNull(request.get("EMPID"));
    }

    @Test
    public void corporateFormIsSubmittedWhenTheScreenIsRecreated() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        DoctorProfileModel appointment = new Gson().fromJson(server.store.find("appointments", "PatientApptID", "A1001"), DoctorProfileModel.class);
        CorporateFormFragment opened = open(CorporateFormFragment.newInstance(appointment));
        waitFor(() -> opened.companies.size() == 2);

        // Recreated after the companies load; the new form instance must load them again and
        // submit.
        activity = controller.recreate().get();
        CorporateFormFragment form = shown(CorporateFormFragment.class);
        waitFor(() -> form.companies.size() == 2);
        pick(form, form.txtCorporateID, 1);
        type(form.edtEmpID, "E-4411");
        type(form.edtEmpName, "Imran Qureshi");
        tap(form.btnSave);
        assertEquals("Your pre-authorization request has been submitted to Karakoram Insurance.", latestDialogText(android.R.id.message));
        // The recreated form still carries the appointment ID it was made for.
        assertEquals("A1001", server.store.list("corporateRequests").get(0).getAsJsonObject().get("PatientApptID").getAsString());
    }

    JsonElement call(String operation, String body) {
        // Runs a server handler in-process, with no HTTP, and returns the result of the call; the
        // operation name is also passed in the Call.
        return server.handlers.get(operation).handle(new HospitalServer.Call("AHFA", operation, body, "")).result;
    }

    @Test
    public void upcomingListSetsItsAlertsAndSearches() throws Exception {
        // page returns the upcoming page of the tab layout.
        ClinicalAppointmentFragment upcoming = page(open(AppointmentTabLayout.newInstance()), ClinicalAppointmentFragment.class);
        waitFor(() -> upcoming.adapter.getItemCount() == 1);
        assertEquals("Dr. Farah Siddiqui", text(row(upcoming.recylerView, 0), R.id.txtDrName));

        // The alert, 30 minutes before the appointment, is set as an alarm.
        waitFor(() -> upcoming.alertMessages.size() == 1);
        // Once the list has its one alert message, an alarm for it is scheduled with the shadowed
        // AlarmManager.
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // A speciality with no match empties the list; a partial lower-case term brings the one
        // row back.
        upcoming.edtSearchBar.setText("Paediatrics");
        waitFor(() -> upcoming.adapter.getItemCount() == 0);
        upcoming.edtSearchBar.setText("cardio");
        waitFor(() -> upcoming.adapter.getItemCount() == 1);
    }

    @Test
    public void cancelledAppointmentLeavesTheListForHistory() throws Exception {
        AppointmentTabLayout tabs = open(AppointmentTabLayout.newInstance());
        ClinicalAppointmentFragment upcoming = page(tabs, ClinicalAppointmentFragment.class);
        AppointmentHistoryFragment history = page(tabs, AppointmentHistoryFragment.class);
        // Both pages come from one layout, and both loads are awaited, so history holds one
        // appointment before the cancel.
        waitFor(() -> upcoming.adapter.getItemCount() == 1 && history.adapter.getItemCount() == 1);

        tap(row(upcoming.recylerView, 0).findViewById(R.id.contCancelClinicalAppt));
        // Cancelling asks for confirmation in an AlertDialog; the positive button sends it.
        click(((AlertDialog) waitFor(ShadowDialog::getLatestDialog)).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Appointment has been cancelled", latestDialogText(R.id.txtNoAppt));
        // The cancelled appointment moves to the front of history with status Cancelled, and the
        // upcoming page shows its empty text.
        waitFor(() -> history.adapter.getItemCount() == 2);
        assertEquals("Cancelled", history.doctorList.get(0).getAppointmentStatus());
        waitFor(() -> upcoming.emptyView != null && "No Appointment".equals(upcoming.emptyView.getText().toString()));
    }

    /** From the start, the first upcoming appointment of the member at the position on home. */
    View firstUpcomingFromTheStart(int member) throws Exception {
        // Walks from home: the member's online request tile, then the clinic appointment card,
        // then the first row of the upcoming page in the tab layout that opens.
        click(memberFromTheStart(member).contOnlineRequest);
        click(shown(OnlineRequestFragment.class).ClinicApptCard);
        return row(page(waitFor(() -> find(AppointmentTabLayout.class)), ClinicalAppointmentFragment.class).recylerView, 0);
    }

    @Test
    public void fromTheStartARowOffersPaymentVideoAndCorporateAsTheServerAllows() throws Exception {
        // The second member's tele-clinic appointment, with an advance amount due.
        View tele = firstUpcomingFromTheStart(1);
        // Which buttons a row shows follows the flags the server sends with each appointment.
        assertEquals("Cardiology Tele Clinic", text(tele, R.id.txtLocation));
        assertTrue(tele.findViewById(R.id.contPayment).isShown());
        assertEquals("An advance payment of Rs. 2,000 is due for this appointment.", text(tele, R.id.txtPayment));
        assertTrue(tele.findViewById(R.id.contZoom).isShown());
        assertTrue(tele.findViewById(R.id.contCorporate).isShown());
        // The card holder's clinic appointment has no video.
        assertFalse(firstUpcomingFromTheStart(0).findViewById(R.id.contZoom).isShown());
    }

    @Test
    public void historySearches() throws Exception {
        AppointmentHistoryFragment history = page(open(AppointmentTabLayout.newInstance()), AppointmentHistoryFragment.class);
        waitFor(() -> history.adapter.getItemCount() == 1);
        // History starts with one past appointment; search matches the doctor's name ignoring
        // case, and a speciality that is not its own empties the list.
        assertEquals("Dr. Nadia Hussain", history.doctorList.get(0).getPatientApptDoctorName());
        history.edtSearchBar.setText("cardio");
        waitFor(() -> history.adapter.getItemCount() == 0);
        history.edtSearchBar.setText("nadia");
        waitFor(() -> history.adapter.getItemCount() == 1);
    }

    @Test
    public void alertDialogPaysThroughItsHandlerAndCancels() throws Exception {
        // As home opens it for an alarm: the alerts and the alerted appointment.
        ArrayList<AppointmentAlertMessageModel> alerts = new Gson().fromJson(call("3HRawuQntgJFydo5l8UAMJB8unJiUlL+Dy0OAH40KsK1c1vNKvgNCoOFl0GHNcId",
                "{\"MRNumber\":\"100-01-01\"}"), new TypeToken<ArrayList<AppointmentAlertMessageModel>>() { }.getType());
        // Its advance payment is open.
        server.store.find("appointments", "PatientApptID", "A1001").addProperty("IsAdvancePaymentButtonEnable", "true");
        // Parsed after the flag is set, so the dialog sees the advance payment as open.
        AppointmentAlertCheckZoomModel appointment = new Gson().fromJson(server.store.find("appointments", "PatientApptID", "A1001"), AppointmentAlertCheckZoomModel.class);
        // Holds the action the dialog passes to its handler; it is an array so the lambda can set
        // it.
        String[] handled = new String[1];
        AppoinmentAlertDialogFragment alert = AppoinmentAlertDialogFragment.newInstance(alerts, 0, null, appointment, (index, action) -> handled[0] = action);
        alert.show(activity.getSupportFragmentManager(), null);
        waitFor(() -> alert.getView() != null);
        tap(alert.getView().findViewById(R.id.contPayment));
        // Tapping payment only hands the action to the handler, which records it.
        assertEquals("Payment", handled[0]);

        // A second dialog instance, for the cancel path.
        AppoinmentAlertDialogFragment again = AppoinmentAlertDialogFragment.newInstance(alerts, 0, null, appointment, (index, action) -> handled[0] = action);
        again.show(activity.getSupportFragmentManager(), null);
        waitFor(() -> again.getView() != null);
        tap(again.getView().findViewById(R.id.contCancelApptTime));
        click(((AlertDialog) waitFor(ShadowDialog::getLatestDialog)).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Appointment has been cancelled", latestDialogText(R.id.txtNoAppt));
        // Confirming the cancel sets the appointment's AppointmentFlag in the store to C.
        assertEquals("C", server.store.find("appointments", "PatientApptID", "A1001").get("AppointmentFlag").getAsString());
    }
}
