/*
 * Exercises the health summary and the blood pressure, glucose and measurement tab screens on a
 * Host activity signed in as MR 100-01-01. Each tab layout is seeded with the latest readings that
 * vital() fetches by calling the server handler directly. A reading is then entered on the page's
 * pickers and saved, and the layout is opened again to check the new latest value and the history
 * rows. save() treats the tab layout losing its view as a finished save. open, page and shown come
 * from HostedScreens.
 */
package edu.lormelia.family_hifazat.fragments;

import edu.lormelia.family_hifazat.fragments.dialogs.HealthSummaryDialogFragment;
import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import edu.lormelia.family_hifazat.TestServer;
import server.HospitalServer;

/**
 * The vitals jobs through their screens, against the stand-in server, signed in as the first test
 * card's holder (MR 100-01-01).
 */
@RunWith(RobolectricTestRunner.class)
public class VitalsTest extends HostedScreens {

    @Before
    public void signIn() throws Exception {
        // Signs in before the activity is built, so the host starts with the session already in
        // place.
        TestServer.signIn("100-01-01");
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    /**
     * The patient's vitals as the latest-vitals operation answers them, by indicator id.
     */
    PatientHealthSummaryModel vital(String mrNumber, String indicatorId) {
        // Issues its own token for card 1000-0000-0001 instead of reusing the app's session, so
        // the lookup works even when the app's stored session has been changed.
        String token = server.store.issueToken("1000-0000-0001");
        // The handler's result is a JSON array, and the anonymous TypeToken keeps the list's
        // element type so Gson builds PatientHealthSummaryModel objects.
        ArrayList<PatientHealthSummaryModel> vitals = new Gson().fromJson(server.handlers.get("DNu8CdlPS/4oPPwj9Du9Jnet8D4fHQFA8N5Z/O0e76/u8Mj2FYLXVD1Tpc9Nscnk")
                .handle(new HospitalServer.Call("AHFA", "", "{\"MRNumber\":\"" + mrNumber + "\"}", token)).result, new TypeToken<ArrayList<PatientHealthSummaryModel>>() {
        }.getType());
        // Returns the first vital whose indicator id matches, such as "BPSYSTOLIC" or "GLUR", or
        // null when there is none.
        for (PatientHealthSummaryModel vital : vitals) {
            if (vital.getHealthindicator().getHealthindicatorid().equals(indicatorId)) {
                return vital;
            }
        }
        return null;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * position is a child index among laid-out rows, not an adapter position. The result joins
     * both value columns with " | ", for example "122 mmHg | 79 mmHg".
     */
    static String row(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        return text(row.findViewById(R.id.txtFirstValue)) + " | " + text(row.findViewById(R.id.txtSecondValue));
    }

    /**
     * Saves from the page and waits until the save has taken the screen back.
     */
    void save(Fragment tabs, View btnSave) throws InterruptedException {
        btnSave.performClick();
        // Waiting for the tabs' view to go is how the test knows the save finished and the screen
        // was closed.
        waitFor(() -> tabs.getView() == null);
    }

    @Test
    public void healthSummaryShowsLatestVitalsAndOpensRowsAndCards() throws Exception {
        HealthSummaryV2Fragment summary = open(HealthSummaryV2Fragment.newInstance());
        // Five rows mean the summary has loaded before its fields are read.
        waitFor(() -> summary.summaryAdapter.getItemCount() == 5);
        assertEquals("122", text(summary.txtBPsystolic));
        assertEquals("79", text(summary.txtBPdiastolic));
        assertEquals("97", text(summary.txtFastingGlucose));
        assertEquals("142", text(summary.txtRandomGlucose));
        assertEquals("175", text(summary.txtHeight));
        assertEquals("78", text(summary.txtWeight));
        // Body surface area fits sqrt(height × weight / 3600): 175 × 78 gives 1.947, shown as
        // 1.95, and 176 × 80 later gives 1.978, shown as 1.98.
        assertEquals("1.95", text(summary.txtBSA));

        // A row without a link shows its messages; a linked one opens its section.
        summary.recylerView.getChildAt(0).performClick();
        HealthSummaryDialogFragment dialog = waitFor(() -> (HealthSummaryDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HealthSummaryDialogFragment && f.getView() != null).findFirst().orElse(null));
        assertEquals("Allergies", text(dialog.txtTitle));
        assertEquals(2, dialog.contMessages.getChildCount());
        assertEquals("Penicillin", text(dialog.contMessages.getChildAt(0).findViewById(R.id.txtTitle)));
        dialog.dismiss();
        // Row 4 may not be laid out yet, so the list is scrolled and its holder is polled before
        // clicking.
        summary.recylerView.scrollToPosition(4);
        waitFor(() -> summary.recylerView.findViewHolderForAdapterPosition(4)).itemView.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TimelineFragment"));
        // Popping back returns to the summary, whose view is rebuilt, so it is waited for again.
        activity.popBackStack();

        // A card opens its tabs; a reading saved there is the summary's latest when it is back.
        HealthSummaryV2Fragment back = waitFor(() -> summary.getView() != null ? summary : null);
        // Waits until the rebuilt view has reloaded its readings before opening the blood pressure
        // card.
        waitFor(() -> back.txtBPsystolic != null && "122".equals(text(back.txtBPsystolic)));
        back.cardBP.performClick();
        BPTabLayout tabs = waitFor(() -> (BPTabLayout) activity.getSupportFragmentManager().findFragmentByTag("BPTabLayout"));
        BPFragment latest = page(tabs, BPFragment.class);
        assertEquals("122", text(latest.txtBPsystolic));
        latest.btnRecordMenually.performClick();
        latest.pickerSystolic.setValue(140);
        save(tabs, latest.btnSave);
        // The summary shows the saved 140 only after it fetches the latest readings again on its
        // return.
        waitFor(() -> summary.getView() != null && "140".equals(text(summary.txtBPsystolic)));
    }

    @Test
    public void bloodPressureRecordedIsShownLatestAndInHistory() throws Exception {
        // Each vital() call makes its own server lookup, so the values are current when the tabs
        // open.
        BPTabLayout tabs = open(BPTabLayout.newInstance(vital("100-01-01", "BPSYSTOLIC"), vital("100-01-01", "BPDIASTOLIC")));
        BPFragment latest = page(tabs, BPFragment.class);
        assertEquals("122", text(latest.txtBPsystolic));
        assertEquals("79", text(latest.txtBPdiastolic));
        BPHistoryFragment history = page(tabs, BPHistoryFragment.class);
        assertEquals("122 mmHg | 79 mmHg", row(history.recylerView, 0));

        // Manual entry reveals the pickers; setting their values and saving sends a new reading.
        latest.btnRecordMenually.performClick();
        latest.pickerSystolic.setValue(135);
        latest.pickerDiastolic.setValue(85);
        save(tabs, latest.btnSave);

        // Opened again with freshly fetched vitals, so the latest page reflects the server rather
        // than the earlier screen.
        tabs = open(BPTabLayout.newInstance(vital("100-01-01", "BPSYSTOLIC"), vital("100-01-01", "BPDIASTOLIC")));
        latest = page(tabs, BPFragment.class);
        assertEquals("135", text(latest.txtBPsystolic));
        assertEquals("85", text(latest.txtBPdiastolic));
        history = page(tabs, BPHistoryFragment.class);
        // Three rows, the new 135/85 first, showing the history is ordered newest first.
        assertEquals(3, history.recylerView.getAdapter().getItemCount());
        assertEquals("135 mmHg | 85 mmHg", row(history.recylerView, 0));
    }

    @Test
    public void randomGlucoseRecordedIsShownUnderItsType() throws Exception {
        GlucoseTabLayout tabs = open(GlucoseTabLayout.newInstance(vital("100-01-01", "GLUF"), vital("100-01-01", "GLUR")));
        GlucoseFragment latest = page(tabs, GlucoseFragment.class);
        assertEquals("97", text(latest.txtFastingGlucose));
        assertEquals("142", text(latest.txtRandomGlucose));

        latest.btnRecordMenually.performClick();
        latest.txtRandom.performClick();
        // Butter Knife's click listeners take one click per frame.
        shadowOf(Looper.getMainLooper()).idle();
        latest.numberPicker.setValue(180);
        save(tabs, latest.btnSave);

        tabs = open(GlucoseTabLayout.newInstance(vital("100-01-01", "GLUF"), vital("100-01-01", "GLUR")));
        latest = page(tabs, GlucoseFragment.class);
        assertEquals("97", text(latest.txtFastingGlucose));
        assertEquals("180", text(latest.txtRandomGlucose));
        GlucoseHistoryFragment history = page(tabs, GlucoseHistoryFragment.class);
        assertEquals(2, history.recylerView.getAdapter().getItemCount());
        // Switching the history to random readings still gives two rows, the newest being the 180
        // just saved.
        history.txtRandom.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, history.recylerView.getAdapter().getItemCount());
        assertEquals("180 mg/dL", text(history.recylerView.getChildAt(0).findViewById(R.id.txtFirstValue)));
    }

    @Test
    public void measurementsRecordedGiveBodySurfaceAreaAndHistory() throws Exception {
        MeasurementTabLayout tabs = open(MeasurementTabLayout.newInstance(vital("100-01-01", "HEIGHT"), vital("100-01-01", "WEIGHT")));
        MeasurementFragment latest = page(tabs, MeasurementFragment.class);
        assertEquals("1.95", text(latest.txtBSA));

        latest.btnRecordMenually.performClick();
        latest.pickerHeight.setValue(176);
        latest.pickerWeight.setValue(80);
        save(tabs, latest.btnSave);

        tabs = open(MeasurementTabLayout.newInstance(vital("100-01-01", "HEIGHT"), vital("100-01-01", "WEIGHT")));
        latest = page(tabs, MeasurementFragment.class);
        assertEquals("176", text(latest.txtHeight));
        assertEquals("80", text(latest.txtWeight));
        assertEquals("1.98", text(latest.txtBSA));
        MeasurementHistoryFragment history = page(tabs, MeasurementHistoryFragment.class);
        assertEquals(3, history.recylerView.getAdapter().getItemCount());
        assertEquals("176 cm | 80 kg", row(history.recylerView, 0));
    }

    @Test
    public void refusedSaveKeepsTheEntryOpenAndStoresNothing() throws Exception {
        // The preference under this key is set to "expired" before saving, and the save is then
        // expected to be refused.
        PrefStore.getInstance(RuntimeEnvironment.getApplication()).putValue("bSm32Nc/w7yCa+FQPI9okA==\n", "expired");
        // Counted first, so the assertion below shows that the refused save added no vital.
        int stored = server.store.list("vitals").size();
        BPTabLayout tabs = open(BPTabLayout.newInstance(vital("100-01-01", "BPSYSTOLIC"), vital("100-01-01", "BPDIASTOLIC")));
        BPFragment latest = page(tabs, BPFragment.class);
        latest.btnRecordMenually.performClick();
        // Saved straight after opening manual entry, leaving the picker values untouched.
        latest.btnSave.performClick();
        assertEquals("Unable to save record.", waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals(stored, server.store.list("vitals").size());
        // On refusal the tabs stay open, unlike a successful save, which closes them.
        assertTrue(tabs.isVisible());
    }

    @Test
    public void measurementHistoryKeepsReadingsWithoutAPartner() throws Exception {
        // 100-01-02 has two heights and one weight: the older height stands alone.
        MeasurementTabLayout tabs = open(MeasurementTabLayout.newInstance(vital("100-01-02", "HEIGHT"), vital("100-01-02", "WEIGHT")));
        MeasurementHistoryFragment history = page(tabs, MeasurementHistoryFragment.class);
        // Three readings give two rows, because the lone older height keeps its own row.
        assertEquals(2, history.recylerView.getAdapter().getItemCount());
        waitFor(() -> history.recylerView.getChildCount() == 2);
        // A missing partner value is shown as "-", here in row 1, the older one.
        assertEquals("159 cm | -", row(history.recylerView, 1));
    }

    @Test
    public void measurementAndGlucoseScreensKeepTheirReadingsWhenRecreated() throws Exception {
        // This class has no shared controller, so this test builds its own in order to recreate.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        open(MeasurementTabLayout.newInstance(vital("100-01-01", "HEIGHT"), vital("100-01-01", "WEIGHT")));

        // Pages are fetched again after recreate(), because the old fragments no longer back the
        // screen.
        activity = controller.recreate().get();
        MeasurementTabLayout measurements = shown(MeasurementTabLayout.class);
        assertEquals("1.95", text(page(measurements, MeasurementFragment.class).txtBSA));
        MeasurementHistoryFragment history = page(measurements, MeasurementHistoryFragment.class);
        // Both history rows must be laid out before row 0 is read.
        waitFor(() -> history.recylerView.getChildCount() == 2);
        assertEquals("175 cm | 78 kg", row(history.recylerView, 0));

        // Opened on the recreated activity, then the activity is recreated again, so the glucose
        // screen also survives a rebuild.
        open(GlucoseTabLayout.newInstance(vital("100-01-01", "GLUF"), vital("100-01-01", "GLUR")));
        activity = controller.recreate().get();
        GlucoseTabLayout glucose = shown(GlucoseTabLayout.class);
        assertEquals("142", text(page(glucose, GlucoseFragment.class).txtRandomGlucose));
        assertEquals(2, page(glucose, GlucoseHistoryFragment.class).recylerView.getAdapter().getItemCount());
    }
}
