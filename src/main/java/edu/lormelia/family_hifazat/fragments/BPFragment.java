/*
 * Blood pressure tab built on VitalLatestFragment. The models given to newInstance are the latest
 * systolic and diastolic readings, shown through the parent's showLatestValue; only the systolic
 * one writes the reading time. Two number pickers take a manual entry, and saveReading packs both
 * values into one list for the parent's saveReadings.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.shawnlin.numberpicker.NumberPicker;

import app.callbacks.BpSaveCallback;
import app.device.DeviceUtils;
import app.callbacks.BpSummaryTypeToken;
import e.a.a.enums.VitalType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

/**
 * Latest blood pressure tab: the last systolic and diastolic readings, and a manual entry with
 * two pickers that saves both readings together.
 */
public class BPFragment extends VitalLatestFragment {

    public AnyTextView txtBPDDTM;
    public AnyTextView txtBPsystolic;
    public AnyTextView txtBPUnit;
    public AnyTextView txtBPdiastolic;
    public AnyTextView txtBPUnit2;
    public CardView cardMeasurement;
    public AnyTextView txtBPsystolicDes;
    public NumberPicker pickerSystolic;
    public AnyTextView txtBPDiastolicDes;
    public NumberPicker pickerDiastolic;
    public AnyTextView btnCancel;

    /**
     * Both models are set by newInstance on the instance and read in onViewCreated, so they must
     * be in place before the view is created.
     */
    public PatientHealthSummaryModel systolicSummary;
    public PatientHealthSummaryModel diastolicSummary;

    public static BPFragment newInstance(PatientHealthSummaryModel systolicSummary, PatientHealthSummaryModel diastolicSummary) {
        Bundle args = new Bundle();
        BPFragment fragment = new BPFragment();
        fragment.systolicSummary = systolicSummary;
        fragment.diastolicSummary = diastolicSummary;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLatestValue(systolicSummary, txtBPsystolic, txtBPUnit, txtBPDDTM);
        // The date view is null here: both readings share the single date line filled from the
        // systolic summary.
        showLatestValue(diastolicSummary, txtBPdiastolic, txtBPUnit2, null);

        // The ranges are 50 to 250 and 30 to 150, with starting values 120 and 80. Each value is
        // set after its bounds so that it lies inside the range already in place.
        pickerSystolic.setMinValue(50);
        pickerSystolic.setMaxValue(250);
        pickerSystolic.setValue(120);
        pickerDiastolic.setMinValue(30);
        pickerDiastolic.setMaxValue(150);
        pickerDiastolic.setValue(80);
    }

    /**
     * Sends the picked systolic and diastolic values as one list; BpSaveCallback reports the
     * outcome and goes back to the summary, which then reloads.
     */
    @Override
    public void saveReading() {
        String mrNumber = getUser().getMRNumber();
        ArrayList<PatientHealthSummaryModel> readings = new ArrayList<>();
        // Both readings carry the user's MR number and DeviceUtils.manualEntryType. The picker
        // integers become strings, so 120 becomes "120".
        readings.add(PatientHealthSummaryModel.newReading(mrNumber, VitalType.BPSYSTOLIC, String.valueOf(pickerSystolic.getValue()), DeviceUtils.manualEntryType));
        readings.add(PatientHealthSummaryModel.newReading(mrNumber, VitalType.BPDIASTOLIC, String.valueOf(pickerDiastolic.getValue()), DeviceUtils.manualEntryType));
        // The list, the type from BpSummaryTypeToken and the callback are all handed to the
        // parent's saveReadings.
        saveReadings(readings, new BpSummaryTypeToken(this).getType(), new BpSaveCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bp;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        // After resetViews, the bar is made visible before the title, back button and user info
        // are set.
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Blood Pressure");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(getUser(), getContext());
    }
}
