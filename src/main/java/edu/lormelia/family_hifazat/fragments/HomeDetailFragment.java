/*
 * Home menu screen. Its title bar shows the user, a colour-coded visit detail and the discharge
 * decision, and tapping one of its containers opens another screen through onViewClicked. While
 * the view is created, two stored preference flags decide whether the online request card and the
 * clinic appointment card are shown. Views are bound by ButterKnife in onCreateView and released
 * in onDestroyView.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.base.BaseFragment;
import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class HomeDetailFragment extends BaseFragment {

    public Unbinder unbinder;

    /**
     * Filled when ButterKnife.bind runs in onCreateView and set to null by unbinding in
     * onDestroyView.
     */
    public LinearLayout contProfile;
    public LinearLayout contTimeline;
    public LinearLayout contSummary;
    public CardView OnlineApptCard;
    public LinearLayout contOnlineRequest;
    public CardView ClinicApptCard;
    public LinearLayout contClinicAppt;
    public LinearLayout contHistory;

    public HomeDetailFragment() {
    }

    public static HomeDetailFragment newInstance() {
        HomeDetailFragment homeDetailFragment = new HomeDetailFragment();
        Bundle args = new Bundle();
        homeDetailFragment.setArguments(args);
        return homeDetailFragment;
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDrawerLockMode() {
        // Returns 0, whereas HealthSummaryV2Fragment returns 1. BaseFragment decides what each
        // value means.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_detail;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        UserDetailModel userDetailModel = session.getUserDetail();
        titleBar.resetViews();
        titleBar.setTitle("Family Hifazat");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(userDetailModel, getContext());
        titleBar.showSideMenu(getBaseActivity());
        // The visit type id is compared ignoring case: "ER", "IN" and "SDC" each pick their own
        // colour resource, and any other value or null calls showVisitDetail with null and 0. For
        // example, "in" selects color_visit_inp. The type is read from session.getUserDetail(),
        // but the visit detail passed on comes from getUser().
        if (userDetailModel.getVisitDetail().getVisittypeid() != null && userDetailModel.getVisitDetail().getVisittypeid().equalsIgnoreCase("ER")) {
            titleBar.showVisitDetail(getContext(), getUser().getVisitDetail(), R.color.color_visit_er);
        } else if (userDetailModel.getVisitDetail().getVisittypeid() != null && userDetailModel.getVisitDetail().getVisittypeid().equalsIgnoreCase("IN")) {
            titleBar.showVisitDetail(getContext(), getUser().getVisitDetail(), R.color.color_visit_inp);
        } else if (userDetailModel.getVisitDetail().getVisittypeid() != null && userDetailModel.getVisitDetail().getVisittypeid().equalsIgnoreCase("SDC")) {
            titleBar.showVisitDetail(getContext(), getUser().getVisitDetail(), R.color.color_visit_sdc);
        } else {
            titleBar.showVisitDetail(getContext(), null, 0);
        }
        // The discharge decision is shown whatever the visit type.
        titleBar.showDischargeDecision(getContext(), getUser().getVisitDetail(), R.color.patient_discharge_decision);
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cards must be bound before the visibility checks below use OnlineApptCard and
        // ClinicApptCard.
        unbinder = ButterKnife.bind(this, view);

        // Show at most one of the appointment cards, depending on the stored flags
        if (PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8=")).equalsIgnoreCase("F")) {
            // When the first stored flag is "F", the online card is always hidden, and the clinic
            // card is hidden only if the second flag is "N".
            OnlineApptCard.setVisibility(View.GONE);
            if (PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n")).equalsIgnoreCase("N")) {
                ClinicApptCard.setVisibility(View.GONE);

            } else {
                ClinicApptCard.setVisibility(View.VISIBLE);
            }
        } else {
            // When the first flag is not "F": if both flags are "N", both cards are hidden;
            // otherwise, if either is "Y", only the online card is shown. For example, first "Y"
            // and second "N" fails the first test and passes the second, so the clinic card is
            // hidden and the online card is shown. Any other pair leaves both cards as the layout
            // set them.
            if (PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n")).equalsIgnoreCase("N") && PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8=")).equalsIgnoreCase("N")) {
                OnlineApptCard.setVisibility(View.GONE);
                ClinicApptCard.setVisibility(View.GONE);
            } else if (PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n")).equalsIgnoreCase("Y") || PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8=")).equalsIgnoreCase("Y")) {
                ClinicApptCard.setVisibility(View.GONE);
                OnlineApptCard.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; after that the visibility code above must not be reached
        // again until a new bind.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }


    /**
     * Decides by the tapped view's id. Profile, summary and history pass true as addFragment's
     * second argument, and the other screens pass false; ids not listed here do nothing.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.contProfile:
                getBaseActivity().addFragment(ProfileFragment.newInstance(), true);
                break;
            case R.id.contTimeline:
                getBaseActivity().addFragment(TimelineFragment.newInstance(), false);
                break;
            case R.id.contSummary:
                getBaseActivity().addFragment(HealthSummaryV2Fragment.newInstance(), true);
                break;
            case R.id.contOnlineRequest:
                getBaseActivity().addFragment(OnlineRequestFragment.newInstance(), false);
                break;
            case R.id.contClinicAppt:
                getBaseActivity().addFragment(AppointmentTabLayout.newInstance(), false);
                break;
            case R.id.contHistory:
                // The history screen is created with false, -1 and null, the same "no selection"
                // style of arguments the summary screen passes to its history screens.
                getBaseActivity().addFragment(HealthHistoryFragment.newInstance(false, -1, null), true);
                break;
        }
    }
}
