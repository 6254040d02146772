/*
 * Fetches the patient's visit timeline and shows it in a list. Each row either opens the visit's
 * records or fetches and opens the visit's billing. onViewCreated looks up its views by id,
 * attaches a TimelineAdapter_V2 over the visits list and requests the timeline for the user's MR
 * number from the service picked by MemberEntity. The adapter reports taps through onItemClick,
 * which tells the billing link apart by view id. openBilling makes a second request scoped to the
 * visit and opens BillingInformationFragment only once it succeeds.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.net.ApiRequest;
import app.prefs.PrefStore;
import app.ui.base.BaseFragment;
import app.util.AppHelper;

import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.TimelineAdapter_V2;
import edu.lormelia.family_hifazat.models.BillingListModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.TimelineModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

/**
 * The patient's visits; a visit opens the records hub for that visit, its billing link the visit's
 * billing information.
 */
public class TimelineFragment extends BaseFragment implements TimelineAdapter_V2.VisitListener {

    public RecyclerView recyclerView;
    public AnyTextView emptyView;
    /**
     * The adapter holds this same list, so the success handler clears and refills it in place.
     */
    public ArrayList<TimelineModel> visits = new ArrayList<>();
    public TimelineAdapter_V2 adapter;

    public static TimelineFragment newInstance() {
        TimelineFragment fragment = new TimelineFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Timeline");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(PrefStore.getInstance(getContext()).getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This class extends BaseFragment rather than BoundFragment, and its views are found here
        // by id.
        recyclerView = view.findViewById(R.id.recylerView);
        emptyView = view.findViewById(R.id.empty_view);
        adapter = new TimelineAdapter_V2(getBaseActivity(), visits, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(adapter);
        SearchModel model = new SearchModel();
        model.setMRNumber(getUser().getMRNumber());
        // MemberEntity equal to FMIC, in any letter case, selects BASE_URL_FOR_FMIC; anything else
        // selects AHFA_BASE_URL.
        BaseUrlType baseUrlType = PrefStore.getInstance(getContext()).getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType).callServiceForList("PatientManager.GetPatientTimeline", model.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                // The list result is written back to JSON and parsed again as TimelineModel
                // objects, using the Gson without a date-time adapter.
                ArrayList<TimelineModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), new TypeToken<ArrayList<TimelineModel>>() {
                }.getType());
                visits.clear();
                visits.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty view appears for an empty result and also on failure.
                emptyView.setVisibility(visits.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure() {
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClick(View parent, View view, int position, TimelineModel model) {
        // Only the txtBill view leads to billing; a click on any other view in the row opens the
        // visit's records.
        if (view.getId() == R.id.txtBill) {
            openBilling(model);
            return;
        }
        // The admission id string is parsed with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException here. The model itself is also handed to HealthHistoryFragment.
        getBaseActivity().addFragment(HealthHistoryFragment.newInstance(true, Integer.parseInt(model.getPatientVisitAdmissionID()), model), false);
    }

    /**
     * The visit's bill: a header record (on board or not) followed by its lines.
     */
    public void openBilling(TimelineModel model) {
        SearchModel search = new SearchModel();
        search.setMRNumber(getUser().getMRNumber());
        // The request is scoped by both the MR number and this visit's admission id.
        search.setVisitID(model.getPatientVisitAdmissionID());
        BaseUrlType baseUrlType = PrefStore.getInstance(getContext()).getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType).callServiceForList("PatientManager.GetVisitBilling", search.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                // The billing list is parsed the same way as the timeline, by writing it back to
                // JSON and reading it as BillingListModel objects.
                ArrayList<BillingListModel> bill = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), new TypeToken<ArrayList<BillingListModel>>() {
                }.getType());
                // The whole parsed list and the visit model go to BillingInformationFragment,
                // which is added only after the request succeeds.
                getBaseActivity().addFragment(BillingInformationFragment.newInstance(bill, model), false);
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
