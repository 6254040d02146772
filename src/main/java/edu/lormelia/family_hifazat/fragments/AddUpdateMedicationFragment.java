/*
 * Form for adding or editing a current medicine. When the view is created, it fills the fields
 * from the given medication, if there is one, then clears and requests the frequency and route
 * lists. The callbacks get this fragment, and the maps turn a shown description back into its id
 * when saving. Taps on the fields open a choice dialog or a date picker that is handed the tapped
 * text view. Saving checks the form, copies it into a MedicationProfileModel and posts it, and
 * MedicationSaveCallback handles the reply.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import app.callbacks.FrequencyListCallback;
import app.callbacks.ImmunizationListCallback;
import app.callbacks.MedicationSaveCallback;
import app.net.ApiRequest;
import app.prefs.DatePickerHelper;
import app.util.anim.DialogUtils2;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.MedicationProfileModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds a medicine to the patient's current medicines, or updates one: name, frequency and route
 * (picked from the server's lists), start and stop dates, note and the life-time flag.
 */
public class AddUpdateMedicationFragment extends BoundFragment {
    /**
     * These are the service paths; ROUTE_LIST_PATH and DATE_PATTERN are also used by
     * AddUpdateVaccineFragment.
     */
    public static final String FREQUENCY_LIST_PATH = "MedicationManager.GetFrequencyList";
    public static final String ROUTE_LIST_PATH = "MedicationManager.GetRouteList";
    public static final String SAVE_MEDICATION_PATH = "MedicationManager.SaveMedication";
    public static final String DATE_PATTERN = "dd-MMM-yyyy";

    public boolean isAdd;
    public MedicationProfileModel medication;

    public AnyEditTextView edtMedicineName;
    public AnyTextView txtFrequencyDesc;
    public AnyTextView txtRouteId;
    public AnyTextView txtStartDateTime;
    public AnyTextView txtStopDateTime;
    public Button btnSave;
    public AnyTextView txtNote;
    public CheckBox chkLifeTimeMedication;

    /**
     * Each map is keyed by the description shown in the text view and holds the id the server
     * needs. saveMedication looks up the id from whatever text the field holds.
     */
    public Map<String, String> frequencyIds = new HashMap<>();
    public ArrayList<SpinnerModel> frequencyItems = new ArrayList<>();
    public Map<String, String> routeIds = new HashMap<>();
    public ArrayList<SpinnerModel> routeItems = new ArrayList<>();

    /**
     * isAdd only picks the title. Whether saving creates or updates a record depends on whether
     * medication is null.
     */
    public static AddUpdateMedicationFragment newInstance(boolean isAdd, MedicationProfileModel medication) {
        Bundle args = new Bundle();
        AddUpdateMedicationFragment fragment = new AddUpdateMedicationFragment();
        fragment.isAdd = isAdd;
        fragment.medication = medication;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_update_medication;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle(isAdd ? "Add Medicine" : "Update Medicine");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In edit mode the fields show the stored descriptions. These pass the save check only
        // once the loaded lists contain the same descriptions.
        if (medication != null) {
            edtMedicineName.setText(medication.getMedicinename());
            txtFrequencyDesc.setText(medication.getRxmedfrequencydescription());
            txtRouteId.setText(medication.getRoutedescription());
            txtStartDateTime.setText(medication.getStartdatetime());
            txtStopDateTime.setText(medication.getStopdatetime());
            txtNote.setText(medication.getNote());
            chkLifeTimeMedication.setChecked(medication.getLifetimemedication());
        }
        // These fields outlive the view, so without clearing, a recreated view would keep the
        // entries from the previous load.
        frequencyIds.clear();
        frequencyItems.clear();
        routeIds.clear();
        routeItems.clear();
        // Both lists are requested with an empty SearchModel. Until the replies fill the maps,
        // saving is refused.
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForList(FREQUENCY_LIST_PATH, new SearchModel().toString(), new FrequencyListCallback(this));
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForList(ROUTE_LIST_PATH, new SearchModel().toString(), new ImmunizationListCallback(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtFrequencyDesc:
                DialogUtils2.showSpinnerDialog(this, frequencyItems, "Select Frequency", txtFrequencyDesc, null, null);
                break;
            case R.id.txtRouteId:
                DialogUtils2.showSpinnerDialog(this, routeItems, "Select Route", txtRouteId, null, null);
                break;
            case R.id.txtStartDateTime:
                DatePickerHelper.showDatePicker(getContext(), txtStartDateTime, DATE_PATTERN, null, 1, null);
                break;
            case R.id.txtStopDateTime:
                DatePickerHelper.showDatePicker(getContext(), txtStopDateTime, DATE_PATTERN, null, 10, null);
                break;
            case R.id.btnSave:
                saveMedication();
                break;
        }
    }

    /**
     * For example, with name X and a frequency text that is not among the loaded frequency keys, a
     * toast is shown and nothing is sent. The stop date and note may be empty. The name is
     * trimmed, but the other texts are used exactly as shown.
     */
    public void saveMedication() {
        String name = edtMedicineName.getText().toString().trim();
        String frequency = txtFrequencyDesc.getText().toString();
        String route = txtRouteId.getText().toString();
        String startDate = txtStartDateTime.getText().toString();
        if (name.isEmpty() || !frequencyIds.containsKey(frequency) || !routeIds.containsKey(route) || startDate.isEmpty()) {
            DialogUtils2.showToast(getContext(), "Please enter the medicine, its frequency, route and start date.");
            return;
        }
        // When editing, the passed-in medication object itself is changed, so the caller's
        // instance carries the new values even before the server answers.
        MedicationProfileModel model = medication == null ? new MedicationProfileModel() : medication;
        // The MR number always comes from the logged-in user, whatever the edited record held.
        model.setMRNumber(getUser().getMRNumber());
        model.setMedicinename(name);
        model.setRxmedfrequencydescription(frequency);
        model.setRxmedfrequencyid(frequencyIds.get(frequency));
        model.setRoutedescription(route);
        model.setRouteID(routeIds.get(route));
        model.setStartdatetime(startDate);
        model.setStopdatetime(txtStopDateTime.getText().toString());
        model.setNote(txtNote.getText().toString());
        model.setLifetimemedication(chkLifeTimeMedication.isChecked());
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForObject(SAVE_MEDICATION_PATH, model.toString(), new MedicationSaveCallback(this));
    }

}
