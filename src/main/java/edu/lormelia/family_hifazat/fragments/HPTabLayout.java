/*
 * Hosts the appointment tabs: each time its view is created it sends a request built from the MR
 * number of getUser() and hands the reply to UpcomingApptCallback. It owns two lists, upcoming and
 * history, created fresh in onCreate; setupViewPager builds an HPPagerAdapter over them on the
 * child fragment manager and ties the tabs to the pager, so it needs the views bound by
 * ButterKnife. search sends another request with a given SearchModel and routes the reply to
 * TabLayoutRefreshCallback, and a child page can register a HistoryListener through setListener.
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

import ui.pager.HPPagerAdapter;
import app.callback.HistoryListener;
import app.callbacks.TabLayoutRefreshCallback;
import app.callbacks.UpcomingApptCallback;
import app.ui.base.BaseFragment;
import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.widget.CustomViewPager;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

public class HPTabLayout extends BaseFragment {

    public TabLayout tabs;
    public CustomViewPager viewpager;
    public Unbinder unbinder;
    public HPPagerAdapter pagerAdapter;
    /**
     * HPHistoryFragment.refresh sets this to a HistoryUpdateListener for that page; it stays null
     * until setListener is called.
     */
    public HistoryListener listener;

    /**
     * Both lists are new and empty on every onCreate, so a recreated fragment starts with none;
     * setupViewPager hands these same objects to HPPagerAdapter.
     */
    public ArrayList<HPUpcomingApptModel> upcomingAppts;
    public ArrayList<HPUpcomingApptModel> historyAppts;

    public HPTabLayout() {
    }

    public static HPTabLayout newInstance() {
        Bundle args = new Bundle();
        HPTabLayout fragment = new HPTabLayout();
        fragment.setArguments(args);

        return fragment;
    }

    public HistoryListener getListener() {
        return listener;
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        upcomingAppts = new ArrayList<>();
        historyAppts = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refresh() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout_hp;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        SearchModel s = new SearchModel();

        // The request model carries only the user's MR number; the same SearchModel goes to the
        // callback together with this fragment.
        s.setMRNumber(getUser().getMRNumber());

        // Runs on every view creation, so coming back to this fragment from the back stack sends
        // the request again.
        new ApiRequest(getContext(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForList(
                getBaseActivity().decrypt("4NJ+/aZNd+SbA1RN/zPAwGrMSWAXeR021A75e92odRQhtq96eGLNKlBgiGyv18ZlnwMRjDDOLSKJ\n" +
                        "dpxwJoPKeg=="), s.toString(), new UpcomingApptCallback(this, s));

    }

    public static void setupViewPager(HPTabLayout f) {
        // A limit of 1 keeps the page on each side of the current one alive, so a neighbouring
        // page keeps its views when the user swipes away from it.
        f.viewpager.setOffscreenPageLimit(1);
        // Pages added through the child fragment manager have this fragment as
        // getParentFragment(), which HPHistoryFragment.refresh relies on for its cast.
        f.pagerAdapter = new HPPagerAdapter(f.getChildFragmentManager(), f.upcomingAppts, f.historyAppts);
        f.viewpager.setAdapter(f.pagerAdapter);
        f.tabs.setupWithViewPager(f.viewpager);
    }

    /**
     * Unlike the first load, the reply goes to TabLayoutRefreshCallback, which is given only the
     * fragment and not the SearchModel.
     */
    public static void search(HPTabLayout f, SearchModel s) {
        new ApiRequest(f.getContext(), f.getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForList(
                f.getBaseActivity().decrypt("4NJ+/aZNd+SbA1RN/zPAwHhx3X6pv5vh6SlohggMpVanIBGvLVtDZCoO9W9gi+TJ5T8lPCAJoEtt\n" +
                        "oEDy4BhpGQ=="), s.toString(), new TabLayoutRefreshCallback(f));
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void setupTitleBar(TitleBar t) {
        t.resetViews();
        t.setVisibility(View.VISIBLE);
        t.setTitle("Lab Sample Collection");
        t.showBackButton(getBaseActivity());
        t.showHomeButton((Activity) getBaseActivity());
        t.showUserInfo(session.getUserDetail(), getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
