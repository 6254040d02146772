/*
 * Shows the latest height and weight with the body surface area derived from them, and records a
 * new height and weight together. The summaries travel as in the glucose tabs: newInstance sets
 * them on the fields and writes them as JSON into the arguments, and onViewCreated parses them
 * back when a field is null. calculateBSA turns the two latest values into formatted text or null,
 * and a null result both empties the BSA text and hides its unit. saveReading always sends both
 * picker values in one list.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.shawnlin.numberpicker.NumberPicker;

import app.callbacks.MeasurementSaveCallback;
import app.device.DeviceUtils;
import app.callbacks.PatientSummaryTypeToken;
import e.a.a.enums.VitalType;

import app.util.AppHelper;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Latest measurements tab: last height and weight with the body surface area they give, and a
 * manual entry of both.
 */
public class MeasurementFragment extends VitalLatestFragment {

    public AnyTextView txtHeight;
    public AnyTextView txtHeightUnit;
    public AnyTextView txtWeight;
    public AnyTextView txtWeightUnit;
    public AnyTextView txtBSA;
    public LinearLayout txtBSAUnit;
    public AnyTextView txtDttm;
    public CardView cardMeasurement;
    public AnyTextView txtWeightDesc;
    public NumberPicker pickerWeight;
    public LinearLayout contWeight;
    public AnyTextView txtHeightDesc;
    public NumberPicker pickerHeight;
    public LinearLayout contHeight;

    public PatientHealthSummaryModel heightSummary;
    public PatientHealthSummaryModel weightSummary;

    public static MeasurementFragment newInstance(PatientHealthSummaryModel heightSummary, PatientHealthSummaryModel weightSummary) {
        Bundle args = new Bundle();
        MeasurementFragment fragment = new MeasurementFragment();
        fragment.heightSummary = heightSummary;
        fragment.weightSummary = weightSummary;
        args.putString("heightSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(heightSummary));
        args.putString("weightSummary", AppHelper.getGsonWithoutDateTimeAdapter().toJson(weightSummary));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Body surface area in m² by Mosteller, sqrt(height cm x weight kg / 3600), to two decimals;
     * null when either latest reading is missing or not a number.
     */
    public static String calculateBSA(PatientHealthSummaryModel heightSummary, PatientHealthSummaryModel weightSummary) {
        // A null summary and a summary whose getLatestValue returns null both end in null before
        // any parsing.
        PatientHealthSummaryModel.HealthIndicatorValue height = heightSummary == null ? null : heightSummary.getLatestValue();
        PatientHealthSummaryModel.HealthIndicatorValue weight = weightSummary == null ? null : weightSummary.getLatestValue();
        if (height == null || weight == null) {
            return null;
        }
        try {
            // Values are parsed as doubles, so decimals are accepted; height 170 and weight 72
            // give 170 x 72 = 12240, then / 3600 = 3.4, and the square root is 1.8439.
            double bsa = Math.sqrt(Double.parseDouble(height.getHealthindicatorvalue()) * Double.parseDouble(weight.getHealthindicatorvalue()) / 3600);
            // Locale.US keeps the decimal separator a dot whatever the device locale, so the
            // example above reads "1.84".
            return String.format(Locale.US, "%.2f", bsa);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (heightSummary == null) {
            heightSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("heightSummary"), PatientHealthSummaryModel.class);
        }
        if (weightSummary == null) {
            weightSummary = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("weightSummary"), PatientHealthSummaryModel.class);
        }
        showLatestValue(heightSummary, txtHeight, txtHeightUnit, txtDttm);
        // Weight gets no date view, so txtDttm shows only the height reading's date.
        showLatestValue(weightSummary, txtWeight, txtWeightUnit, null);
        String bsa = calculateBSA(heightSummary, weightSummary);
        // setText(null) leaves the BSA text empty while its unit is hidden, so no unit is shown on
        // its own.
        txtBSAUnit.setVisibility(bsa == null ? View.GONE : View.VISIBLE);
        txtBSA.setText(bsa);

        // The height picker covers 30 to 250 and starts at 165; the weight picker covers 2 to 250
        // and starts at 65; both give whole numbers.
        pickerHeight.setMinValue(30);
        pickerHeight.setMaxValue(250);
        pickerHeight.setValue(165);
        pickerWeight.setMinValue(2);
        pickerWeight.setMaxValue(250);
        pickerWeight.setValue(65);
    }

    @Override
    public void saveReading() {
        String mrNumber = getUser().getMRNumber();
        ArrayList<PatientHealthSummaryModel> readings = new ArrayList<>();
        // Height goes first, then weight, both with the MR number read once and the manual entry
        // type.
        readings.add(PatientHealthSummaryModel.newReading(mrNumber, VitalType.HEIGHT, String.valueOf(pickerHeight.getValue()), DeviceUtils.manualEntryType));
        readings.add(PatientHealthSummaryModel.newReading(mrNumber, VitalType.WEIGHT, String.valueOf(pickerWeight.getValue()), DeviceUtils.manualEntryType));
        // PatientSummaryTypeToken gives the response type, and MeasurementSaveCallback takes the
        // result of the base class's saveReadings.
        saveReadings(readings, new PatientSummaryTypeToken(this).getType(), new MeasurementSaveCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_measurement;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Measurement");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(getUser(), getContext());
    }
}
