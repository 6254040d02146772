/*
 * Shows a tab strip over a swipeable pager whose pages come from MedicationPagerAdapter, set up
 * with the enabled and mode values given to newInstance. The views are bound in onCreateView, the
 * pager and tabs are configured in onViewCreated, and the bindings are released in onDestroyView.
 * The tabs and viewpager fields are therefore only usable between onCreateView and onDestroyView.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ui.pager.MedicationPagerAdapter;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.CustomViewPager;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class MedicationTabLayout extends BaseFragment {

    public TabLayout tabs;
    public CustomViewPager viewpager;
    public MedicationPagerAdapter pagerAdapter;
    public boolean enabled;
    public Unbinder unbinder;
    public int mode;

    /**
     * enabled and mode are held in fields and also stored in the arguments Bundle.
     */
    public static MedicationTabLayout newInstance(boolean enabled, int mode) {

        Bundle args = new Bundle();
        args.putBoolean("enabled", enabled);
        args.putInt("mode", mode);

        MedicationTabLayout fragment = new MedicationTabLayout();
        fragment.enabled = enabled;
        fragment.mode = mode;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();


    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Values in the arguments win over the fields, which serve only as defaults; this
            // keeps them after the system re-creates the fragment from its Bundle.
            enabled = args.getBoolean("enabled", enabled);
            mode = args.getInt("mode", mode);
        }

        // Swiping between pages is turned on, and one page on each side of the current page is
        // kept alive off screen.
        viewpager.setPagingEnabled(true);
        viewpager.setOffscreenPageLimit(1);

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new MedicationPagerAdapter(getChildFragmentManager(), enabled, mode);
        viewpager.setAdapter(pagerAdapter);

        // Builds the tabs from the adapter's pages and keeps tab selection and page position in
        // step; MODE_FIXED then spreads the tabs over the full width instead of letting them
        // scroll.
        tabs.setupWithViewPager(viewpager);

        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Medicines");

        titleBar.setActivity(getBaseActivity());

        titleBar.setActivity(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());

    }
}
