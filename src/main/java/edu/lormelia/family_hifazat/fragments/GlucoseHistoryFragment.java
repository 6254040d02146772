/*
 * Shows the stored fasting or random blood glucose readings, with two tabs to switch between them.
 * The two summaries travel as in GlucoseFragment: newInstance sets them on the fields and writes
 * them as JSON into the arguments, and onViewCreated parses them back when a field is null. Each
 * tab tap calls showReadings, which marks that tab and hands its summary to the base class's
 * showPairs.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.AppHelper;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * Blood glucose history tab: the fasting or the random readings, switched with txtFasting /
 * txtRandom.
 */
public class GlucoseHistoryFragment extends VitalHistoryFragment {

    public AnyTextView txtFasting;
    public AnyTextView txtRandom;
    public LinearLayout glucoTabs;

    public PatientHealthSummaryModel fastingSummary;
    public PatientHealthSummaryModel randomSummary;

    public static GlucoseHistoryFragment newInstance(PatientHealthSummaryModel fastingSummary, PatientHealthSummaryModel randomSummary) {
        Bundle args = new Bundle();
        GlucoseHistoryFragment fragment = new GlucoseHistoryFragment();
        fragment.fastingSummary = fastingSummary;
        fragment.randomSummary = randomSummary;
        args.putString("fastingSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(fastingSummary));
        args.putString("randomSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(randomSummary));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (fastingSummary == null) {
            fastingSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("fastingSummary"), PatientHealthSummaryModel.class);
        }
        if (randomSummary == null) {
            randomSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("randomSummary"), PatientHealthSummaryModel.class);
        }
        // The tab row is shown, and fasting is listed first every time the view is created,
        // whatever tab was chosen before.
        glucoTabs.setVisibility(View.VISIBLE);
        showReadings(txtFasting, fastingSummary);
    }

    /**
     * Lists one glucose type's readings, latest first, and marks its tab.
     */
    public void showReadings(View tab, PatientHealthSummaryModel summary) {
        // Selection compares the passed view by identity, so any view other than the two tabs
        // clears both marks.
        txtFasting.setSelected(tab == txtFasting);
        txtRandom.setSelected(tab == txtRandom);
        // A summary left null by an absent argument is passed on to showPairs as it is.
        showPairs(summary, null);
    }

    public void onViewClicked(View view) {
        // Only the two tab ids are handled; a click on any other view does nothing here.
        switch (view.getId()) {
            case R.id.txtFasting:
                showReadings(txtFasting, fastingSummary);
                break;
            case R.id.txtRandom:
                showReadings(txtRandom, randomSummary);
                break;
        }
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Blood Glucose");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(getUser(), getContext());
    }
}
