package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import app.callback.IntObjectCallback;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.MeasurmentHistoryAdapter;
import edu.lormelia.family_hifazat.models.HealthSummaryHistoryModel;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

/**
 * Blood pressure history tab: each systolic reading beside the diastolic one taken with it.
 */
public class BPHistoryFragment extends BaseFragment implements IntObjectCallback {

    public RecyclerView recylerView;
    public AnyTextView emptyView;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;
    public FloatingActionButton fab;
    public RelativeLayout contParent;
    public LinearLayout contParentLayout;
    public Unbinder unbinder;

    public MeasurmentHistoryAdapter adapter;
    public ArrayList<HealthSummaryHistoryModel> bpHistory;
    public PatientHealthSummaryModel systolicSummary;
    public PatientHealthSummaryModel diastolicSummary;

    public static BPHistoryFragment newInstance(PatientHealthSummaryModel systolicSummary, PatientHealthSummaryModel diastolicSummary) {
        Bundle args = new Bundle();
        BPHistoryFragment fragment = new BPHistoryFragment();
        fragment.systolicSummary = systolicSummary;
        fragment.diastolicSummary = diastolicSummary;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pairs the i-th readings of two vitals; where one list is shorter its side stays null.
     */
    public static void pairReadings(PatientHealthSummaryModel first, PatientHealthSummaryModel second, ArrayList<HealthSummaryHistoryModel> pairs) {
        pairs.clear();
        ArrayList<PatientHealthSummaryModel.HealthIndicatorValue> firstValues = first == null || first.getHealthindicatorlist() == null ? new ArrayList<>() : first.getHealthindicatorlist();
        ArrayList<PatientHealthSummaryModel.HealthIndicatorValue> secondValues = second == null || second.getHealthindicatorlist() == null ? new ArrayList<>() : second.getHealthindicatorlist();
        for (int i = 0; i < Math.max(firstValues.size(), secondValues.size()); i++) {
            pairs.add(new HealthSummaryHistoryModel(i < firstValues.size() ? firstValues.get(i) : null, i < secondValues.size() ? secondValues.get(i) : null));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bpHistory = new ArrayList<>();
        adapter = new MeasurmentHistoryAdapter(getBaseActivity(), bpHistory, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recylerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recylerView.setAdapter(adapter);
        pairReadings(systolicSummary, diastolicSummary, bpHistory);
        adapter.notifyDataSetChanged();
        if (bpHistory.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("No Record Found");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_recyler_view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Blood Pressure");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(getUser(), getContext());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onIntObjectResult(int position, Object object) {

    }
}
