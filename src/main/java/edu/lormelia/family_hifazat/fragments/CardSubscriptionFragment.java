/*
 * Lists the card plans under a title bar with back and home buttons. Tapping any plan only shows
 * the in-progress message.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * The card plans (basic, silver, gold, platinum) from the side menu.
 */
public class CardSubscriptionFragment extends BoundFragment {

    /**
     * One container per plan; all of them lead to onViewClicked.
     */
    public LinearLayout contBasic;
    public LinearLayout contSilver;
    public LinearLayout contGold;
    public LinearLayout contPlatinum;

    public static CardSubscriptionFragment newInstance() {
        Bundle args = new Bundle();
        CardSubscriptionFragment fragment = new CardSubscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_subscription;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Card Subscription");
        // The cast fits a showBackButton overload that takes an Activity.
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showHomeButton(getBaseActivity());
    }

    /**
     * No subscription operation exists on the server yet, so a plan tap says so.
     */
    public void onViewClicked(View view) {
        // The same message appears whichever plan view was tapped.
        showInProgressMessage();
    }

}
