/*
 * Collects a corporate patient's company, employee ID and employee name to send a
 * pre-authorization request for a clinic appointment. The appointment data comes from newInstance,
 * which sets the doctorProfile field and also stores the profile as JSON in the arguments.
 * onCreate restores the profile from that JSON when the field is empty. When the view is created,
 * the fragment requests permissions and posts a request whose reply goes to CorporateListCallback.
 * Tapping the company field opens a spinner over companies, and Save validates the form before
 * posting to CorporateAlertCallback.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.callback.ObjectCallback;
import e.a.a.enums.BaseUrlType;
import app.callbacks.CorporateAlertCallback;
import app.callbacks.CorporateListCallback;
import app.ui.base.BaseFragment;
import app.util2.PermissionUtils;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

public class CorporateFormFragment extends BaseFragment {
    public AnyTextView txtNote;
    public AnyEditTextView edtEmpID;
    public AnyEditTextView edtEmpName;
    public AnyTextView txtCorporateID;
    public LinearLayout contSummary;
    public Button btnSave;
    public Unbinder unbinder;
    public DoctorProfileModel doctorProfile;
    public ArrayList<SpinnerModel> companies;
    /**
     * The same wrapper instance, starting at -1, is handed to the spinner dialog every time it
     * opens.
     */
    public IntWrapper selectedCompany = new IntWrapper(-1);
    /**
     * Keyed by the company text shown in txtCorporateID, and looked up with that displayed text on
     * save. A text with no entry yields a null company.
     */
    public HashMap<String, String> companyIds = new HashMap<String, String>();




    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Checks run in this order, and only the first failure is reported as a toast:
                // company chosen, then employee ID validity, then employee name validity.
                if (txtCorporateID.getStringTrimmed().equalsIgnoreCase("")) {
                    DialogUtils2.showToast(getContext(), "Please select company ");
                } else if (!edtEmpID.testValidity()) {
                    DialogUtils2.showToast(getContext(), "Please enter valid Employee ID / Insurance ID");
                } else if (!edtEmpName.testValidity()) {
                    DialogUtils2.showToast(getContext(), "Please enter valid employee name");
                } else {
                    BaseUrlType url = BaseUrlType.AHFA_BASE_URL ;

                    // The request body combines the appointment fields from doctorProfile, the
                    // typed employee ID and name, the user's name and card number, and the company
                    // id looked up from the displayed text. It is sent as model.toString().
                    SearchModel model = new SearchModel();
                    model.setPatientApptDateTime(doctorProfile.getApptDatetime());
                    model.setPatientClinicID(doctorProfile.getPatientClinicID());
                    model.setPatientUnitNumber(doctorProfile.getPatientUnitNumber());
                    model.setEMPID(edtEmpID.getStringTrimmed());
                    model.setEMPNAME(edtEmpName.getStringTrimmed());
                    model.setPatientName(getUser().getName());
                    model.setPatientApptDoctor(doctorProfile.getPatientApptDoctor());
                    model.setPatientApptID(doctorProfile.getPatientApptID());
                    model.setCompany(companyIds.get(txtCorporateID.getStringTrimmed()));
                    model.setRegCardNumber(getUser().getCardNumber());
                    // The endpoint path comes from the activity's decrypt call, and the reply is
                    // handled by CorporateAlertCallback, which receives this fragment.
                    new ApiRequest(getBaseActivity(), getStoredValue(), url).postForResult(getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMHr+vQWO2K5Nu0ICcNl4NInKnjawdV3G0YQFPUkldaf3"), model.toString(), new CorporateAlertCallback(this));
                }
                break;
            case R.id.txtCorporateID:
                // txtCorporateID and the shared selectedCompany wrapper are passed to the dialog.
                // The save branch later reads the company from that view's text, not from this
                // result callback.
                DialogUtils2.showSpinnerDialog(this, companies, "Select Company", txtCorporateID, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object result) {
                    }

                }, selectedCompany);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Permissions are requested and the company list request is posted on every view creation,
        // so returning to this fragment from the back stack repeats both.
        PermissionUtils.requestPermissions(getBaseActivity());
        BaseUrlType url = BaseUrlType.AHFA_BASE_URL ;
        new ApiRequest(getBaseActivity(), getStoredValue(), url).postForResult(getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMLOox+KSH4jpAnDeYwtsPqI="), "", new CorporateListCallback(this));
        txtNote.setText("Please provide following information to get Pre-Authorization of your clinic appointment as a corporate patient. ");
    }

    public static CorporateFormFragment newInstance(DoctorProfileModel model) {
        Bundle args = new Bundle();
        CorporateFormFragment fragment = new CorporateFormFragment();
        // The profile is kept in a field and also stored in the arguments bundle.
        fragment.doctorProfile = model;
        args.putString("doctorProfile", AppHelper.getGsonWithoutDateTimeAdapter().toJson(model));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_corporate_app;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Pre-Authorization Request");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showHomeButton(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system has no doctorProfile field set, so the profile is
        // rebuilt from the JSON that newInstance stored under "doctorProfile", using the same Gson
        // setup that wrote it.
        if (doctorProfile == null) {
            doctorProfile = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("doctorProfile"), DoctorProfileModel.class);
        }
        // companies starts as a new empty list each time onCreate runs, before the spinner or the
        // list request can use it.
        companies = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        // Binding here fills txtNote, the edit fields and txtCorporateID before onViewCreated and
        // the click handlers use them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind runs after the view is destroyed and must pair with the single bind above, since
        // a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
