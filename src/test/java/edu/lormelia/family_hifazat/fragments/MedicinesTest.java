/*
 * Runs the medicine and vaccine screens on the Host activity against the server. signIn sets the
 * member and builds a new Host, so each sign-in starts with no screens open. titles reads row
 * titles once both the adapter and the laid-out list hold the expected count, and save waits for
 * the form to leave the screen. Tests seed the server's store, check it after saving, and check
 * the lists again on the screen the save returns to.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import edu.lormelia.family_hifazat.TestServer;

/**
 * The medicine and vaccine jobs through their screens, against the stand-in server, signed in on
 * the first test card (MR 100-01-01 unless a test signs in as another member).
 */
@RunWith(RobolectricTestRunner.class)
public class MedicinesTest extends HostedScreens {

    void signIn(String mrNumber) {
        TestServer.signIn(mrNumber);
        // The new Host replaces the old activity, so fragments opened before the sign-in are no
        // longer found.
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    /**
     * The titles of the list's rows, once it holds the given number of them.
     */
    String titles(RecyclerView list, int count) throws InterruptedException {
        // The adapter can report its rows before they are laid out, when getChildAt would give
        // null, so both counts must match.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Joins titles with " | " between them: two rows give "Amlodipine 5 mg | Omeprazole 20
            // mg".
            titles.append(i == 0 ? "" : " | ").append(((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText());
        }
        return titles.toString();
    }

    /**
     * Saves from the form (after the tap before it has been let through) and waits until the
     * save has taken the screen back.
     */
    void save(Fragment form, View btnSave) throws InterruptedException {
        tap(btnSave);
        // The form's view goes null once the save has removed it; a save the form refuses keeps
        // its view, and waitFor keeps polling.
        waitFor(() -> form.getView() == null);
    }

    @Test
    public void currentMedicinesAndHistoryOfThePatientAndOfAVisit() throws Exception {
        signIn("100-01-01");
        // Opened with false and -1 for the patient's medicines; the later call passes true and
        // visit 5002.
        MedicationTabLayout tabs = open(MedicationTabLayout.newInstance(false, -1));
        CurrentMedicationFragment current = page(tabs, CurrentMedicationFragment.class);
        assertEquals("Amlodipine 5 mg", titles(current.recyclerView, 1));
        assertEquals(View.VISIBLE, current.mFab.getVisibility());
        PreviousMedicationFragment history = page(tabs, PreviousMedicationFragment.class);
        assertEquals("Ceftriaxone 1 g", titles(history.recyclerView, 1));

        MedicationTabLayout visitTabs = open(MedicationTabLayout.newInstance(true, 5002));
        CurrentMedicationFragment visitCurrent = page(visitTabs, CurrentMedicationFragment.class);
        waitFor(() -> visitCurrent.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("No Current Medication Exists", visitCurrent.emptyView.getText().toString());
        // With no current medicines in the visit, its tab layout ends on the second page, the
        // history.
        assertEquals(1, waitFor(() -> visitTabs.viewpager.getCurrentItem() == 1 ? 1 : null).intValue());
        assertEquals("Ceftriaxone 1 g", titles(page(visitTabs, PreviousMedicationFragment.class).recyclerView, 1));

        // An admitted patient has the visit's medicines and adds none.
        signIn("100-01-03");
        current = page(open(MedicationTabLayout.newInstance(false, -1)), CurrentMedicationFragment.class);
        assertEquals("Paracetamol 500 mg", titles(current.recyclerView, 1));
        assertEquals(View.GONE, current.mFab.getVisibility());
    }

    @Test
    public void medicinesOfAVisitStayTheVisitsWhenTheScreenIsRecreated() throws Exception {
        // A stopped medicine of another visit, so the whole history differs from the visit's.
        JsonObject otherVisit = server.store.find("medicines", "Medicinename", "Ceftriaxone 1 g").deepCopy();
        otherVisit.addProperty("VisitID", "5001");
        otherVisit.addProperty("Medicinename", "Ibuprofen 400 mg");
        server.store.list("medicines").add(otherVisit);
        TestServer.signIn("100-01-01");
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        MedicationTabLayout opened = open(MedicationTabLayout.newInstance(true, 5002));
        CurrentMedicationFragment openedCurrent = page(opened, CurrentMedicationFragment.class);
        waitFor(() -> openedCurrent.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Ceftriaxone 1 g", titles(page(opened, PreviousMedicationFragment.class).recyclerView, 1));

        // Recreating rebuilds the activity and its fragments from saved state; the history must
        // still show only visit 5002's medicine.
        controller.recreate();
        // The controller gives a new activity after recreate, so the field is read again.
        activity = controller.get();
        MedicationTabLayout tabs = shown(MedicationTabLayout.class);
        CurrentMedicationFragment current = page(tabs, CurrentMedicationFragment.class);
        waitFor(() -> current.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("Ceftriaxone 1 g", titles(page(tabs, PreviousMedicationFragment.class).recyclerView, 1));
    }

    @Test
    public void medicineAddedThenUpdatedIsListed() throws Exception {
        signIn("100-01-01");
        MedicationTabLayout tabs = open(MedicationTabLayout.newInstance(false, -1));
        CurrentMedicationFragment current = page(tabs, CurrentMedicationFragment.class);
        // Both pages must finish loading before the add button is tapped.
        titles(current.recyclerView, 1);
        titles(page(tabs, PreviousMedicationFragment.class).recyclerView, 1);
        tap(current.mFab);
        AddUpdateMedicationFragment form = shown(AddUpdateMedicationFragment.class);
        // The frequency and route lists load from the server; the form is filled only once both
        // hold their four items.
        waitFor(() -> form.frequencyItems.size() == 4 && form.routeItems.size() == 4);
        type(form.edtMedicineName, "Omeprazole 20 mg");
        tap(form.btnSave);
        // A save with only the name is refused with this toast and the form stays open.
        assertEquals("Please enter the medicine, its frequency, route and start date.", ShadowToast.getTextOfLatestToast());
        // Frequency, route and start date are set as text rather than picked from the lists.
        form.txtFrequencyDesc.setText("Twice a day");
        form.txtRouteId.setText("By mouth");
        form.txtStartDateTime.setText("01-Dec-2026");
        type(form.txtNote, "After breakfast");
        // Tapping the box sets the medicine as lifetime, which the stored record must show.
        tap(form.chkLifeTimeMedication);
        save(form, form.btnSave);
        assertEquals("Medicine saved successfully.", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store.find("medicines", "Medicinename", "Omeprazole 20 mg");
        assertEquals("After breakfast", saved.get("Note").getAsString());
        assertTrue(saved.get("Lifetimemedication").getAsBoolean());

        tabs = shown(MedicationTabLayout.class);
        current = page(tabs, CurrentMedicationFragment.class);
        assertEquals("Amlodipine 5 mg | Omeprazole 20 mg", titles(current.recyclerView, 2));
        titles(page(tabs, PreviousMedicationFragment.class).recyclerView, 1);
        // Row 1 is the medicine just added; tapping it opens the form filled from that record.
        current.recyclerView.getChildAt(1).performClick();
        AddUpdateMedicationFragment update = shown(AddUpdateMedicationFragment.class);
        assertEquals("Twice a day", update.txtFrequencyDesc.getText().toString());
        waitFor(() -> update.frequencyItems.size() == 4 && update.routeItems.size() == 4);
        update.edtMedicineName.setText("Omeprazole 40 mg");
        // The name changes in place, so the list still holds two rows with the new name second.
        save(update, update.btnSave);
        current = page(shown(MedicationTabLayout.class), CurrentMedicationFragment.class);
        assertEquals("Amlodipine 5 mg | Omeprazole 40 mg", titles(current.recyclerView, 2));
    }

    @Test
    public void medicineLimitDisablesAddingWithItsMessage() throws Exception {
        // The second member already takes as many medicines as the limit allows.
        signIn("100-01-02");
        CurrentMedicationFragment current = page(open(MedicationTabLayout.newInstance(false, -1)), CurrentMedicationFragment.class);
        // The second member's four medicines reach the limit: the add button stays visible but is
        // disabled, with a toast.
        waitFor(() -> current.adapter.getItemCount() == 4);
        assertEquals(View.VISIBLE, current.mFab.getVisibility());
        assertFalse(current.mFab.isEnabled());
        assertEquals("Medication Limit Exceed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vaccineAddedThenEditedIsListed() throws Exception {
        signIn("100-01-01");
        ImmunizationProfileFragment vaccines = open(ImmunizationProfileFragment.newInstance(false, -1));
        assertEquals("Hepatitis B (dose 1) | Tetanus toxoid", titles(vaccines.recyclerView, 2));
        assertEquals(View.VISIBLE, vaccines.mFab.getVisibility());
        tap(vaccines.mFab);
        AddUpdateVaccineFragment form = shown(AddUpdateVaccineFragment.class);
        assertEquals(2, form.vaccineItems.size());
        waitFor(() -> form.routeItems.size() == 4);
        // The vaccine name given is one already listed, so the list afterwards holds it twice.
        form.txtVaccine.setText("Hepatitis B (dose 1)");
        form.txtVaccinatedDate.setText("05-Feb-2026");
        form.txtRouteId.setText("Into a muscle");
        form.txtVaccineLocation.setText("Left arm");
        save(form, form.btnSave);
        assertEquals("Vaccine saved successfully.", ShadowToast.getTextOfLatestToast());

        vaccines = shown(ImmunizationProfileFragment.class);
        assertEquals("Hepatitis B (dose 1) | Tetanus toxoid | Hepatitis B (dose 1)", titles(vaccines.recyclerView, 3));
        // Row 1 is the tetanus vaccine, whose record has Immunizationid 2.
        vaccines.recyclerView.getChildAt(1).performClick();
        AddUpdateVaccineFragment edit = shown(AddUpdateVaccineFragment.class);
        // The route fills once the record loads, so the plan date is edited only on a filled form.
        waitFor(() -> "Into a muscle".equals(edit.txtRouteId.getText().toString()));
        edit.txtVaccinationPlanDate.setText("20-Feb-2036");
        save(edit, edit.btnSave);
        assertTrue(server.store.find("immunizations", "Immunizationid", "2").get("Vaccinationplandate").getAsString().equals("20-Feb-2036"));
        // After the edit the list keeps its order, with tetanus still second.
        assertEquals("Tetanus toxoid", titles(shown(ImmunizationProfileFragment.class).recyclerView, 3).split(" \\| ")[1]);
    }
}
