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

import java.util.ArrayList;

/**
 * What the History tabs of blood pressure and glucose share: the list of readings, the i-th
 * reading of one vital beside the i-th of another, with "No Record Found" when there is none.
 */
public abstract class VitalHistoryFragment extends BaseFragment implements IntObjectCallback {

    public RecyclerView recylerView;
    public AnyTextView emptyView;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;
    public FloatingActionButton fab;
    public RelativeLayout contParent;
    public LinearLayout contParentLayout;
    public Unbinder unbinder;

    public MeasurmentHistoryAdapter adapter;
    public ArrayList<HealthSummaryHistoryModel> history;

    /**
     * Lists the i-th readings of two vitals side by side; where one list is shorter (or the
     * second vital is null) its side stays empty.
     */
    public void showPairs(PatientHealthSummaryModel first, PatientHealthSummaryModel second) {
        history.clear();
        ArrayList<PatientHealthSummaryModel.HealthIndicatorValue> firstValues = first == null || first.getHealthindicatorlist() == null ? new ArrayList<>() : first.getHealthindicatorlist();
        ArrayList<PatientHealthSummaryModel.HealthIndicatorValue> secondValues = second == null || second.getHealthindicatorlist() == null ? new ArrayList<>() : second.getHealthindicatorlist();
        for (int i = 0; i < Math.max(firstValues.size(), secondValues.size()); i++) {
            history.add(new HealthSummaryHistoryModel(i < firstValues.size() ? firstValues.get(i) : null, i < secondValues.size() ? secondValues.get(i) : null));
        }
        adapter.notifyDataSetChanged();
        emptyView.setText("No Record Found");
        emptyView.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        history = new ArrayList<>();
        adapter = new MeasurmentHistoryAdapter(getBaseActivity(), history, this);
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
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onIntObjectResult(int position, Object object) {

    }
}
