/*
 * Hosts a tabbed pager whose pages come from MeasurementPagerAdapter, which receives the current
 * and previous patient health summaries. newInstance stores the summaries in fields and, as JSON,
 * in the arguments. onCreateView binds the views. onViewCreated restores any missing summary from
 * the arguments, then builds the adapter and links the tabs to the pager. onDestroyView unbinds
 * the views.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ui.pager.MeasurementPagerAdapter;
import app.ui.base.BaseFragment;

import app.util.AppHelper;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.CustomViewPager;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class MeasurementTabLayout extends BaseFragment {


    public   TabLayout tabs;
    public   CustomViewPager viewpager;
    public Unbinder unbinder;
    /**
     * A new adapter is built on every onViewCreated, so it never outlives the view it serves.
     */
    public MeasurementPagerAdapter pagerAdapter;

    public PatientHealthSummaryModel previousSummary;

    public PatientHealthSummaryModel currentSummary;

    public MeasurementTabLayout() {
    }


    @Override
    public int getDrawerLockMode() {
        return 1;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After the system recreates the fragment, these fields are null and the summaries are
        // parsed back from the argument JSON. A null summary was stored as "null" and comes back
        // as null.
        if (currentSummary == null) {
            currentSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("currentSummary"), PatientHealthSummaryModel.class);
        }
        if (previousSummary == null) {
            previousSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("previousSummary"), PatientHealthSummaryModel.class);
        }
        viewpager.setPagingEnabled(true);
        // With a limit of 1, the pager keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);

        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // removed along with it.
        pagerAdapter = new MeasurementPagerAdapter(getChildFragmentManager(), currentSummary, previousSummary);
        viewpager.setAdapter(pagerAdapter);
        // The tabs are built from the adapter's pages, with one tab per page titled by its page
        // title.
        tabs.setupWithViewPager(viewpager);
    }


    /**
     * The summaries are kept in fields and, as JSON, in the arguments bundle, from which a
     * recreated fragment reads them back.
     */
    public static MeasurementTabLayout newInstance(PatientHealthSummaryModel currentsummary, PatientHealthSummaryModel summary) {

        Bundle args = new Bundle();
        MeasurementTabLayout fragment = new MeasurementTabLayout();
        // Setting the fields directly lets the first onViewCreated skip the JSON parse.
        fragment.currentSummary = currentsummary;
        fragment.previousSummary = summary;
        args.putString("currentSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(currentsummary));
        args.putString("previousSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(summary));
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
        titleBar.setTitle("Measurements");
        titleBar.setActivity(getBaseActivity());
        titleBar.setActivity((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout_measurment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // The fields bound here, tabs and viewpager, are used by onViewCreated, which runs after
        // this method returns.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, tabs and viewpager stay null until the next onCreateView binds them again.
        unbinder.unbind();
    }
}
