/*
 * Hosts appointment screens as swipeable tabs. After the layout is bound, onViewCreated fills the
 * view pager with an AppointmentPagerAdapter built on the child fragment manager and links the tab
 * strip to it. The screen also keeps the drawer locked closed and shows a title bar with back,
 * home and user info. The tab and pager fields hold views only between onCreateView, where they
 * are bound, and onDestroyView, where they are cleared.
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

import ui.pager.AppointmentPagerAdapter;
import app.main.core.callbacks.Presenter;
import app.ui.base.BaseFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.CustomViewPager;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class AppointmentTabLayout extends BaseFragment {

    public TabLayout tabs;
    public CustomViewPager viewpager;
    public AppointmentPagerAdapter pagerAdapter;

    /**
     * Attaches an empty argument Bundle; the fragment takes no parameters.
     */
    public static AppointmentTabLayout newInstance() {
        Bundle bundle = new Bundle();
        AppointmentTabLayout fragment = new AppointmentTabLayout();
        fragment.setArguments(bundle);
        return fragment;
    }
    public Presenter presenter;
    public Unbinder unbinder;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public Presenter getPresenter() {
        return presenter;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getDrawerLockMode() {
        // Keeps the navigation drawer closed and unable to be swiped open while this screen is
        // shown.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout;
    }

    @Override
    public void setupTitleBar(TitleBar mTitleBar) {
        // The title bar is reset before being configured, so settings left by an earlier screen
        // are cleared first.
        mTitleBar.resetViews();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("Clinic Appointment");
        mTitleBar.showBackButton(getBaseActivity());
        mTitleBar.showHomeButton((Activity) getBaseActivity());
        mTitleBar.showUserInfo(session.getUserDetail(), getContext());


    }

    @Override
    public void refresh() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container,
                savedInstanceState);
        // Binding here fills tabs and viewpager, which onViewCreated depends on. The returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone, so the fragment no longer
        // holds destroyed views.
        unbinder.unbind();
    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewpager.setPagingEnabled(true);
        viewpager.setOffscreenPageLimit(0);

        // The child fragment manager nests the page fragments under this fragment, so they follow
        // its lifecycle.
        pagerAdapter = new AppointmentPagerAdapter(getChildFragmentManager());

        viewpager.setAdapter(pagerAdapter);

        // Builds the tabs from the adapter's pages and keeps tab selection and page swipes in
        // step.
        tabs.setupWithViewPager(viewpager);

        // Fixed mode spreads all tabs across the width instead of letting them scroll.
        tabs.setTabMode(TabLayout.MODE_FIXED);


    }


}
