/*
 * Shows two patient health summaries side by side in a RecyclerView, with one row per indicator
 * position. newInstance stores both summaries in fields and, as JSON, in the arguments. onCreate
 * builds the list and its adapter, and onCreateView binds the views. onViewCreated restores any
 * missing summary from the arguments, pairs the two indicator lists into healthHistory, and
 * notifies the adapter. The adapter shares the healthHistory list, so it shows changes to that
 * list after notifyDataSetChanged.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import app.callback.IntObjectCallback;
import app.ui.base.BaseFragment;
import app.util.AppHelper;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.MeasurmentHistoryAdapter;
import edu.lormelia.family_hifazat.models.HealthSummaryHistoryModel;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

public class MeasurementHistoryFragment extends BaseFragment implements IntObjectCallback {

    public  AnyEditTextView edtSearchBar;
    public  RecyclerView recylerView;
    public  AnyTextView emptyView;
    public  ImageView imgSearch;
    public  FloatingActionButton fab;
    public  RelativeLayout contParent;
    public  LinearLayout contParentLayout;
    public Unbinder unbinder;
    public   MeasurmentHistoryAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place and
     * never replaced.
     */
    public   ArrayList<HealthSummaryHistoryModel> healthHistory;



    /**
     * These are set through newInstance and also stored in the arguments bundle, from which a
     * recreated fragment reads them back.
     */
    public   PatientHealthSummaryModel previousSummary;
    public   PatientHealthSummaryModel currentSummary;

    public MeasurementHistoryFragment() {
    }


    @Override
    public int getDrawerLockMode() {
        return 1;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment recreated through the empty constructor has null fields, so the summaries are
        // parsed back from the argument JSON. A null summary was stored as "null", which Gson
        // parses back to null.
        if (currentSummary == null) {
            currentSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("currentSummary"), PatientHealthSummaryModel.class);
        }
        if (previousSummary == null) {
            previousSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("previousSummary"), PatientHealthSummaryModel.class);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(layoutManager);

        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);

        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);

        recylerView.setAdapter(adapter);

        // If either summary is null, nothing is added and the empty view is left as it is.
        if (currentSummary != null && previousSummary != null) {
            if (currentSummary.getHealthindicatorlist() != null && !currentSummary.getHealthindicatorlist().isEmpty() && previousSummary.getHealthindicatorlist() != null && !previousSummary.getHealthindicatorlist().isEmpty()) {
                // Clearing first stops rows from doubling when the view is recreated on the same
                // instance, because onCreate does not run again then.
                healthHistory.clear();
                // Pair each current indicator with the previous one at the same position; where one
                // list is shorter, its side of the row stays empty.
                for (int i = 0; i < Math.max(currentSummary.getHealthindicatorlist().size(), previousSummary.getHealthindicatorlist().size()); i++) {
                    // Example: with 3 current and 2 previous indicators, i runs from 0 to 2, and
                    // row 2 gets (current[2], null).
                    healthHistory.add(new HealthSummaryHistoryModel(i < currentSummary.getHealthindicatorlist().size() ? currentSummary.getHealthindicatorlist().get(i) : null, i < previousSummary.getHealthindicatorlist().size() ? previousSummary.getHealthindicatorlist().get(i) : null));
                }
                adapter.notifyDataSetChanged();
            } else {
                // This runs when either indicator list is null or empty, even if the other has
                // entries.
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText("No Record Found");
            }
        }

    }


    /**
     * currentsummary becomes currentSummary and summary becomes previousSummary. Both are also
     * kept in the arguments bundle as JSON.
     */
    public static MeasurementHistoryFragment newInstance(PatientHealthSummaryModel currentsummary, PatientHealthSummaryModel summary) {

        Bundle args = new Bundle();
        args.putString("currentSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(currentsummary));
        args.putString("previousSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(summary));
        MeasurementHistoryFragment fragment = new MeasurementHistoryFragment();
        // The fields are set directly so that the first onViewCreated finds them and skips the
        // JSON parse.
        fragment.currentSummary = currentsummary;
        fragment.previousSummary = summary;
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void refresh() {


    }


    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Measurement");
        titleBar.setActivity(getBaseActivity());
        titleBar.setActivity((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_recyler_view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

    }

    /**
     * Results the adapter reports through this callback are ignored.
     */
    @Override
    public void onIntObjectResult(int position, Object Object) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        healthHistory = new ArrayList<>();
        // The adapter is created before any view exists and keeps this fragment as its callback;
        // onViewCreated later attaches it to the RecyclerView.
        adapter = new MeasurmentHistoryAdapter(getBaseActivity(), healthHistory, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view the base class inflated from getLayoutId; it fills the fields
        // that onViewCreated uses next.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null until the next onCreateView binds them again.
        unbinder.unbind();
    }
}
