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
 * Blood glucose history tab: the fasting or the random readings, switched with txtFasting /
 * txtRandom.
 */
public class GlucoseHistoryFragment extends BaseFragment implements IntObjectCallback {

    public RecyclerView recylerView;
    public AnyTextView emptyView;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;
    public FloatingActionButton fab;
    public RelativeLayout contParent;
    public AnyTextView txtFasting;
    public AnyTextView txtRandom;
    public LinearLayout glucoTabs;
    public LinearLayout contParentLayout;
    public Unbinder unbinder;

    public MeasurmentHistoryAdapter adapter;
    public ArrayList<HealthSummaryHistoryModel> glucoseHistory;
    public PatientHealthSummaryModel fastingSummary;
    public PatientHealthSummaryModel randomSummary;

    public static GlucoseHistoryFragment newInstance(PatientHealthSummaryModel fastingSummary, PatientHealthSummaryModel randomSummary) {
        Bundle args = new Bundle();
        GlucoseHistoryFragment fragment = new GlucoseHistoryFragment();
        fragment.fastingSummary = fastingSummary;
        fragment.randomSummary = randomSummary;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glucoseHistory = new ArrayList<>();
        adapter = new MeasurmentHistoryAdapter(getBaseActivity(), glucoseHistory, this);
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
        glucoTabs.setVisibility(View.VISIBLE);
        recylerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recylerView.setAdapter(adapter);
        showReadings(txtFasting, fastingSummary);
    }

    /**
     * Lists one glucose type's readings, latest first, and marks its tab.
     */
    public void showReadings(View tab, PatientHealthSummaryModel summary) {
        txtFasting.setSelected(tab == txtFasting);
        txtRandom.setSelected(tab == txtRandom);
        BPHistoryFragment.pairReadings(summary, null, glucoseHistory);
        adapter.notifyDataSetChanged();
        emptyView.setText("No Record Found");
        emptyView.setVisibility(glucoseHistory.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtFasting:
                showReadings(txtFasting, fastingSummary);
                break;
            case R.id.txtRandom:
                showReadings(txtRandom, randomSummary);
                break;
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
        titleBar.setTitle("Blood Glucose");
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
