/*
 * Shows blood glucose data as tabs over a swipeable pager for two patient health summary models
 * handed in through newInstance. The models are kept both in fields and as JSON in the arguments,
 * and onViewCreated falls back to the JSON only when a field is null, as on a fragment rebuilt
 * through the empty constructor. onCreateView binds tabs and viewpager with ButterKnife, and
 * onViewCreated needs them bound before it wires a GlucosePagerAdapter into the pager and the
 * pager into the tabs. onDestroyView releases that binding, and the other overrides set the title
 * bar and keep the drawer closed.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ui.pager.GlucosePagerAdapter;
import app.ui.base.BaseFragment;
import app.util.AppHelper;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.CustomViewPager;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * A {@link Fragment} subclass.
 */
public class GlucoseTabLayout extends BaseFragment {

    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, which nulls tabs and
     * viewpager, so they are usable only between those two callbacks.
     */
    public Unbinder unbinder;

    public GlucosePagerAdapter pagerAdapter;
    /**
     * Filled by newInstance, or restored from the arguments in onViewCreated when null.
     */
    public PatientHealthSummaryModel healthSummary, healthSummary2;

    public TabLayout tabs;
    public CustomViewPager viewpager;

    public GlucoseTabLayout() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment GlucoseTabLayout.
     */
    public static GlucoseTabLayout newInstance(PatientHealthSummaryModel healthSummary, PatientHealthSummaryModel healthSummary2) {
        // The two models go into fields and, as JSON, into args, from which a recreated
        // fragment reads them back.
        GlucoseTabLayout fragment = new GlucoseTabLayout();

        Bundle args = new Bundle();
        args.putString("healthSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(healthSummary));
        args.putString("healthSummary2", AppHelper.getGsonWithoutDateTimeAdapter().toJson(healthSummary2));
        fragment.healthSummary = healthSummary;
        fragment.healthSummary2 = healthSummary2;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        // The returned mode keeps the drawer closed and stops the user from swiping it open.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must happen here, before onViewCreated, because that method dereferences tabs and
        // viewpager, which this call fills through GlucoseTabLayout_ViewBinding.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // Starts from reset views, then makes the bar visible with a fixed title and the session
        // user's details.
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Blood Glucose");
        titleBar.setActivity(getBaseActivity());
        titleBar.setActivity((Activity)getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout_glucose;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A freshly constructed fragment, such as one the system recreates, has null fields, so
        // each model is parsed back from the JSON string newInstance stored in the arguments.
        if (healthSummary == null) {
            healthSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("healthSummary"), PatientHealthSummaryModel.class);
        }
        if (healthSummary2 == null) {
            healthSummary2 = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("healthSummary2"), PatientHealthSummaryModel.class);
        }

        viewpager.setPagingEnabled(true);
        // Keeps one page on each side of the current one alive, so a neighbouring tab is already
        // built before it is swiped to.
        viewpager.setOffscreenPageLimit(1);

        // The child fragment manager ties the pages' fragments to this fragment rather than to the
        // activity.
        pagerAdapter = new GlucosePagerAdapter(getChildFragmentManager(), healthSummary, healthSummary2);
        viewpager.setAdapter(pagerAdapter);
        // Builds the tabs from the adapter's pages and keeps tab selection and the pager in step.
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, tabs and viewpager are null; a second unbind would throw.
        unbinder.unbind();
    }
}
