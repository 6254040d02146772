/*
 * Walks the health-record screens, the record hub, timeline, radiology with its image viewer,
 * report lists, saved documents and profile photo, against the test server. signIn builds a Host,
 * points external storage at the parent of DeviceUtils.appRootPath and empties the patient
 * documents folder, so savedReport only finds the report the current test saved. The static click,
 * row and text helpers are shared with PaymentTest. Each test opens a fragment with open, follows
 * taps to the next screen with shown, and checks counts, rows, saved PDF text and the intents the
 * screens start.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceUtils;
import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.ImagePreviewActivity;
import edu.lormelia.family_hifazat.activities.PacsActivity;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.Semaphore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import edu.lormelia.family_hifazat.TestServer;

import server.HospitalServer;

/**
 * The health-record jobs through their screens, against the stand-in server, signed in as the
 * first test card's holder (MR 100-01-01: two visits, 5001 and 5002).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends HostedScreens {

    /**
     * Runs before each test, after HostedScreens.startServer has started the server.
     */
    @Before
    public void signIn() throws Exception {
        TestServer.signIn("100-01-01");
        // The host must exist before the folder is cleared, as getPatientDocsPath takes the
        // activity.
        activity = Robolectric.buildActivity(Host.class).setup().get();
        // The documents folder is fixed when DeviceUtils loads (in whichever test comes first);
        // external storage is put there so that the file provider serves it in every test.
        ShadowEnvironment.setExternalStorageDirectory(new File(DeviceUtils.appRootPath).getParentFile().toPath());
        // listFiles gives null while the folder does not exist, which the loop condition allows
        // for.
        File[] left = new File(DeviceUtils.getPatientDocsPath(activity)).listFiles();
        for (int i = 0; left != null && i < left.length; i++) {
            // Left-over reports from an earlier test would otherwise be read as saved[0] in
            // savedReport.
            left[i].delete();
        }
    }

    /** Clicks as a user does: the debounced listeners take one click per main-loop turn. */
    static void click(View view) {
        // Idling before the click lets earlier clicks' work finish so the listener takes this one;
        // idling after runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of the adapter position, once the list holds it, scrolled into view. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // The position must be below the item count, so row 1 needs a list of at least two.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the list is
        // scrolled and the holder awaited.
        list.scrollToPosition(position);
        return waitFor(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** The text of the view with the id in the row or screen. */
    static String text(View root, int id) {
        // Throws if the id is not found or its view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The saved report's text, once the tapped report has been saved and opened. */
    String savedReport() throws Exception {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees a
        // later one.
        Intent viewer = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("application/pdf", viewer.getType());
        // waitFor retries until listFiles stops giving null; only saved[0] is read, so the folder
        // must hold just this report, as signIn's clearing and the delete below keep it.
        File[] saved = waitFor(() -> new File(DeviceUtils.getPatientDocsPath(activity)).listFiles());
        // ISO_8859_1 maps each byte to one char, so the binary PDF turns into a string the tests
        // can search for plain words.
        String pdf = new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        // Deleting the file lets the next call in the same test read the next report as saved[0].
        saved[0].delete();
        return pdf;
    }

    @Test
    public void hubCountsEachKindAndItsCardsOpenTheirLists() throws Exception {
        HealthHistoryFragment hub = open(HealthHistoryFragment.newInstance(false, -1, null));
        // A radiology count of "2" shows the counts have arrived before the others are read.
        waitFor(() -> "2".equals(hub.txtRadiologyCount.getText().toString()));
        // The lab count is worked out from the server's lab orders for this MR number, so changing
        // that data does not break the test.
        int labOrders = 0;
        for (com.google.gson.JsonElement order : server.store.list("laboratory")) {
            labOrders += order.getAsJsonObject().get("MRNumber").getAsString().equals("100-01-01") ? 1 : 0;
        }
        assertEquals(String.valueOf(labOrders), hub.txtClinicCount.getText().toString());
        assertEquals("2", hub.txtCardioCount.getText().toString());
        assertEquals("1", hub.txtEndoscopyCount.getText().toString());
        assertEquals("2", hub.txtNeuroCount.getText().toString());
        assertEquals("1", hub.txtDischargeCount.getText().toString());
        assertEquals("2", hub.txtPrescriptionCount.getText().toString());
        assertEquals("2", hub.txtMedicationCount.getText().toString());
        assertEquals("2", hub.txtImmunizationCount.getText().toString());
        // cards and firstRows go together by index: tapping cards[i] must open a list whose first
        // title is firstRows[i].
        int[] cards = {R.id.contRadiology, R.id.contCardio, R.id.contEndo, R.id.contNeuroPhysiology, R.id.contSummary, R.id.contMedicalPrescription};
        String[] firstRows = {"Chest X-Ray PA View", "Echocardiography", "Upper GI Endoscopy", "Electroencephalogram", "Dr. Kamran Ali", "Dr. Farah Naz"};
        // The lab card is only checked to open its screen; its first row is not compared.
        click(hub.contLab);
        shown(ClinicalLaboratoryFragment.class);
        activity.popBackStack();
        for (int i = 0; i < cards.length; i++) {
            // The hub is looked up again after each pop, as its view is built anew.
            click(shown(HealthHistoryFragment.class).getView().findViewById(cards[i]));
            // Until the hub is replaced, shown(Fragment.class) would return the hub itself.
            waitFor(() -> !(activity.getSupportFragmentManager().findFragmentById(R.id.contMain) instanceof HealthHistoryFragment));
            RecyclerView list = shown(Fragment.class).getView().findViewById(R.id.recylerView);
            assertEquals(firstRows[i], text(row(list, 0), R.id.txtTitle));
            activity.popBackStack();
        }
    }

    @Test
    public void timelineVisitOpensThatVisitsRecords() throws Exception {
        TimelineFragment timeline = open(TimelineFragment.newInstance());
        // Row 1 is the inpatient visit, the one whose records follow.
        assertEquals("IN - General Surgery", text(row(timeline.recyclerView, 1), R.id.txtTitle));
        click(row(timeline.recyclerView, 1));
        HealthHistoryFragment hub = shown(HealthHistoryFragment.class);
        // In visit mode the counts cover that visit only: one radiology exam against two for the
        // card.
        assertTrue(hub.visitMode);
        waitFor(() -> "1".equals(hub.txtRadiologyCount.getText().toString()));
        assertEquals("1", hub.txtPrescriptionCount.getText().toString());
        click(hub.contRadiology);
        RadiologyFragment radiology = shown(RadiologyFragment.class);
        assertEquals("CT Abdomen", text(row(radiology.recyclerView, 0), R.id.txtTitle));
        assertEquals(1, radiology.adapter.getItemCount());
    }

    @Test
    public void radiologyReportThenImagesInTheViewer() throws Exception {
        RadiologyFragment radiology = open(RadiologyFragment.newInstance(false, -1));
        // RlReport opens the exam's written report, RlGraph its images.
        click(row(radiology.recyclerView, 0).findViewById(R.id.RlReport));
        RadiologyDescriptionFragment report = shown(RadiologyDescriptionFragment.class);
        assertEquals("Lungs are clear. Heart size is normal. No pleural effusion.", report.txtDescription.getText().toString());
        // The download saves the report as a PDF and starts a viewer for it, which savedReport
        // checks.
        click(report.btnDownload);
        assertTrue(savedReport().contains("Chest X-Ray PA View"));

        activity.popBackStack();
        radiology = shown(RadiologyFragment.class);
        click(row(radiology.recyclerView, 0).findViewById(R.id.RlGraph));
        PacsFragment pacs = shown(PacsFragment.class);
        // The thumbnail counts as loaded once it holds a BitmapDrawable.
        ImageView thumbnail = row(pacs.recyclerView, 0).findViewById(R.id.imgPacs);
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        click(row(pacs.recyclerView, 0));
        Intent study = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        // Robolectric does not start the next activity itself, so the viewer is built from the
        // started intent.
        PacsActivity viewer = Robolectric.buildActivity(PacsActivity.class, study).setup().get();
        // The exam's first image, decoded from the image server, fades in.
        waitFor(() -> viewer.imageView.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) viewer.imageView.getDrawable()).getDrawable(1) instanceof BitmapDrawable);
        assertEquals("PA", viewer.tvSeriesTitle.getText().toString());
        // The count runs over the exam's images, not one series: next image gives 2 of 3, and the
        // next series, Lateral, starts at 3 of 3.
        assertEquals("1 of 3", viewer.tvImageCount.getText().toString());
        click(viewer.btnNextImage);
        assertEquals("2 of 3", viewer.tvImageCount.getText().toString());
        assertEquals("RAD-7001/2.png", viewer.imageView.getTag());
        click(viewer.btnNextSeries);
        assertEquals("Lateral", viewer.tvSeriesTitle.getText().toString());
        assertEquals("3 of 3", viewer.tvImageCount.getText().toString());
        click(viewer.btnPreviousSeries);
        click(viewer.btnPreviousImage);
        // Back to the first image, the previous-image button is disabled.
        assertEquals("1 of 3", viewer.tvImageCount.getText().toString());
        assertFalse(viewer.btnPreviousImage.isEnabled());
        click(viewer.btnFullScreen);
        assertTrue(viewer.isFullScreen);
        assertEquals(View.GONE, viewer.slidingPanel.getVisibility());
        click(viewer.findViewById(R.id.btnHome));
        // The home button starts HomeActivity from the viewer.
        assertEquals(HomeActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imagesScreenRecreatedLoadsTheExamsStudiesAgain() throws Exception {
        // A controller of its own is needed to call recreate.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        RadiologyFragment radiology = open(RadiologyFragment.newInstance(false, -1));
        // The studies reply is held until the screen has been turned.
        HospitalServer.Handler studies = server.handlers.get("PacsManager.GetStudies");
        // With no permits, each studies call blocks in acquireUninterruptibly until the test
        // releases it.
        Semaphore held = new Semaphore(0);
        server.register("PacsManager.GetStudies", call -> {
            held.acquireUninterruptibly();
            return studies.handle(call);
        });
        click(row(radiology.recyclerView, 0).findViewById(R.id.RlGraph));
        PacsFragment turned = shown(PacsFragment.class);

        try {
            activity = controller.recreate().get();
        } finally {
            // Two permits: one for the call made by the screen before recreation and one for the
            // restored screen's call.
            held.release(2);
        }
        PacsFragment pacs = shown(PacsFragment.class);
        // Both the old instance and the new one must end with one study, so the held reply still
        // fills the old screen's list.
        waitFor(() -> pacs.adapter.getItemCount() == 1 && turned.studyList.size() == 1);
    }

    @Test
    public void reportsSavedAsPdfOrBalanceMessageShown() throws Exception {
        CardiolopulmonaryFragment cardio = open(CardiolopulmonaryFragment.newInstance(false, -1));
        click(row(cardio.recyclerCardio, 0).findViewById(R.id.RlGraph));
        // RlGraph on a cardio row also saves its report as a PDF.
        assertTrue(savedReport().contains("ejection fraction 60%"));
        click(row(cardio.recyclerCardio, 1).findViewById(R.id.RlReport));
        // Row 1's report is withheld for an outstanding balance, and its dialog's message is
        // awaited and read.
        assertEquals("Please clear the outstanding balance of Rs. 2,000 to view this report.",
                waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtMessage)));

        // Each list is opened on top of the last; the rows are tapped on that list's own recycler.
        EndoscopyFragment endoscopy = open(EndoscopyFragment.newInstance(false, -1));
        click(row(endoscopy.recyclerView, 0));
        assertTrue(savedReport().contains("Mild gastritis"));

        NeurophysiologyFragment neuro = open(NeurophysiologyFragment.newInstance(false, -1));
        click(row(neuro.recyclerNeurophysiology, 0));
        assertTrue(savedReport().contains("Normal awake EEG"));

        DischargeSummaryFragment discharge = open(DischargeSummaryFragment.newInstance(false, -1));
        click(row(discharge.recylerViewDischageSummary, 0));
        assertTrue(savedReport().contains("Laparoscopic appendectomy"));

        MedicalPrescriptionFragment prescriptions = open(MedicalPrescriptionFragment.newInstance(false, -1));
        // Row 1 is the prescription the text check below expects.
        click(row(prescriptions.recylerViewDischageSummary, 1));
        assertTrue(savedReport().contains("Cefixime 400 mg"));
    }

    @Test
    public void myDocumentsListsSavedReportsAndOpensOne() throws Exception {
        DischargeSummaryFragment discharge = open(DischargeSummaryFragment.newInstance(false, -1));
        click(row(discharge.recylerViewDischageSummary, 0));
        // The started viewer shows the summary has been saved before My Documents lists the
        // folder.
        waitFor(() -> shadowOf(activity).getNextStartedActivity());
        click(open(HealthHistoryFragment.newInstance(false, -1, null)).getView().findViewById(R.id.contMyDocuments));
        MyDocumentsFragment documents = shown(MyDocumentsFragment.class);
        RecyclerView list = documents.getView().findViewById(R.id.recylerView);
        // Saved reports are titled starting with DeviceUtils.reportTitle.
        assertTrue(text(row(list, 0), R.id.txtTitle).startsWith(DeviceUtils.reportTitle));
        click(row(list, 0));
        Intent viewer = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
    }

    @Test
    public void profilePhotoOpensInThePreview() throws Exception {
        // Image bytes are stored under "photo1.png" for the server to serve when the profile asks
        // for that file.
        server.store.files.put("photo1.png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGM4IScHRAwQCgAfJgQRoo8irwAAAABJRU5ErkJggg=="));
        UserDetailModel user = PrefStore.getInstance(activity).getUserDetail();
        user.profileImage = "photo1.png";
        // The user detail with the new image name goes back into preferences before the profile
        // screen reads it.
        PrefStore.getInstance(activity).putObject("uSXpKXAKW7J2i991cnD8fQ==\n", user);
        ProfileFragment profile = open(ProfileFragment.newInstance());
        // Tapping the photo starts ImagePreviewActivity, built from that intent below.
        click(profile.circleImageView);
        Intent preview = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        ImagePreviewActivity photo = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        // The preview's title is the user's name.
        assertEquals(user.getName(), photo.txtTitle.getText().toString());
        waitFor(() -> photo.image.getDrawable() instanceof BitmapDrawable);
    }
}
