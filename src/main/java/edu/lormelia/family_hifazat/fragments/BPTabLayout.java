/*
 * Fragment that shows blood-pressure data for two health summaries as swipeable tabs. newInstance
 * keeps both summaries on plain fields and gives the fragment an empty arguments Bundle.
 * onCreateView takes the view from BaseFragment and binds tabs and viewpager with Butter Knife.
 * onViewCreated then builds a BPPagerAdapter on the child fragment manager and links the TabLayout
 * to the pager. onDestroyView releases the bindings.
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

import ui.pager.BPPagerAdapter;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.CustomViewPager;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class BPTabLayout  extends BaseFragment {

    /**
     * Held only in this field, not in the arguments Bundle, so it is set only when the fragment is
     * built through newInstance.
     */
    public PatientHealthSummaryModel currentSummary;
    public PatientHealthSummaryModel previousSummary;

    /**
     * Rebuilt on every onViewCreated, so a view recreated after onDestroyView gets a fresh adapter
     * over the same two summaries.
     */
    public BPPagerAdapter adapter;

    public TabLayout tabs;
    public CustomViewPager viewpager;


    public Unbinder unbinder;

    /**
     * The Bundle stays empty; both summaries reach the fragment through the fields set just below.
     */
    public static BPTabLayout newInstance(PatientHealthSummaryModel currentSummary,PatientHealthSummaryModel previousSummary) {

        Bundle args = new Bundle();

        BPTabLayout fragment = new BPTabLayout();
        fragment.currentSummary = currentSummary;
        fragment.previousSummary = previousSummary;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must finish here so that tabs and viewpager are non-null when onViewCreated runs
        // next.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls tabs and viewpager through the Butter Knife binding. A second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewpager.setPagingEnabled(true);
        // A limit of 1 keeps the page on each side of the visible one alive, which covers both
        // tabs of a two-page pager.
        viewpager.setOffscreenPageLimit(1);

        // The child fragment manager ties the pages to this fragment's lifecycle. The summaries
        // go in as current (systolic) first, then previous (diastolic).
        adapter =new  BPPagerAdapter(getChildFragmentManager(), currentSummary,previousSummary);
        viewpager.setAdapter(adapter);
        // setupWithViewPager fills the tabs from the pager's adapter and keeps tab selection and
        // page swipes in step, so the adapter must be set first.
        tabs.setupWithViewPager(viewpager);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDrawerLockMode() {
        // Keeps the navigation drawer shut and unswipeable while this screen shows.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout_bp;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // Resetting first clears whatever the previous screen left on the shared title bar, before
        // this screen's title, buttons and user info are shown.
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Blood Pressure");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showHomeButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, int position, long id) {

    }
}
