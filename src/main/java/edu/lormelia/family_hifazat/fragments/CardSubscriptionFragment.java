package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * The card plans (basic, silver, gold, platinum) from the side menu.
 */
public class CardSubscriptionFragment extends BaseFragment {

    public LinearLayout contBasic;
    public LinearLayout contSilver;
    public LinearLayout contGold;
    public LinearLayout contPlatinum;
    public Unbinder unbinder;

    public static CardSubscriptionFragment newInstance() {
        Bundle args = new Bundle();
        CardSubscriptionFragment fragment = new CardSubscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_subscription;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Card Subscription");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void refresh() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * No subscription operation exists on the server yet, so a plan tap says so.
     */
    public void onViewClicked(View view) {
        showInProgressMessage();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
