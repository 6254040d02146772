/*
 * Shows the blood pressure history. newInstance places the systolic and diastolic summaries in
 * fields, and once the view exists they go to the inherited showPairs. The title bar gets a back
 * button and the user's info.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * Blood pressure history tab: each systolic reading beside the diastolic one taken with it.
 */
public class BPHistoryFragment extends VitalHistoryFragment {

    public PatientHealthSummaryModel systolicSummary;
    public PatientHealthSummaryModel diastolicSummary;

    /**
     * The summaries go straight into fields; the arguments bundle stays empty.
     */
    public static BPHistoryFragment newInstance(PatientHealthSummaryModel systolicSummary, PatientHealthSummaryModel diastolicSummary) {
        Bundle args = new Bundle();
        BPHistoryFragment fragment = new BPHistoryFragment();
        fragment.systolicSummary = systolicSummary;
        fragment.diastolicSummary = diastolicSummary;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the inherited view setup has finished before the
        // pairs are shown.
        showPairs(systolicSummary, diastolicSummary);
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Blood Pressure");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(getUser(), getContext());
    }
}
