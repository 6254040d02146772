package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.shawnlin.numberpicker.NumberPicker;

import app.callbacks.MeasurementSaveCallback;
import app.device.DeviceUtils;
import app.callbacks.PatientSummaryTypeToken;
import app.net.ApiRequest;
import app.ui.base.BaseFragment;
import app.util.AppHelper;
import e.a.a.enums.BaseUrlType;
import e.a.a.enums.VitalType;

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
public class MeasurementFragment extends BaseFragment {

    public AnyTextView txtHeight;
    public AnyTextView txtHeightUnit;
    public AnyTextView txtWeight;
    public AnyTextView txtWeightUnit;
    public AnyTextView txtBSA;
    public LinearLayout txtBSAUnit;
    public AnyTextView txtDttm;
    public CardView cardMeasurement;
    public AnyTextView btnRecordMenually;
    public AnyTextView txtWeightDesc;
    public NumberPicker pickerWeight;
    public LinearLayout contWeight;
    public AnyTextView txtHeightDesc;
    public NumberPicker pickerHeight;
    public LinearLayout contHeight;
    public AnyTextView btnSave;
    public View contManualEntry;
    public Unbinder unbinder;

    public PatientHealthSummaryModel heightSummary;
    public PatientHealthSummaryModel weightSummary;

    public static MeasurementFragment newInstance(PatientHealthSummaryModel heightSummary, PatientHealthSummaryModel weightSummary) {
        Bundle args = new Bundle();
        MeasurementFragment fragment = new MeasurementFragment();
        fragment.heightSummary = heightSummary;
        fragment.weightSummary = weightSummary;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Body surface area in m² by Mosteller, sqrt(height cm x weight kg / 3600), to two decimals;
     * null when either latest reading is missing or not a number.
     */
    public static String calculateBSA(PatientHealthSummaryModel heightSummary, PatientHealthSummaryModel weightSummary) {
        PatientHealthSummaryModel.HealthIndicatorValue height = heightSummary == null ? null : heightSummary.getLatestValue();
        PatientHealthSummaryModel.HealthIndicatorValue weight = weightSummary == null ? null : weightSummary.getLatestValue();
        if (height == null || weight == null) {
            return null;
        }
        try {
            double bsa = Math.sqrt(Double.parseDouble(height.getHealthindicatorvalue()) * Double.parseDouble(weight.getHealthindicatorvalue()) / 3600);
            return String.format(Locale.US, "%.2f", bsa);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        contManualEntry = view.findViewById(R.id.contManualEntry);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BPFragment.showLatestValue(heightSummary, txtHeight, txtHeightUnit, txtDttm);
        BPFragment.showLatestValue(weightSummary, txtWeight, txtWeightUnit, null);
        String bsa = calculateBSA(heightSummary, weightSummary);
        txtBSAUnit.setVisibility(bsa == null ? View.GONE : View.VISIBLE);
        txtBSA.setText(bsa);

        pickerHeight.setMinValue(30);
        pickerHeight.setMaxValue(250);
        pickerHeight.setValue(165);
        pickerWeight.setMinValue(2);
        pickerWeight.setMaxValue(250);
        pickerWeight.setValue(65);
        btnRecordMenually.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRecordMenually) {
            BPFragment.showManualEntry(contManualEntry, btnRecordMenually, true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                saveReading();
                break;
            case R.id.btnCancel:
                BPFragment.showManualEntry(contManualEntry, btnRecordMenually, false);
                break;
        }
    }

    public void saveReading() {
        String mrNumber = getUser().getMRNumber();
        ArrayList<PatientHealthSummaryModel> readings = new ArrayList<>();
        readings.add(PatientHealthSummaryModel.newReading(mrNumber, VitalType.HEIGHT, String.valueOf(pickerHeight.getValue()), DeviceUtils.manualEntryType));
        readings.add(PatientHealthSummaryModel.newReading(mrNumber, VitalType.WEIGHT, String.valueOf(pickerWeight.getValue()), DeviceUtils.manualEntryType));
        String body = AppHelper.getGsonWithoutDateTimeAdapter().toJson(readings, new PatientSummaryTypeToken(this).getType());
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForObject(BPFragment.SAVE_READING_PATH, body, new MeasurementSaveCallback(this));
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDrawerLockMode() {
        return 1;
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
