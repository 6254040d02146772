/*
 * Base for laboratory report screens. A subclass supplies reportRequest and calls loadResults with
 * its adapter and method name. The reply is parsed into results, which the adapter shares. The
 * first entry fills the specimen header. onViewClicked posts the same request to fetch the report
 * and hands the reply to savePdf. Members with entity "FMIC" use the FMIC base URL; everyone else
 * uses the AHFA one.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.net.ApiRequest;
import app.util.AppHelper;
import e.a.a.enums.BaseUrlType;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.LaboratoryDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * A laboratory report screen (an order's results, a culture's procedures): the results list
 * under the specimen header, and the report that downloads as a PDF.
 */
public abstract class ClinicalLabReportFragment extends BoundFragment {
    public RecyclerView listClinicalLabResult;
    public AnyTextView txtSpecimenNumber;
    public AnyTextView txtReqDatetime;
    public AnyTextView txtCollecDatetime;
    public AnyTextView txtLocation;
    public AnyTextView txtReportDatetime;
    public CardView cardView2;
    public AnyTextView txtReportName;

    /**
     * Shared by reference with the subclass adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    public ArrayList<LaboratoryDetailModel> results = new ArrayList<>();

    /**
     * The order or culture shown, as the request of its results and of its report.
     */
    public abstract String reportRequest();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clinical_lab_detail;
    }

    /**
     * Matched without regard to case; any other MemberEntity value, empty included, selects
     * AHFA_BASE_URL.
     */
    public BaseUrlType baseUrl() {
        return session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
    }

    /**
     * Shows the adapter's list under the report name and fills it with the results the method
     * answers; the first result fills the header.
     */
    public void loadResults(RecyclerView.Adapter<?> adapter, String reportName, String method) {
        listClinicalLabResult.setLayoutManager(new LinearLayoutManager(getContext()));
        listClinicalLabResult.setAdapter(adapter);
        txtReportName.setText(reportName);
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl()).callServiceForList(method,
                reportRequest(), new ApiRequest.ApiCallback() {
                    @Override
                    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                        // The raw JsonObject list is written back to JSON and read again as
                        // LaboratoryDetailModel, using Gson without the date-time adapter, so
                        // dates stay as the server's strings.
                        ArrayList<LaboratoryDetailModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(
                                AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result),
                                new TypeToken<ArrayList<LaboratoryDetailModel>>() {
                                }.getType());
                        // The list is replaced wholesale; an empty reply leaves the list empty and
                        // the header unchanged.
                        results.clear();
                        results.addAll(list);
                        adapter.notifyDataSetChanged();
                        // A reply that arrives after the view is gone (the user moved on) only fills the list.
                        if (!results.isEmpty() && txtSpecimenNumber != null) {
                            LaboratoryDetailModel first = results.get(0);
                            txtSpecimenNumber.setText(getString(R.string.lab_specimen, first.getSpecimenNumber()));
                            txtReqDatetime.setText(getString(R.string.lab_requested, first.getRequestDateTime()));
                            txtCollecDatetime.setText(getString(R.string.lab_collected, first.getCollectionDateTime()));
                            txtLocation.setText(getString(R.string.lab_location, first.getLocation()));
                            txtReportDatetime.setText(getString(R.string.lab_reported, first.getReportDateTime()));
                        }
                    }

                    // On failure the list keeps whatever it last held and nothing is shown.
                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Downloads the order's report and opens it.
     */
    public void onViewClicked() {
        // The reply is the report as a string, which savePdf turns into the opened file.
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl()).postForString("LaboratoryManager.GetLaboratoryReport",
                reportRequest(), new ApiRequest.StringCallback() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(WebResponse<String> response) {
                        savePdf(response);
                    }
                });
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Clinical Laboratory");
        titleBar.setActivity(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }
}
