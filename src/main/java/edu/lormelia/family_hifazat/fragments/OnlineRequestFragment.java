/*
 * Presents a menu screen with two cards, one opening HP request tabs and one opening clinic
 * appointment tabs. onCreateView binds the cards through ButterKnife, then shows or hides each
 * card from stored preference flags. It then hides the HP card for members whose entity is FMIC.
 * Clicks reach onViewClicked through the binding class, which adds the matching tab fragment to
 * the activity.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.prefs.PrefStore;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class OnlineRequestFragment extends BaseFragment {
    public Unbinder unbinder;
    public String memberEntity;
    /**
     * The arguments bundle is empty, so the fragment reads no input from its arguments.
     */
    public static OnlineRequestFragment newInstance() {
        Bundle args = new Bundle();
        OnlineRequestFragment fragment = new OnlineRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {

        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Online Request");
        titleBar.showHomeButton(getBaseActivity());
        titleBar.showBackButton((Activity) getBaseActivity());
        // Uses the session field inherited from BaseFragment; onCreateView later reassigns that
        // field from PrefStore.
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_request;

    }

    public LinearLayout contHPReuest;

    public CardView HPRequestCard;

    public LinearLayout contClinicAppt;

    public CardView ClinicApptCard;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before the visibility checks below, since ClinicApptCard and
        // HPRequestCard stay null until then.
        unbinder = ButterKnife.bind(this,view);

        // The preference key comes from decrypting a constant through the activity. A stored value
        // of "Y" or "y" shows the card, and any other value hides it.
        if (PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n")).equalsIgnoreCase("Y")) {
            ClinicApptCard.setVisibility(View.VISIBLE);
        } else {
            ClinicApptCard.setVisibility(View.GONE);
        }
        if (PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8=")).equalsIgnoreCase("Y")) {
            HPRequestCard.setVisibility(View.VISIBLE);
        } else {
            HPRequestCard.setVisibility(View.GONE);
        }
        session = PrefStore.getInstance(getContext());
        memberEntity = session.getString("MemberEntity");
        // This check runs after the preference checks, so for entity FMIC the HP card stays hidden
        // even when its flag is "Y".
        if(memberEntity.equalsIgnoreCase("FMIC")){
            HPRequestCard.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {

    }

    public void onViewClicked(View view) {
        // Both branches pass false as the second argument to addFragment; ids other than the two
        // cards match no case and do nothing.
        switch (view.getId()) {
            case R.id.HPRequestCard:
                getBaseActivity().addFragment(HPTabLayout.newInstance(), false);
                break;
            case R.id.ClinicApptCard:
                getBaseActivity().addFragment(AppointmentTabLayout.newInstance(), false);
                break;
        }
    }
}
