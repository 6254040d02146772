/*
 * Shows the last fasting and random blood glucose readings and records one new reading by hand.
 * newInstance keeps both summaries on the fragment and also writes them as JSON into its
 * arguments. onViewCreated keeps fields that are already set, rebuilds null ones from that JSON,
 * fills the two latest-value rows and prepares the picker. selectType stores the chosen VitalType
 * in glucoseType, and saveReading reads it, so the reading sent has the type of the tab last
 * tapped, or fasting if none was.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.shawnlin.numberpicker.NumberPicker;

import app.callbacks.GlucoseHistoryTypeToken;
import app.callbacks.GlucoseSaveCallback;
import app.device.DeviceUtils;
import e.a.a.enums.VitalType;

import app.util.AppHelper;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

/**
 * Latest blood glucose tab: the last fasting and random readings, and a manual entry of one
 * reading of the type chosen with txtFasting / txtRandom.
 */
public class GlucoseFragment extends VitalLatestFragment {

    public AnyTextView txtFastingGlucose;
    public AnyTextView txtFastingGlucoseDate;
    public AnyTextView txtRandomGlucose;
    public AnyTextView txtRandomGlucoseDate;
    public AnyTextView txtSugarDDTM;
    public AnyTextView txtGlucoUnit;
    public CardView cardBloodGlucose;
    public AnyTextView txtDescription;
    public NumberPicker numberPicker;
    public AnyTextView txtFasting;
    public AnyTextView txtRandom;
    public AnyTextView txtFastingGlucoseStatus;
    public AnyTextView txtRandomGlucoseStatus;
    public AnyTextView txtGlucoUnit2;
    public AnyTextView btnCancel;

    public PatientHealthSummaryModel fastingSummary;
    public PatientHealthSummaryModel randomSummary;
    /**
     * Fasting by default; onViewCreated passes this field to selectType, so a view rebuilt on the
     * same instance keeps the last chosen type.
     */
    public VitalType glucoseType = VitalType.GLUF;

    public static GlucoseFragment newInstance(PatientHealthSummaryModel fastingSummary, PatientHealthSummaryModel randomSummary) {
        Bundle args = new Bundle();
        GlucoseFragment fragment = new GlucoseFragment();
        fragment.fastingSummary = fastingSummary;
        fragment.randomSummary = randomSummary;
        // The JSON copies let a fragment that the system re-creates, whose fields start null,
        // restore both summaries in onViewCreated.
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
        showLatestValue(fastingSummary, txtFastingGlucose, txtGlucoUnit, txtFastingGlucoseDate);
        showLatestValue(randomSummary, txtRandomGlucose, txtGlucoUnit2, txtRandomGlucoseDate);

        // Readings are whole numbers from 20 to 600, starting at 100; saveReading sends the value
        // as its decimal string, for example 100 as "100".
        numberPicker.setMinValue(20);
        numberPicker.setMaxValue(600);
        numberPicker.setValue(100);
        selectType(glucoseType);
    }

    /**
     * Chooses which glucose reading the picker records.
     */
    public void selectType(VitalType type) {
        glucoseType = type;
        // For GLUF or GLUR exactly one of the two tabs ends up selected, while the description
        // treats every type other than GLUF as random.
        txtFasting.setSelected(type == VitalType.GLUF);
        txtRandom.setSelected(type == VitalType.GLUR);
        txtDescription.setText(type == VitalType.GLUF ? "Fasting Glucose" : "Random Glucose");
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtFasting:
                selectType(VitalType.GLUF);
                break;
            case R.id.txtRandom:
                selectType(VitalType.GLUR);
                break;
            // Any view other than the two type tabs goes to VitalLatestFragment's own click
            // handling.
            default:
                super.onViewClicked(view);
        }
    }

    @Override
    public void saveReading() {
        ArrayList<PatientHealthSummaryModel> readings = new ArrayList<>();
        // The list holds one reading only: the user's MR number, the current glucoseType, the
        // picker value as text and the manual entry type.
        readings.add(PatientHealthSummaryModel.newReading(getUser().getMRNumber(), glucoseType, String.valueOf(numberPicker.getValue()), DeviceUtils.manualEntryType));
        // The base class's saveReadings receives the list, the response type from
        // GlucoseHistoryTypeToken and GlucoseSaveCallback for the result.
        saveReadings(readings, new GlucoseHistoryTypeToken(this).getType(), new GlucoseSaveCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_glucose;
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
