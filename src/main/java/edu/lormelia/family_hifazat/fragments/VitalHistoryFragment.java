/*
 * Keeps one list of paired readings that a MeasurmentHistoryAdapter shows in a RecyclerView, and
 * subclasses fill it through showPairs. The list and the adapter are made once in onCreate, and
 * the adapter is built over that same list, so showPairs clears and refills it in place and then
 * notifies the adapter. onViewCreated gives recylerView a vertical layout manager and the adapter.
 * recylerView and emptyView must already be set when they are used, since neither use checks for
 * null.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;

import app.callback.IntObjectCallback;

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
public abstract class VitalHistoryFragment extends BoundFragment implements IntObjectCallback {

    public RecyclerView recylerView;
    public AnyTextView emptyView;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;
    public FloatingActionButton fab;
    public RelativeLayout contParent;
    public LinearLayout contParentLayout;

    public MeasurmentHistoryAdapter adapter;
    /**
     * The list the adapter was built with; this class only clears and refills it and never assigns
     * a new one, so the adapter always sees the current rows.
     */
    public ArrayList<HealthSummaryHistoryModel> history;

    /**
     * Lists the i-th readings of two vitals side by side; where one list is shorter (or the
     * second vital is null) its side stays empty.
     */
    public void showPairs(PatientHealthSummaryModel first, PatientHealthSummaryModel second) {
        // Clearing first means each call shows only the pairs passed to it, never rows left from
        // an earlier call.
        history.clear();
        // A null summary and a summary with a null list are both treated as an empty list, so
        // either side may be missing.
        ArrayList<PatientHealthSummaryModel.HealthIndicatorValue> firstValues = first == null || first.getHealthindicatorlist() == null ? new ArrayList<>() : first.getHealthindicatorlist();
        ArrayList<PatientHealthSummaryModel.HealthIndicatorValue> secondValues = second == null || second.getHealthindicatorlist() == null ? new ArrayList<>() : second.getHealthindicatorlist();
        // Runs to the longer list. For example, with 3 first values and 1 second value this builds
        // (f0,s0), (f1,null) and (f2,null). With two empty lists it builds no rows.
        for (int i = 0; i < Math.max(firstValues.size(), secondValues.size()); i++) {
            history.add(new HealthSummaryHistoryModel(i < firstValues.size() ? firstValues.get(i) : null, i < secondValues.size() ? secondValues.get(i) : null));
        }
        // Called only after the whole refill, so the adapter redraws once with the final rows.
        adapter.notifyDataSetChanged();
        emptyView.setText("No Record Found");
        // The text is set on every call, but the empty view shows only when no pair was built, for
        // example when both summaries are null.
        emptyView.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are created before any view exists, so showPairs can run once the views are bound.
        // The adapter gets this fragment as its IntObjectCallback.
        history = new ArrayList<>();
        adapter = new MeasurmentHistoryAdapter(getBaseActivity(), history, this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recylerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recylerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_recyler_view;
    }

    /**
     * Item callbacks from the adapter do nothing here unless a subclass overrides this method.
     */
    @Override
    public void onIntObjectResult(int position, Object object) {

    }
}
