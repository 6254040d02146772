/*
 * Form for adding or editing a vaccination. The vaccine choices come from the caller. Routes are
 * loaded here and parsed into ImmunizationModel objects, whose descriptions and route ids fill
 * routeIds and routeItems. Field taps open date pickers or choice dialogs, and saving validates
 * the form, copies it into an ImmunizationModel and posts it. The reply is parsed as an
 * AddUpdateModel: on success the screen goes back, and its message is shown either way.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.net.ApiRequest;
import app.prefs.DatePickerHelper;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.ImmunizationModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds a vaccine to the patient's record, or edits one: the vaccine (picked from the patient's
 * vaccines), vaccination and planned dates, route, location and note.
 */
public class AddUpdateVaccineFragment extends BoundFragment {
    public static final String SAVE_VACCINE_PATH = "ImmunizationManager.SaveImmunization";

    public boolean isAdd;
    public ImmunizationModel immunization;
    /**
     * Supplied by the caller and shown as is; unlike the route list, it is never cleared or
     * reloaded here.
     */
    public ArrayList<SpinnerModel> vaccineItems;
    /**
     * Maps each route description to its id; saving reads the id back from the text in txtRouteId.
     */
    public Map<String, String> routeIds = new HashMap<>();
    public ArrayList<SpinnerModel> routeItems = new ArrayList<>();

    public AnyTextView txtVaccinatedDate;
    public AnyTextView txtVaccinationPlanDate;
    public AnyTextView txtVaccine;
    public AnyTextView txtRouteId;
    public AnyEditTextView txtVaccineLocation;
    public AnyTextView txtNote;
    public Button btnSave;

    public static AddUpdateVaccineFragment newInstance(boolean isAdd, ImmunizationModel immunization, ArrayList<SpinnerModel> vaccineItems) {
        Bundle args = new Bundle();
        AddUpdateVaccineFragment fragment = new AddUpdateVaccineFragment();
        fragment.isAdd = isAdd;
        fragment.immunization = immunization;
        fragment.vaccineItems = vaccineItems;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_update_vaccine;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle(isAdd ? "Add Vaccine" : "Update Vaccine");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (immunization != null) {
            txtVaccine.setText(immunization.getDescription());
            txtVaccinatedDate.setText(immunization.getVaccinateddate());
            txtVaccinationPlanDate.setText(immunization.getVaccinationplandate());
            // The stored route id is shown first, and the route reply below replaces it with the
            // matching description. Until then the text is an id, not a key of routeIds, so saving
            // is refused.
            txtRouteId.setText(immunization.getRouteID());
            txtVaccineLocation.setText(immunization.getLocation());
            txtNote.setText(immunization.getNote());
        }
        // These are cleared because the fields outlive the view and the reply appends to them.
        routeIds.clear();
        routeItems.clear();
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForList(AddUpdateMedicationFragment.ROUTE_LIST_PATH, new SearchModel().toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                // The list of JsonObject is serialised back to JSON and read again with the same
                // Gson setup to get typed ImmunizationModel objects.
                ArrayList<ImmunizationModel> routes = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), new TypeToken<ArrayList<ImmunizationModel>>() {
                }.getType());
                for (ImmunizationModel route : routes) {
                    routeIds.put(route.getDescription(), route.getRouteID());
                    routeItems.add(new SpinnerModel(route.getDescription()));
                    // For example, the record holds route id R1 and the reply includes description
                    // Oral with id R1. The field changes from R1 to Oral, and routeIds maps Oral
                    // to R1, so saving sends R1 again.
                    if (immunization != null && route.getRouteID().equals(immunization.getRouteID())) {
                        txtRouteId.setText(route.getDescription());
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtVaccinatedDate:
                // Dates use AddUpdateMedicationFragment.DATE_PATTERN, so both forms write dates in
                // the same format.
                DatePickerHelper.showDatePicker(getContext(), txtVaccinatedDate, AddUpdateMedicationFragment.DATE_PATTERN, null, 0, null);
                break;
            case R.id.txtVaccinationPlanDate:
                DatePickerHelper.showDatePicker(getContext(), txtVaccinationPlanDate, AddUpdateMedicationFragment.DATE_PATTERN, null, 10, null);
                break;
            case R.id.txtVaccine:
                DialogUtils2.showSpinnerDialog(this, vaccineItems, "Select Vaccine", txtVaccine, null, null);
                break;
            case R.id.txtRouteId:
                DialogUtils2.showSpinnerDialog(this, routeItems, "Select Route", txtRouteId, null, null);
                break;
            case R.id.btnSave:
                saveVaccine();
                break;
        }
    }

    /**
     * Saving needs a vaccine, a vaccinated date and a route text that is a key of routeIds. The
     * plan date, location and note may be empty.
     */
    public void saveVaccine() {
        String vaccine = txtVaccine.getText().toString().trim();
        String route = txtRouteId.getText().toString();
        if (vaccine.isEmpty() || txtVaccinatedDate.getText().toString().isEmpty() || !routeIds.containsKey(route)) {
            DialogUtils2.showToast(getContext(), "Please enter the vaccine, its date and route.");
            return;
        }
        // When editing, the passed-in immunization is changed in place before the request. The
        // description is sent as the chosen text, with no id lookup.
        ImmunizationModel model = immunization == null ? new ImmunizationModel() : immunization;
        model.setMRNumber(getUser().getMRNumber());
        model.setDescription(vaccine);
        model.setVaccinateddate(txtVaccinatedDate.getText().toString());
        model.setVaccinationplandate(txtVaccinationPlanDate.getText().toString());
        model.setRouteID(routeIds.get(route));
        model.setLocation(txtVaccineLocation.getText().toString());
        model.setNote(txtNote.getText().toString());
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForObject(SAVE_VACCINE_PATH, model.toString(), new ApiRequest.ApiCallback2() {
            @Override
            public void onSuccess(WebResponse<JsonObject> response) {
                // goBack runs before the toast, so the message still appears after leaving on
                // success. On a false status the form stays open and shows the server's message.
                AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, AddUpdateModel.class);
                if (addUpdateModel.getStatus()) {
                    goBack();
                }
                DialogUtils2.showToast(getContext(), addUpdateModel.getMessage());
            }

            @Override
            public void onFailure() {
            }
        });
    }

}
