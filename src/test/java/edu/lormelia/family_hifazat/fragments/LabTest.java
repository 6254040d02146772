/*
 * Runs the lab result screens from home, signed in on the test card, with no member tapped. Setup
 * moves external storage so downloaded reports land where savedReport can list them. Each test
 * logs in with the receipt number through loginWithLabNumber, then walks order list, order detail,
 * culture and para screens. It returns to earlier screens with popBackStackImmediate, so each pop
 * lands on the screen the previous steps opened. The trend test builds GraphActivity from the
 * intent the tap started and checks the chart's data sets and axis.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.device.DeviceUtils;

import com.github.mikephil.charting.data.LineDataSet;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.GraphActivity;
import ext.android.app.ui.spreadsheet.sheet.Cell;
import ext.android.app.ui.spreadsheet.sheet.ClinicalSheet;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import edu.lormelia.family_hifazat.TestServer;

/**
 * The lab result jobs through their screens against the stand-in server, from home straight after
 * the first test card's login (no member tapped yet). Its holder (MR 100-01-01) has the lab
 * receipt L-26-000123 with the PIN 4821.
 */
@RunWith(RobolectricTestRunner.class)
public class LabTest extends HostedScreens {

    @Before
    public void signIn() throws Exception {
        TestServer.signInCard();
        startHome();
        // Storage is rooted at the parent of the app's root path, so files the app writes under
        // that path fall inside the emulated storage.
        ShadowEnvironment.setExternalStorageDirectory(new File(DeviceUtils.appRootPath).getParentFile().toPath());
    }

    /** The saved report's text, once it has been saved and opened. */
    String savedReport() throws Exception {
        waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so any non-PDF starts are
            // dropped while polling for the viewer of the saved report.
            Intent started = shadowOf(activity).getNextStartedActivity();
            return started != null && "application/pdf".equals(started.getType());
        });
        // listFiles gives null while the folder does not exist, so waitFor keeps polling until the
        // app has made it.
        File[] saved = waitFor(() -> new File(DeviceUtils.getPatientDocsPath(activity)).listFiles());
        // ISO-8859-1 maps each byte to one character, so the PDF reads without decoding errors and
        // its plain text can be searched with contains.
        String pdf = new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.ISO_8859_1);
        // The file is deleted so a later call in the same test reads its own report as the first
        // file.
        saved[0].delete();
        return pdf;
    }

    /**
     * Taps the lab number entry on home, fills the receipt and PIN, and saves. For the right PIN
     * it returns the order list once shown; for any other it returns null at once, and the caller
     * checks the refusal.
     */
    ClinicalLaboratoryFragment loginWithLabNumber(String pin) throws Exception {
        RecordsTest.click(activity.findViewById(R.id.txtLNumber));
        LabOSRFragment login = shown(LabOSRFragment.class);
        login.edtUserID.setText("L-26-000123");
        login.edtPassword.setText(pin);
        RecordsTest.click(login.btnSave);
        return "4821".equals(pin) ? shown(ClinicalLaboratoryFragment.class) : null;
    }

    @Test
    public void labNumberLoginOpensThatReceiptsOrdersAndRefusesAWrongPin() throws Exception {
        assertEquals(null, loginWithLabNumber("1111"));
        waitFor(() -> "Invalid request number or PIN.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the login screen still holds the main container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contMain) instanceof LabOSRFragment);
        ClinicalLaboratoryFragment list = loginWithLabNumber("4821");
        // The three orders of the receipt load from the server before rows can be read; the third,
        // at index 2, is the culture.
        waitFor(() -> list.recyclerNeurophysiology.getAdapter().getItemCount() == 3);
        assertEquals("Urine Culture", RecordsTest.text(row(list.recyclerNeurophysiology, 2), R.id.txtTitle));
    }

    @Test
    public void orderResultsDownloadMicrobiologyQueriesAndParaTable() throws Exception {
        ClinicalLaboratoryFragment list = loginWithLabNumber("4821");
        RecordsTest.click(row(list.recyclerNeurophysiology, 0));
        ClinicalLaboratoryDetailFragment detail = shown(ClinicalLaboratoryDetailFragment.class);
        assertEquals("13.2 g/dL", RecordsTest.text(row(detail.listClinicalLabResult, 0), R.id.txtResult));
        assertEquals("Specimen: SP-9001", detail.txtSpecimenNumber.getText().toString());
        RecordsTest.click(detail.btnDownload);
        // The report holds each result as name, colon and value.
        assertTrue(savedReport().contains("Hemoglobin: 13.2 g/dL"));

        // Back from the first order's detail to the order list.
        activity.getSupportFragmentManager().popBackStackImmediate();
        RecordsTest.click(row(shown(ClinicalLaboratoryFragment.class).recyclerNeurophysiology, 2));
        ClinicalLaboratoryDetailFragment culture = shown(ClinicalLaboratoryDetailFragment.class);
        // The culture's first result opens the microbiology detail.
        RecordsTest.click(row(culture.listClinicalLabResult, 0));
        ClinicalLaboratoryMICDetailFragment mic = shown(ClinicalLaboratoryMICDetailFragment.class);
        // The location text fills after the detail loads, so it is polled until not empty.
        assertEquals("Location: Microbiology", waitFor(() -> mic.txtLocation.getText().length() > 0 ? mic.txtLocation.getText().toString() : null));
        RecordsTest.click(row(mic.listClinicalLabResult, 0));
        ClinicalLaboratoryMICQueryFragment query = shown(ClinicalLaboratoryMICQueryFragment.class);
        assertEquals("Urine Culture (Urine)", query.txtProcedureDesc.getText().toString());
        assertEquals("Escherichia coli", RecordsTest.text(row(query.recyclerView, 0), R.id.txtResult));

        activity.getSupportFragmentManager().popBackStackImmediate();
        // Two pops leave the query and the microbiology detail, back on the culture's detail.
        activity.getSupportFragmentManager().popBackStackImmediate();
        RecordsTest.click(row(shown(ClinicalLaboratoryDetailFragment.class).listClinicalLabResult, 1));
        ClinicalParaResultFragment para = shown(ClinicalParaResultFragment.class);
        assertEquals("Escherichia coli, more than 100,000 CFU/mL.", para.txtParaResult.getText().toString());
        ClinicalSheet sheet = waitFor(() -> (ClinicalSheet) para.mTableView.getSheet());
        assertEquals(4, sheet.rowCount);
        Cell resistant = sheet.getCell(1, 1);
        assertEquals("Resistant", resistant.content.toString());
        // The resistant cell's background is the red_resistant color taken from its cell style.
        assertEquals(para.getResources().getColor(R.color.red_resistant), sheet.cellStyles.getCellStyle(resistant.styleIndex).bgColor);
        waitFor(() -> para.mTableView.getWidth() > 0);
        // Column 1 is the table's width divided by 3.8, cut to an int: a 400 pixel table gives
        // 105.
        assertEquals((int) (para.mTableView.getWidth() / 3.8D), sheet.getColumnWidth(1));
    }

    @Test
    public void aValueOpensItsTrendWithItsRanges() throws Exception {
        ClinicalLaboratoryFragment list = loginWithLabNumber("4821");
        RecordsTest.click(row(list.recyclerNeurophysiology, 0));
        ClinicalLaboratoryDetailFragment detail = shown(ClinicalLaboratoryDetailFragment.class);
        RecordsTest.click(row(detail.listClinicalLabResult, 0));
        // The tap on a result starts GraphActivity; the activity is built from that same intent,
        // so it receives the extras the tap put there.
        Intent started = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class, started).setup().get();
        waitFor(() -> graph.chart.getData() != null);
        assertEquals(5, graph.chart.getData().getDataSetCount());
        // Index 4 is the result trend; the data sets before it hold the range lines.
        LineDataSet trend = (LineDataSet) graph.chart.getData().getDataSetByIndex(4);
        // oldest first
        assertEquals(12.5f, trend.getEntries().get(0).getY(), 0f);
        assertEquals(13.2f, trend.getEntries().get(2).getY(), 0f);
        // Index 0 is a range line; its second point sits at value 20.
        assertEquals(20f, graph.chart.getData().getDataSetByIndex(0).getEntries().get(1).getY(), 0f);
        // the range lines span the three results; the axis reaches the result above the panic high
        assertEquals(2f, graph.chart.getData().getDataSetByIndex(0).getEntries().get(1).getX(), 0f);
        assertEquals(41.4f, graph.chart.getAxisLeft().axisMaximum, 0.01f);
        // Laying out and drawing into a bitmap runs the chart's drawing with this data, and the
        // test fails if that throws.
        graph.chart.layout(0, 0, 400, 300);
        graph.chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
    }
}
