/*
 * Subclasses call showLatestValue to fill their reading views and implement saveReading.
 * saveReadings serialises a list of summaries with the Gson from AppHelper and posts it to
 * SAVE_READING_PATH. The manual entry part and btnRecordMenually take turns: showing one hides the
 * other. onCreateView looks up contManualEntry in the view the base class returns, and
 * onViewCreated wires btnRecordMenually to onClick, so btnRecordMenually must be set before then.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.net.ApiRequest;
import app.util.AppHelper;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * What the Latest tabs of the vitals (blood pressure, glucose, measurement) share: the latest
 * readings shown from their summaries, the manual entry part that btnRecordMenually opens, and
 * the save of the readings entered there.
 */
public abstract class VitalLatestFragment extends BoundFragment {

    /**
     * The path of the save operation; no hidden text exists for it.
     */
    public static final String SAVE_READING_PATH = "HealthManager.SaveHealthIndicator";

    public AnyTextView btnRecordMenually;
    public AnyTextView btnSave;
    public View contManualEntry;

    /**
     * Shows a vital's latest reading, its unit and date; views stay as they are when there is
     * none. The date view may be null.
     */
    public static void showLatestValue(PatientHealthSummaryModel summary, AnyTextView valueView, AnyTextView unitView, AnyTextView dateView) {
        // A null summary and a summary with no latest value end the same way: the method returns
        // and leaves the views unchanged.
        PatientHealthSummaryModel.HealthIndicatorValue latest = summary == null ? null : summary.getLatestValue();
        if (latest == null) {
            return;
        }
        valueView.setText(latest.getHealthindicatorvalue());
        // The summary cannot be null here, because a non-null latest value only comes from a
        // non-null summary.
        unitView.setText(summary.getHealthindicator().getUnit());
        if (dateView != null) {
            dateView.setText(latest.getEntrydttm());
        }
    }

    /**
     * Opens or closes the manual entry part of the tab.
     */
    public void showManualEntry(boolean show) {
        // The two views always swap visibility, so exactly one of them is showing after each call.
        contManualEntry.setVisibility(show ? View.VISIBLE : View.GONE);
        btnRecordMenually.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Saves the readings entered in the manual entry part.
     */
    public abstract void saveReading();

    /**
     * Save and Cancel of the manual entry part.
     */
    public void onViewClicked(View view) {
        // Save calls saveReading and leaves the manual part open; only Cancel closes it here.
        // Other ids are ignored.
        switch (view.getId()) {
            case R.id.btnSave:
                saveReading();
                break;
            case R.id.btnCancel:
                showManualEntry(false);
                break;
        }
    }

    /**
     * Sends the readings entered as one list; the callback reports the outcome.
     */
    public void saveReadings(ArrayList<PatientHealthSummaryModel> readings, Type listType, ApiRequest.ApiCallback2 callback) {
        // The listType tells Gson the element type of the generic list, which it cannot read from
        // the erased ArrayList alone.
        String body = AppHelper.getGsonWithoutDateTimeAdapter().toJson(readings, listType);
        // The result is delivered only through the callback; this method itself returns nothing
        // about success.
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForObject(SAVE_READING_PATH, body, callback);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view comes from the base class's onCreateView, so the layout must contain
        // contManualEntry.
        contManualEntry = view.findViewById(R.id.contManualEntry);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks go to this fragment's onClick, which reacts only to btnRecordMenually.
        btnRecordMenually.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRecordMenually) {
            showManualEntry(true);
        }
    }

}
