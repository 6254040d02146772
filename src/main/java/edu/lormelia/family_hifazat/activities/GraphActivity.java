/*
 * Shows a line chart of one laboratory test's past results against its reference ranges. onCreate
 * reads the selected test from preferences under "laboratoryModel", then fetchLabHistory builds
 * two request models and calls loadHistory, whose success callback calls loadLabDetails, whose
 * success callback calls drawChart. The two requests therefore run in sequence, never in parallel.
 * The results list and the range model from these calls are kept apart: the list is passed along
 * as a parameter, while the ranges land in the labHistory field, which drawChart reads.
 * TwoLineXAxisRenderer draws the date labels under the chart.
 */
package edu.lormelia.family_hifazat.activities;

import android.graphics.Canvas;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import e.a.a.enums.BaseUrlType;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.util2.DateUtils2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.BaseApplication;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.LabHistoryModel;
import edu.lormelia.family_hifazat.models.LaboratoryDetailModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.TitleBar;

import app.util.AppHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class GraphActivity extends BaseActivity {

    /**
     * Set to the range model returned by the second request; drawChart reads it for the four
     * reference lines.
     */
    public LineChart chart;
    public PrefStore prefManager;
    public LaboratoryDetailModel labDetail;
    public LabHistoryModel labHistory;
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_graph;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);

        titleBar = findViewById(R.id.titlebar);
        chart = findViewById(R.id.graph);

        // The selected test is read from the JSON string stored under "laboratoryModel", not from
        // the saved-instance bundle, so that preference must hold a valid model or labDetail is
        // unusable below.
        prefManager = PrefStore.getInstance(GraphActivity.this);
        String labJson = prefManager.getString("laboratoryModel");
        labDetail = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(labJson, LaboratoryDetailModel.class);

        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(labDetail.getOrdered());
        titleBar.showBackButton(GraphActivity.this);

        fetchLabHistory();
        // Locks the drawer inherited from BaseActivity so it cannot be swiped open on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Builds two request bodies from the same test: searchModel keys the history list by specimen,
     * performed test and the user's MR number, while postModel keys the range lookup by the user's
     * age and gender plus specimen and test.
     */
    public final void fetchLabHistory() {
        SearchModel searchModel = new SearchModel();
        SearchModel postModel = new SearchModel();

        searchModel.setRecordID(labDetail.getSpecimenNumber());
        searchModel.setVisitID(labDetail.getPerformedTestID());
        searchModel.setMRNumber(prefManager.getUserDetail().getMRNumber());

        postModel.setAgeID(prefManager.getUserDetail().getAge());
        postModel.setGenderID(prefManager.getUserDetail().getGender());
        postModel.setSpecimenNumber(labDetail.getSpecimenNumber());
        postModel.setTestID(labDetail.getPerformedTestID());

        BaseUrlType baseUrlTypeForHistory;
        // The stored MemberEntity must be non-null, since equalsIgnoreCase is called on it; "FMIC"
        // in any case selects the FMIC base URL, and every other value selects the AHFA one.
        if (prefManager.getString("MemberEntity").equalsIgnoreCase("FMIC"))
            baseUrlTypeForHistory = BaseUrlType.BASE_URL_FOR_FMIC;
        else
            baseUrlTypeForHistory = BaseUrlType.AHFA_BASE_URL;

        loadHistory(baseUrlTypeForHistory, searchModel, postModel);
    }

    /**
     * Produces one label per history, in list order, so label i matches x index i that drawChart
     * gives to the same history; IndexAxisValueFormatter relies on that alignment.
     */
    public ArrayList<String> formatDates(ArrayList<LabHistoryModel> histories) {
        ArrayList<String> formattedDates = new ArrayList<>();
        for (int i = 0; i < histories.size(); i++) {
            formattedDates.add(DateUtils2.formatDateTime(histories.get(i).getSortdttm()));
        }
        return formattedDates;
    }

    /**
     * huserDetailModel is the range request body from fetchLabHistory, carried through unchanged
     * to loadLabDetails; the token and endpoint name both come through decrypt.
     */
    public final void loadHistory(final BaseUrlType baseUrlType, final SearchModel searchModel, final SearchModel huserDetailModel) {

        new ApiRequest(this, prefManager.getString(decrypt("")), baseUrlType).callServiceForList(

                decrypt(""), searchModel.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> result) {
                Gson gson = AppHelper.getGsonWithoutDateTimeAdapter();
                Type labHistoryType = new TypeToken<ArrayList<LabHistoryModel>>() {
                }.getType();
                // Serialising the raw JsonObject list back to JSON and parsing it with a TypeToken
                // turns it into typed LabHistoryModel objects in one step.
                ArrayList<LabHistoryModel> labHistory = gson.fromJson(gson.toJson(result.result), labHistoryType);

                // Re-reads the preference store through the application context before choosing
                // the base URL for the second request, using the same FMIC rule as
                // fetchLabHistory.
                prefManager = PrefStore.getInstance(BaseApplication.appContext);
                BaseUrlType baseUrlTypeForLabDetails;

                if (prefManager.getString("MemberEntity").equalsIgnoreCase("FMIC"))
                    baseUrlTypeForLabDetails = BaseUrlType.BASE_URL_FOR_FMIC;
                else
                    baseUrlTypeForLabDetails = BaseUrlType.AHFA_BASE_URL;

                loadLabDetails(baseUrlTypeForLabDetails, huserDetailModel, labHistory);
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * The range request is posted only after the history list has arrived, so labHistories is
     * ready when the ranges come back and both reach drawChart together.
     */
    public final void loadLabDetails(BaseUrlType baseUrlType, SearchModel searchModel, final ArrayList<LabHistoryModel> labHistories) {

        new ApiRequest(GraphActivity.this, prefManager.getString(decrypt("")), baseUrlType)
                .postForResult(decrypt(""), searchModel.toString(), new ApiRequest.ApiObjectCallback() {
                    @Override
                    public void onSuccess(WebResponse<Object> response) {
                        Gson gson = AppHelper.getGsonWithoutDateTimeAdapter();
                        // Stores the ranges in the field rather than a local, because drawChart
                        // reads labHistory directly for the reference lines.
                        labHistory = gson.fromJson(gson.toJson(response.result), LabHistoryModel.class);

                        ArrayList<String> yVals = new ArrayList<>();

                        // The axis maximum has to cover the four range limits as well as every
                        // result. For example, limits 3.5, 5.0, 2.0 and 7.0 with results 4.1 and
                        // 9.2 give 9.2, and findMaxValue returns 29.2.
                        yVals.add(labHistory.getNormalLow());
                        yVals.add(labHistory.getNormalHigh());
                        yVals.add(labHistory.getPanicLow());
                        yVals.add(labHistory.getPanicHigh());
                        // The axis also reaches the results above the ranges
                        for (LabHistoryModel history : labHistories) {
                            yVals.add(history.getResult());
                        }

                        // Reverses the list in place after the maximum is found, which does not
                        // depend on order; the chart entries and the formatDates labels both use
                        // the reversed order, so they stay aligned.
                        Collections.reverse(labHistories);
                        drawChart(labHistories, findMaxValue(yVals));
                    }

                    @Override
                    public void onFailure(Object data) {

                    }
                });

    }

    /**
     * xVals must have non-null results that are either empty or parseable as floats, or parseFloat
     * throws.
     */
    public final void drawChart(ArrayList<LabHistoryModel> xVals, float max) {

        ArrayList<Entry> yVals = new ArrayList<>();

        for (int i = 0; i < xVals.size(); i++) {
            // Empty results are skipped but keep their index i, so a missing value leaves a gap in
            // the line while its date label still appears at that position.
            if (!xVals.get(i).getResult().equalsIgnoreCase("")) {
                yVals.add(new Entry(i, Float.parseFloat(xVals.get(i).getResult())));
            }
        }

        LineDataSet set1;
        // When the chart already holds data, the first data set is refilled and the chart is
        // notified, instead of building and styling a new set.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals, "Trends");

            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.base_blue));
            set1.setCircleColor(getResources().getColor(R.color.base_blue));
            set1.setFillColor(getResources().getColor(R.color.c_white)); //Change Fill Color Here
            set1.setLineWidth(1f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(false);
            set1.setDrawValues(true);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);

        }

        // Reference ranges are drawn as horizontal lines spanning the results
        ArrayList<Entry> values = new ArrayList<>();
        // Each range becomes a two-point line from x 0 to the last index. With 5 histories and
        // normal low "3.5" the entries are (0, 3.5) and (4, 3.5). A null or empty limit leaves its
        // data set empty, so nothing is drawn for it.
        if (labHistory != null && labHistory.getNormalLow() != null && !labHistory.getNormalLow().equalsIgnoreCase("")) {
            values.add(new Entry(0f, Float.parseFloat(labHistory.getNormalLow())));
            values.add(new Entry(xVals.size() - 1, Float.parseFloat(labHistory.getNormalLow())));
        }

        ArrayList<Entry> values2 = new ArrayList<>();
        if (labHistory != null && labHistory.getPanicHigh() != null && !labHistory.getPanicHigh().equalsIgnoreCase("")) {
            values2.add(new Entry(0f, Float.parseFloat(labHistory.getPanicHigh())));
            values2.add(new Entry(xVals.size() - 1, Float.parseFloat(labHistory.getPanicHigh())));
        }

        // Holds the panic high limit; the lowerNormalLimit set below holds the panic low limit.
        LineDataSet upperLimit = new LineDataSet(values2, "Panic High");
        upperLimit.setValues(values2);
        upperLimit.setFillColor(getResources().getColor(R.color.c_white)); //Change Fill Color Here
        upperLimit.setColor(getResources().getColor(R.color.bg_phigh));
        upperLimit.setDrawFilled(true);
        upperLimit.setLineWidth(2f);


        ArrayList<Entry> values3 = new ArrayList<>();
        if (labHistory != null && labHistory.getNormalHigh() != null && !labHistory.getNormalHigh().equalsIgnoreCase("")) {
            values3.add(new Entry(0f, Float.parseFloat(labHistory.getNormalHigh())));
            values3.add(new Entry(xVals.size() - 1, Float.parseFloat(labHistory.getNormalHigh())));
        }

        LineDataSet upperNormalLimit = new LineDataSet(values3, "High");
        upperNormalLimit.setValues(values3);
        upperNormalLimit.setFillColor(getResources().getColor(R.color.c_white)); //Change Fill Color Here
        upperNormalLimit.setColor(getResources().getColor(R.color.bg_high));
        upperNormalLimit.setDrawFilled(true);
        upperNormalLimit.setLineWidth(2f);

        LineDataSet lowerLimit = new LineDataSet(values, "Low");
        lowerLimit.setValues(values);
        lowerLimit.setFillColor(getResources().getColor(R.color.c_white)); //Change Fill Color Here
        lowerLimit.setColor(getResources().getColor(R.color.bg_low));
        lowerLimit.setDrawFilled(true);
        lowerLimit.setLineWidth(2f);

        ArrayList<Entry> values4 = new ArrayList<>();
        if (labHistory != null && labHistory.getPanicLow() != null && !labHistory.getPanicLow().equalsIgnoreCase("")) {
            values4.add(new Entry(0f, Float.parseFloat(labHistory.getPanicLow())));
            values4.add(new Entry(xVals.size() - 1, Float.parseFloat(labHistory.getPanicLow())));
        }

        LineDataSet lowerNormalLimit = new LineDataSet(values4, "Panic Low");
        lowerNormalLimit.setValues(values4);
        lowerNormalLimit.setFillColor(getResources().getColor(R.color.c_white));
        lowerNormalLimit.setColor(getResources().getColor(R.color.bg_plow));
        lowerNormalLimit.setDrawFilled(true);
        lowerNormalLimit.setLineWidth(2f);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        // The maximum from findMaxValue, already padded by 20, and a fixed minimum of 0 set the
        // vertical range.
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setSpaceTop(55f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(getResources().getColor(R.color.txt_aku_blue));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        // The labels are built from the same list, in the same order, as the entries, so index i
        // labels entry i.
        ArrayList<String> dates = formatDates(xVals);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(dates));
        // Granularity keeps labels on whole index steps, so the formatter is never asked for a
        // label between two dates.
        xAxis.setGranularityEnabled(true);
        // One unit of padding on each side keeps the first and last points and their labels away
        // from the chart edges.
        xAxis.setSpaceMax(1f);
        xAxis.setSpaceMin(1f);

        // Installs the two-line label renderer; the extra bottom offset leaves room for the second
        // label line.
        chart.setXAxisRenderer(new TwoLineXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        chart.setExtraBottomOffset(10f);

        chart.getDescription().setEnabled(false);

        chart.getAxisRight().setDrawLabels(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The four range sets are added before the results set, so the results line is drawn last,
        // on top of them.
        dataSets.add(upperLimit);
        dataSets.add(upperNormalLimit);
        dataSets.add(lowerLimit);
        dataSets.add(lowerNormalLimit);
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // Resets any zoom before the new data is applied.
        chart.zoomOut();
        // set data
        chart.setData(data);
        data.setHighlightEnabled(true);

    }

    /**
     * Ignores null and empty strings. Any other string must parse as a float, or parseFloat throws
     * NumberFormatException.
     */
    public float findMaxValue(ArrayList<String> results) {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so if no
        // value parses or all are zero or less, the result is about 20.
        float max = Float.MIN_VALUE;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i) != null && !results.get(i).equals("")) {
                if (Float.parseFloat(results.get(i)) > max) {
                    max = Float.parseFloat(results.get(i));
                }
            }
        }
        // Adds a fixed 20 units of headroom above the largest value. For example, results 4, 6.5
        // and 12 give 32.
        return max + 20;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);

        // With a restored bundle, the whole two-request chain runs again to rebuild the chart.
        if (savedInstanceState != null) {
            fetchLabHistory();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // putSerializable requires LaboratoryDetailModel to be Serializable; onCreate still reads
        // the model from preferences, not from this bundle.
        outState.putSerializable("laboratoryModel", labDetail);
        super.onSaveInstanceState(outState);
    }

    /**
     * These container and title bar ids tell BaseActivity where this layout places its shared
     * parts.
     */
    @Override
    public int getMainContainerId() {
        return R.id.contMain;
    }

    @Override
    public int getDrawerContainerId() {
        return R.id.contDrawer;
    }

    @Override
    public int getDrawerLayoutId() {
        return R.id.drawer_layout;
    }

    @Override
    public int getPermanentContainerId() {
        return R.id.contPermanent;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titlebar;
    }

    // Draws each x-axis label on two lines, split at the line break
    public class TwoLineXAxisRenderer extends XAxisRenderer {

        public TwoLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Empty labels are skipped. Only the first two lines of a label are drawn, and the
            // second is shifted right and down by one text height.
            if (!formattedLabel.equalsIgnoreCase("")) {
                String line[] = formattedLabel.split("\n");
                Utils.drawXAxisValue(c, line[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
                if (line.length > 1) Utils.drawXAxisValue(c, line[1], x + mAxisLabelPaint.getTextSize(), y + mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
