package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.shawnlin.numberpicker.NumberPicker;

import app.callbacks.BpSaveCallback;
import app.device.DeviceUtils;
import app.callbacks.BpSummaryTypeToken;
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

/**
 * Latest blood pressure tab: the last systolic and diastolic readings, and a manual entry with
 * two pickers that saves both readings together.
 */
public class BPFragment extends BaseFragment {

    /**
     * The path of the save operation; no hidden text exists for it.
     */
    public static final String SAVE_READING_PATH = "HealthManager.SaveHealthIndicator";

    public AnyTextView txtBPDDTM;
    public AnyTextView txtBPsystolic;
    public AnyTextView txtBPUnit;
    public AnyTextView txtBPdiastolic;
    public AnyTextView txtBPUnit2;
    public CardView cardMeasurement;
    public AnyTextView btnRecordMenually;
    public AnyTextView txtBPsystolicDes;
    public NumberPicker pickerSystolic;
    public AnyTextView txtBPDiastolicDes;
    public NumberPicker pickerDiastolic;
    public AnyTextView btnSave;
    public AnyTextView btnCancel;
    public View contManualEntry;
    public Unbinder unbinder;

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

    /**
     * Shows a vital's latest reading, its unit and date; views stay as they are when there is
     * none. The date view may be null.
     */
    public static void showLatestValue(PatientHealthSummaryModel summary, AnyTextView valueView, AnyTextView unitView, AnyTextView dateView) {
        PatientHealthSummaryModel.HealthIndicatorValue latest = summary == null ? null : summary.getLatestValue();
        if (latest == null) {
            return;
        }
        valueView.setText(latest.getHealthindicatorvalue());
        unitView.setText(summary.getHealthindicator().getUnit());
        if (dateView != null) {
            dateView.setText(latest.getEntrydttm());
        }
    }

    /**
     * Opens or closes the manual entry part of a vital's Latest tab.
     */
    public static void showManualEntry(View contManualEntry, View btnRecordMenually, boolean show) {
        contManualEntry.setVisibility(show ? View.VISIBLE : View.GONE);
        btnRecordMenually.setVisibility(show ? View.GONE : View.VISIBLE);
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
        showLatestValue(systolicSummary, txtBPsystolic, txtBPUnit, txtBPDDTM);
        showLatestValue(diastolicSummary, txtBPdiastolic, txtBPUnit2, null);

        pickerSystolic.setMinValue(50);
        pickerSystolic.setMaxValue(250);
        pickerSystolic.setValue(120);
        pickerDiastolic.setMinValue(30);
        pickerDiastolic.setMaxValue(150);
        pickerDiastolic.setValue(80);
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
            showManualEntry(contManualEntry, btnRecordMenually, true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                saveReading();
                break;
            case R.id.btnCancel:
                showManualEntry(contManualEntry, btnRecordMenually, false);
                break;
        }
    }

    /**
     * Sends the picked systolic and diastolic values as one list; BpSaveCallback reports the
     * outcome and goes back to the summary, which then reloads.
     */
    public void saveReading() {
        String mrNumber = getUser().getMRNumber();
        ArrayList<PatientHealthSummaryModel> readings = new ArrayList<>();
        readings.add(PatientHealthSummaryModel.newReading(mrNumber, VitalType.BPSYSTOLIC, String.valueOf(pickerSystolic.getValue()), DeviceUtils.manualEntryType));
        readings.add(PatientHealthSummaryModel.newReading(mrNumber, VitalType.BPDIASTOLIC, String.valueOf(pickerDiastolic.getValue()), DeviceUtils.manualEntryType));
        String body = AppHelper.getGsonWithoutDateTimeAdapter().toJson(readings, new BpSummaryTypeToken(this).getType());
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForObject(SAVE_READING_PATH, body, new BpSaveCallback(this));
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
        return R.layout.fragment_bp;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Blood Pressure");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(getUser(), getContext());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
