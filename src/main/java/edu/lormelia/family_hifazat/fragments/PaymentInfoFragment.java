/*
 * Collects payee details for an appointment payment and opens PaymentWebView to send them. On
 * first view creation it requests the country list through ApiRequest, sending the user's MR and
 * card numbers, and passes the response to CountryListCallback2 built with this fragment. When
 * isResumed is set it skips that request and restores the country text from PrefStore. The country
 * field opens a spinner dialog whose handlers update selectedCountry, selectedPosition and the
 * "selectedLocation" preference. The update button checks the form, fills a PaymentInfoModel from
 * the form and from paymentParameters, and adds a PaymentWebView that posts it.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callbacks.CountryListCallback2;
import app.ui.base.BaseFragment;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;
import edu.lormelia.family_hifazat.models.PaymentParameterModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.sending_model.EditCardModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentInfoFragment extends BaseFragment {

    /**
     * View fields are filled by PaymentInfoFragment_ViewBinding in onCreateView and set back to
     * null by unbind in onDestroyView, so they can only be used while the view exists.
     */
    public AnyEditTextView edtFullName;
    public AnyEditTextView edtEmailAddress;
    public AnyEditTextView edtCellNumber;
    public AnyEditTextView edtCurrentAddress;
    public AnyTextView txtCurrentCountry;
    public AnyEditTextView edtCurrentCity;
    public AnyTextView btnUpdate;
    /**
     * Holds the binding returned in onCreateView; onDestroyView unbinds it, and a second unbind on
     * the same object throws IllegalStateException.
     */
    public Unbinder unbinder;

    /**
     * paymentParameters, mrNumber and useProvidedMrNumber go on plain fields and also into the
     * Bundle, from which they are restored when Android recreates the fragment from its arguments.
     */
    public static PaymentInfoFragment newInstance(PaymentParameterModel paymentParameters,String mrNumber,boolean useProvidedMrNumber) {

        Bundle args = new Bundle();
        // The model is stored as Gson JSON text so that onCreate can rebuild it with the same Gson
        // setup after a recreation.
        args.putString("paymentParameters", AppHelper.getGsonWithoutDateTimeAdapter().toJson(paymentParameters));
        args.putString("mrNumber", mrNumber);
        args.putBoolean("useProvidedMrNumber", useProvidedMrNumber);
        PaymentInfoFragment fragment = new PaymentInfoFragment();
        fragment.paymentParameters=paymentParameters;
        fragment.setArguments(args);
        fragment.mrNumber=mrNumber;
        fragment.useProvidedMrNumber=useProvidedMrNumber;
        return fragment;
    }

    /**
     * Source of the amount, purpose, clinic, doctor, reporting time, method and visit ID copied
     * into the payment request on submit.
     */
    public PaymentParameterModel paymentParameters;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_info;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On this path no request is made; the text shown is whatever the dialog's confirm handler
        // last saved under "selectedLocation".
        if (isResumed){
            txtCurrentCountry.setText(PrefStore.getInstance(getContext()).getString("selectedLocation"));
        }
        else {
            // The request body is this model's toString output, carrying the logged-in user's MR
            // and card numbers.
            EditCardModel model = new EditCardModel();
            model.setMrnNumber(getUser().getMRNumber());
            model.setCardNumber(getUser().getCardNumber());

            // The endpoint path is passed through the activity's decrypt before the call.
            new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForObject(getBaseActivity().decrypt("OgB0MCW5IqE8yzZn5w9tjeF6AFPuoCar2UzU7Xeh3Xw=\n"), model.toString(), new CountryListCallback2(this));
        }
    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {

        titleBar.resetViews();
        titleBar.setTitle("Payee Information");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View view) {

    }

    public SpinnerModel selectedCountry;
    /**
     * Starts at -1 before any pick; the same wrapper is given to showSpinnerDialog on every open,
     * and the confirm handler changes its value.
     */
    public IntWrapper selectedPosition = new IntWrapper(-1);
    public ArrayList<SpinnerModel> countryItems, countryList;
    /**
     * Looked up by the trimmed country text on submit; a text with no entry gives a null
     * CountryID.
     */
    public HashMap<String,String> countryIds = new HashMap<>();

    /**
     * If Android rebuilt the fragment with its no-argument constructor, the plain fields are
     * unset, so all three are read back from the arguments together. The two country lists are
     * made empty on every onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (paymentParameters == null) {
            paymentParameters = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("paymentParameters"), PaymentParameterModel.class);
            mrNumber = getArguments().getString("mrNumber");
            useProvidedMrNumber = getArguments().getBoolean("useProvidedMrNumber");
        }
        countryItems = new ArrayList<>();
        countryList = new ArrayList<>();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen here, before onViewCreated runs, because onViewCreated writes to
        // txtCurrentCountry.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Defaults for a fragment built without newInstance; newInstance or onCreate replaces them.
     */
    public String mrNumber="";
    public boolean useProvidedMrNumber=false;

    // Click handler for btnUpdate and txtCurrentCountry, wired in PaymentInfoFragment_ViewBinding
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnUpdate:
                // All five text fields must pass testValidity; if any fails, the case reaches
                // break and nothing is sent.
                if (edtFullName.testValidity() && edtEmailAddress.testValidity() && edtCellNumber.testValidity() && edtCurrentAddress.testValidity() && edtCurrentCity.testValidity() && !txtCurrentCountry.equals("")) {
                    PaymentInfoModel model = new PaymentInfoModel();
                    // An empty country text shows a toast and returns before any other model field
                    // is set.
                    if (!txtCurrentCountry.getStringTrimmed().equals("") && !txtCurrentCountry.getStringTrimmed().equals(null))
                        model.setCountryID(countryIds.get(txtCurrentCountry.getStringTrimmed()));
                    else{
                        DialogUtils2.showToast(getContext(), "Please select country");
                        return;
                    }
                    model.setName(edtFullName.getStringTrimmed());
                    model.setEmailAddress(edtEmailAddress.getStringTrimmed());
                    // A "+" is put before the typed digits, so "12345" is sent as "+12345".
                    model.setCellPhoneNumber("+"+edtCellNumber.getStringTrimmed());
                    model.setAddress(edtCurrentAddress.getStringTrimmed());
                    model.setCity(edtCurrentCity.getStringTrimmed());
                    // RequestNumber, SourceType, SourceModule and SourceApp are fixed strings on
                    // every request.
                    model.setRequestNumber("0");
                    // The MR number from the arguments is used only when useProvidedMrNumber is
                    // true; otherwise the logged-in user's number is used.
                    model.setMRNumber(useProvidedMrNumber?mrNumber:getUser().getMRNumber());
                    model.setRequestAmount(paymentParameters.getAdvancePaymentAmount());
                    model.setSourceType("AP");
                    model.setSourceModule("OPMS");
                    model.setSourcePurpose(paymentParameters.getAppointmentPurpose());
                    model.setSourceLocation(paymentParameters.getPatientClinicID());
                    model.setSourceResource(paymentParameters.getDoctorID());
                    model.setSourceDate(paymentParameters.getAppointmentReportingTime());
                    model.setSourceApp("Android");
                    model.setSourceMethod(paymentParameters.getSourceMethod());
                    model.setSourceVisitID(paymentParameters.getSourceVisitID());

                    // includeParams is true, so PaymentWebView posts this model rather than only
                    // loading the page; the URL path is decrypted by the activity.
                    getBaseActivity().addFragment(PaymentWebView.newInstance(getBaseActivity().decrypt("YzQs26WKufj9z5xginMh1byDODOlhJwJHAEjitBWVzo/GJLY3Z2ua0lcm3MndpCzVxm+nVtyQt4z\nkrrGwRrl8A==\n"), model,true),false);
                }
                break;

            case R.id.txtCurrentCountry://when user clicks country button
                // The first handler runs on each row tap and marks only that row selected in the
                // dialog's adapter. The second runs on confirm and applies the choice to the
                // field, to countryList and to the preference.
                DialogUtils2.showSpinnerDialog(this, countryList, "Select Current Country", txtCurrentCountry, (position, d, adapter) -> {
                    selectedCountry = (SpinnerModel) d;
                    selectedCountry.setPositionInList(position);
                    for (SpinnerModel item : adapter.items) {
                        item.setSelected(false);
                    }
                    adapter.items.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }, (d) -> {
                    // A confirm without any row tapped during this fragment's life leaves the
                    // field and the preference unchanged.
                    if (selectedCountry == null) return;

                    txtCurrentCountry.setText(selectedCountry.getText());
                    for (SpinnerModel item : countryList) {
                        item.setSelected(false);
                    }
                    countryList.get(selectedCountry.getPositionInList()).setSelected(true);
                    selectedPosition.value = selectedCountry.getPositionInList();
                    // A negative stored position falls back to saving the first country's text.
                    if (selectedPosition.value < 0) {
                        PrefStore.getInstance(getContext()).putValue("selectedLocation", countryList.get(0).getText());
                    } else {
                        PrefStore.getInstance(getContext()).putValue("selectedLocation", countryList.get(selectedPosition.value).getText());
                    }
                }, selectedPosition);
                break;
        }
    }
}
