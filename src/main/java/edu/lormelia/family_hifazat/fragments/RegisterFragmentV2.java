/*
 * Drives a registration form: the user first confirms a region, which reveals the form and
 * switches the ID field, labels and phone prefixes between Pakistan and Afghanistan, and then
 * fills in personal, contact and address details. Pick lists come from a RegisterVM read in
 * onViewCreated. That step fills both the display lists used by the spinner dialogs and
 * text-to-value maps, which turn the chosen text back into server values when the form is
 * submitted. Tapping Continue copies the fields into a Subscriber and a RegisterRequestModel and
 * checks them in a fixed order, showing a toast for the first failure. It then either opens
 * AddCnicFragment or sends the MR number to the server through MrnValidateCallback. onCreate must
 * run before onViewCreated, because it creates the lists that onViewCreated and the dialogs fill
 * and read.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppHelper;

import app.device.DeviceUtils;
import e.a.a.enums.BaseUrlType;
import app.callbacks.MrnValidateCallback;
import app.ui.base.BaseFragment;
import app.util2.DateUtils2;
import app.util2.StringUtils;
import app.util.anim.DialogUtils2;
import app.core.common.util.filters.AddressInputFilter;
import app.core.common.util.filters.CnicInputFilter;
import app.core.common.util.filters.MrNumberInputFilter;
import app.core.common.widget.text.PatternTextWatcher;
import app.prefs.DatePickerHelper;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterVM;
import edu.lormelia.family_hifazat.models.sending_model.RegisterRequestModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisterSendingModel;
import edu.lormelia.family_hifazat.models.sending_model.Subscriber;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class RegisterFragmentV2 extends BaseFragment {
    @BindView(R.id.edtFullName)
    public AnyEditTextView edtFullName;
    @BindView(R.id.edtMotherName)
    public AnyEditTextView edtMotherName;
    @BindView(R.id.edtMRNumber)
    public AnyEditTextView edtMRNumber;
    @BindView(R.id.edtEmailAddress)
    public AnyEditTextView edtEmailAddress;
    @BindView(R.id.edtCellNumber)
    public AnyEditTextView edtCellNumber;
    @BindView(R.id.edtLandlineNumber)
    public AnyEditTextView edtLandlineNumber;
    @BindView(R.id.edtPassportNumber)
    public AnyEditTextView edtPassportNumber;
    @BindView(R.id.txtDOB)
    public AnyTextView txtDOB;
    @BindView(R.id.txtNationality)
    public AnyTextView txtNationality;
    @BindView(R.id.txtRegion)
    public AnyTextView txtRegion;
    @BindView(R.id.rbNoMR)
    public RadioButton rbNoMR;
    @BindView(R.id.rbForgetMR)
    public RadioButton rbForgetMR;
    @BindView(R.id.rgMRNumber)
    public RadioGroup rgMRNumber;
    @BindView(R.id.btnContinue)
    public AnyTextView btnContinue;
    @BindView(R.id.edtCurrentAddress)
    public AnyEditTextView edtCurrentAddress;
    @BindView(R.id.edtCurrentCity)
    public AnyEditTextView edtCurrentCity;
    @BindView(R.id.txtCurrentCountry)
    public AnyTextView txtCurrentCountry;
    @BindView(R.id.edtPermanentAddress)
    public AnyEditTextView edtPermanentAddress;
    @BindView(R.id.edtPermanentCity)
    public AnyEditTextView edtPermanentCity;
    @BindView(R.id.txtPermanentCountry)
    public AnyTextView txtPermanentCountry;
    /**
     * Display lists for the five pick dialogs. They are created empty in onCreate and filled in
     * onViewCreated with one SpinnerModel per server entry. The selected flag on each model
     * records which row the dialogs treat as chosen.
     */
    public ArrayList<SpinnerModel> permanentCountries;
    public ArrayList<SpinnerModel> currentCountries;
    public ArrayList<SpinnerModel> genders;
    public ArrayList<SpinnerModel> regions;
    public ArrayList<SpinnerModel> nationalities;
    @BindView(R.id.txtGender)
    public AnyTextView txtGender;
    @BindView(R.id.txtCellPhone)
    public AnyTextView txtCellPhone;
    @BindView(R.id.edtCNIC)
    public AnyEditTextView edtCNIC;
    @BindView(R.id.txtLabelCNIC)
    public AnyTextView txtLabelCNIC;
    @BindView(R.id.cbSamePermanentAddress)
    public CheckBox cbSamePermanentAddress;
    @BindView(R.id.edtCNICForeign)
    public AnyEditTextView edtFmicCNIC;
    @BindView(R.id.contAllInfo)
    public LinearLayout contAllInfo;
    @BindView(R.id.contPermanentAddress)
    public LinearLayout contPermanentAddress;
    @BindView(R.id.txtLabelMotherName)
    public AnyTextView txtLabelMotherName;
    @BindView(R.id.txtLandLine)
    public AnyTextView txtLandLine;
    @BindView(R.id.contPersonalInfo)
    public LinearLayout contPersonalInfo;
    @BindView(R.id.contContactInfo)
    public LinearLayout contContactInfo;
    @BindView(R.id.contCurrentAddress)
    public LinearLayout contCurrentAddress;
    @BindView(R.id.contAddressInfo)
    public LinearLayout contAddressInfo;
    public String selectedCountry = "";
    /**
     * Outgoing payload shared across screens: Continue stores the device id, app version,
     * subscriber and request in it and hands it to the next step. When the fragment comes back
     * with isResumed set, its subscriber is used to refill the form.
     */
    public RegisterSendingModel registerSending = new RegisterSendingModel();
    /**
     * Pending choice shared by the nationality, region and current and permanent country dialogs.
     * An item tap sets it, and the confirm callback reads it and then sets it back to null, so a
     * choice left over from one dialog does not leak into the next one opened.
     */
    public SpinnerModel selectedSpinnerModel;
    /**
     * Confirmed row index for each pick list, starting at -1 before any confirm. Each wrapper is
     * handed to its dialog and updated on confirm, and onViewCreated reads it to put the chosen
     * text back after returning to this screen.
     */
    public IntWrapper currentCountryPosition = new IntWrapper(-1);
    public IntWrapper permanentCountryPosition = new IntWrapper(-1);
    public IntWrapper nationalityPosition = new IntWrapper(-1);
    public IntWrapper genderPosition = new IntWrapper(-1);
    public IntWrapper regionPosition = new IntWrapper(-1);
    /**
     * Pending choice for the gender dialog only, handled the same way as selectedSpinnerModel: set
     * on tap, read and nulled on confirm.
     */
    public SpinnerModel selectedGender;

    /**
     * Map from the text shown in a pick list to the value sent to the server. At submit time the
     * text view's trimmed text is looked up here, so text with no entry, such as an empty unpicked
     * field, gives null. If two entries share the same text, the later value wins.
     */
    public HashMap<String, String> currentCountryIds = new HashMap<>();
    public HashMap<String, String> permanentCountryIds = new HashMap<>();
    public HashMap<String, String> nationalityIds = new HashMap<>();
    public HashMap<String, String> genderIds = new HashMap<>();
    public HashMap<String, String> regionIds = new HashMap<>();
    /**
     * Mirrors the same-address checkbox so that onViewCreated can hide or show the permanent
     * address block when the user returns to this screen.
     */
    public boolean samePermanentAddress = false;
    public boolean isEditMode;
    public boolean hasSavedDraft;
    /**
     * Set only when a region is confirmed, to "AF" for Afghanistan or "PK" for anything else. It
     * stays null until then, and Continue stops with a toast in that case. It also selects which
     * ID field is read and is sent as the member entity in the MR lookup.
     */
    public String countryCode;
    public boolean mrOptionChecked;
    /**
     * Birth date in "dd/MM/yyyy HH:mm:ss" form, written only by the date picker listener and sent
     * unchanged as the subscriber's birthdate.
     */
    public String birthdate;

    /**
     * Attaches the checkbox, radio group and MR field listeners. These listeners tie the MR number
     * field and the "no MR" and "forgot MR" options together, so that the form keeps either a
     * typed number or one of the options.
     */
    @Override
    public void refresh() {
        cbSamePermanentAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding the permanent block is only visual. On submit, the checked box makes the
                // current country, address and city be copied into the permanent fields, so the
                // permanent checks then read the current values.
                samePermanentAddress = isChecked;
                contPermanentAddress.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        rgMRNumber.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Runs on every change of the group's checked button, so picking "no MR" or
                // "forgot MR" empties any typed number. Setting null text reaches the text watcher
                // below with length 0, so that watcher leaves the radio choice alone and the two
                // listeners do not undo each other.
                edtMRNumber.setText(null);
            }
        });
        edtMRNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing an MR number clears the "no MR" / "forgot MR" choice
                if (s.length() > 0) {
                    // Example: with "no MR" checked, typing "1" gives length 1 here, so the
                    // group's check is cleared and the form no longer claims the user has no MR
                    // number.
                    if (rbForgetMR.isChecked() || rbNoMR.isChecked()) {
                        mrOptionChecked = false;
                        rgMRNumber.clearCheck();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtCellNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration_v2;
    }

    @Override
    public int getDrawerLockMode() {
        // Locks the navigation drawer closed while the registration form is on screen.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void setupTitleBar(TitleBar mTitleBar) {
        // The title bar is reset before being set up, so nothing configured for it before this
        // fragment appears alongside the title and back button set here.
        mTitleBar.resetViews();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle("Family Hifazat Registration");
        mTitleBar.showBackButton((Activity) getBaseActivity());
    }


    /**
     * Single click handler for the Continue button and the six pick fields. Continue validates and
     * submits, and each pick field opens its dialog or the date picker.
     */
    @OnClick({R.id.btnContinue, R.id.txtCurrentCountry, R.id.txtDOB, R.id.txtGender,
            R.id.txtNationality, R.id.txtPermanentCountry, R.id.txtRegion})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.btnContinue:

                // A region tapped but not confirmed shows the form with no countryCode.
                if (countryCode == null) {
                    DialogUtils2.showToast(getContext(), "Please select region");
                    return;
                }
                // The subscriber is filled before validation because several of the checks below
                // read the selections back from this model, such as birthdate, gender and
                // nationality id, rather than from the views.
                Subscriber subscriberModel = new Subscriber();
                subscriberModel.setName(edtFullName.getStringTrimmed());
                subscriberModel.setBirthdate(birthdate);
                // Gender and nationality are sent as server values found through the display text.
                // An unpicked field has no matching key, which leaves null for the isNullOrEmpty
                // checks below.
                subscriberModel.setGender(genderIds.get(txtGender.getStringTrimmed()));
                subscriberModel.setNationalityid(nationalityIds.get(txtNationality.getStringTrimmed()));
                // Only the ID field for the confirmed region is read: the CNIC field for PK and
                // the Tazkira field for AF. With any other code the CNIC number stays unset.
                if (countryCode.equalsIgnoreCase("pk"))
                    subscriberModel.setCnicnumber(edtCNIC.getStringTrimmed());
                else if (countryCode.equalsIgnoreCase("af"))
                    subscriberModel.setCnicnumber(edtFmicCNIC.getStringTrimmed());
                subscriberModel.setPassportNumber(edtPassportNumber.getStringTrimmed().toUpperCase());
                subscriberModel.setEmailaddress(edtEmailAddress.getStringTrimmed());
                subscriberModel.setCellphonenumber(edtCellNumber.getStringTrimmed());
                subscriberModel.setLandlinenumber(edtLandlineNumber.getStringTrimmed());
                subscriberModel.setCurrentcountryid(currentCountryIds.get(txtCurrentCountry.getStringTrimmed()));
                subscriberModel.setCurrentaddress(edtCurrentAddress.getStringTrimmed());
                subscriberModel.setCurrentcity(edtCurrentCity.getStringTrimmed());
                // Fixed values for the main registrant: sequence number "1" and both access flags
                // false. The request below is likewise fixed to a basic card, not in person, not
                // paid online, and no additional members.
                subscriberModel.setSequencenumber("1");
                subscriberModel.setIsacctoportalallowed(false);
                subscriberModel.setIsacctoprivilegeallowed(false);

                if (cbSamePermanentAddress.isChecked()) {
                    subscriberModel.setPermanentcountryid(currentCountryIds.get(txtCurrentCountry.getStringTrimmed()));
                    subscriberModel.setPermanentaddress(edtCurrentAddress.getStringTrimmed());
                    subscriberModel.setPermanentcity(edtCurrentCity.getStringTrimmed());
                } else {
                    subscriberModel.setPermanentcountryid(permanentCountryIds.get(txtPermanentCountry.getStringTrimmed()));
                    subscriberModel.setPermanentaddress(edtPermanentAddress.getStringTrimmed());
                    subscriberModel.setPermanentcity(edtPermanentCity.getStringTrimmed());
                }
                RegisterRequestModel registerRequest = new RegisterRequestModel();
                registerRequest.setCardTypeID("BASIC");
                registerRequest.setMothername(edtMotherName.getStringTrimmed());
                registerRequest.setIsinpersonregistration("N");
                registerRequest.setIspaymentonline("N");
                registerRequest.setAdditionalmembercount(0);
                // The request's last-user field carries the email address typed in the form, and
                // the terminal field carries the Android OS marker from DeviceUtils.
                registerRequest.setLastfileuser(edtEmailAddress.getStringTrimmed());
                registerRequest.setLastfileterminal(DeviceUtils.osAndroid);
                // If the package lookup throws NameNotFoundException, the exception is swallowed
                // and the payload keeps whatever app version it already held. The device id is set
                // first, so it is stored even when the version lookup fails.
                try {
                    registerSending.setDeviceID(DeviceUtils.getDeviceId(getContext()));
                    registerSending.setAppVersion(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                }

                // A full name needs at least two words split on single spaces. Example: "Ali Khan"
                // splits into ["Ali","Khan"] and passes. "Ali" gives one part and fails. "Ali
                // Khan" with two spaces gives ["Ali","","Khan"], whose second part is empty, so it
                // also fails. Trimming first means a leading space cannot create an empty first
                // part.
                if (!edtFullName.testValidity()
                        || edtFullName.getStringTrimmed().split(" ").length <= 1
                        || edtFullName.getStringTrimmed().split(" ")[0].isEmpty()
                        || edtFullName.getStringTrimmed().split(" ")[1].isEmpty())
                    DialogUtils2.showToast(getContext(), "Please enter valid full name");
                else if (StringUtils.isNullOrEmpty(subscriberModel.getBirthdate()))
                    DialogUtils2.showToast(getContext(), "Please select date of birth");
                else if (StringUtils.isNullOrEmpty(subscriberModel.getGender()))
                    DialogUtils2.showToast(getContext(), "Please select gender");
                else if (StringUtils.isNullOrEmpty(subscriberModel.getNationalityid()))
                    DialogUtils2.showToast(getContext(), "Please select nationality");
                else {
                    // The ID rule follows the region name stored in the session by the region
                    // dialog, not countryCode. It compares the nationality's server value, not its
                    // display text. Under Afghanistan, the value "Afghan" needs a valid Tazkira
                    // and any other nationality needs a valid passport, and both set entity "AF".
                    if (session.getString(DeviceUtils.regionNameKey).equalsIgnoreCase("Afghanistan")) {
                        if (subscriberModel.getNationalityid().equalsIgnoreCase("Afghan")) {
                            if (!edtFmicCNIC.testValidity()) {
                                DialogUtils2.showToast(getContext(), "Please enter valid Tazkira number");
                                return;
                            } else subscriberModel.setMemberEntity("AF");
                        } else if (!edtPassportNumber.testValidity()) {
                            DialogUtils2.showToast(getContext(), "Please enter valid passport number");
                            return;
                        } else subscriberModel.setMemberEntity("AF");
                    } else {
                        // Outside Afghanistan the entity is "PK". A nationality value of
                        // "PAKISTANI" needs a valid CNIC and any other needs a valid passport.
                        // Each failure returns, which ends the whole click handling.
                        subscriberModel.setMemberEntity("PK");
                        if (subscriberModel.getNationalityid().equalsIgnoreCase("PAKISTANI")) {
                            if (!edtCNIC.testValidity()) {
                                DialogUtils2.showToast(getContext(), "Please enter valid CNIC number");
                                return;
                            }
                        } else if (!edtPassportNumber.testValidity()) {
                            DialogUtils2.showToast(getContext(), "Please enter valid passport number");
                            return;
                        }

                    }

                    if (!edtMotherName.testValidity())
                        DialogUtils2.showToast(getContext(), "Please enter valid mother name");
                    else {
                        // MR status codes: "F" for forgot and "N" for none, both sending no
                        // number; "Y" sends the trimmed, validated number. With no option checked
                        // and an invalid number, the handler stops here before the contact and
                        // address checks.
                        if (rbForgetMR.isChecked()) {
                            subscriberModel.setMrstatus("F");
                            subscriberModel.setMRNumber(null);
                        } else if (rbNoMR.isChecked()) {
                            subscriberModel.setMrstatus("N");
                            subscriberModel.setMRNumber(null);
                        } else if (edtMRNumber.testValidity()) {
                            subscriberModel.setMrstatus("Y");
                            subscriberModel.setMRNumber(edtMRNumber.getStringTrimmed());
                        } else {
                            DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                            return;
                        }

                        // Contact and address checks, each stopping at the first failure. The
                        // current address and city use the widgets' own validators. The permanent
                        // fields are only checked for presence, because when the same-address box
                        // is checked they already hold the validated current values.
                        if (!edtEmailAddress.testValidity())
                            DialogUtils2.showToast(getContext(), "Please enter valid email address");
                        else if (!edtCurrentAddress.testValidity())
                            DialogUtils2.showToast(getContext(), "Please enter valid current address");
                        else if (!edtCurrentCity.testValidity())
                            DialogUtils2.showToast(getContext(), "Please enter valid current city");
                        else if (StringUtils.isNullOrEmpty(subscriberModel.getCurrentcountryid()))
                            DialogUtils2.showToast(getContext(), "Please select current country");
                        else if (StringUtils.isNullOrEmpty(subscriberModel.getPermanentaddress()))
                            DialogUtils2.showToast(getContext(), "Please enter valid permanent address");
                        else if (StringUtils.isNullOrEmpty(subscriberModel.getPermanentcity()))
                            DialogUtils2.showToast(getContext(), "Please enter valid permanent city");
                        else if (StringUtils.isNullOrEmpty(subscriberModel.getPermanentcountryid()))
                            DialogUtils2.showToast(getContext(), "Please select permanent country");
                        else {

                            // Both parts are attached only after every check has passed, so the
                            // payload handed on is complete.
                            registerSending.setSubscriber(subscriberModel);
                            registerSending.setRegisterRequest(registerRequest);

                            // Without an MR number the flow goes straight to AddCnicFragment with
                            // the payload. With a number, the server is asked to check it first,
                            // and MrnValidateCallback receives this fragment and the search model
                            // to carry on from the response.
                            if (rbForgetMR.isChecked() || rbNoMR.isChecked()) {
                                getBaseActivity().addFragment(AddCnicFragment.newInstance(registerSending), false);
                            } else if (edtMRNumber.testValidity()) {

                                // Validate the entered MR number before continuing
                                SearchModel searchModel = new SearchModel();
                                searchModel.setMRNumber(edtMRNumber.getStringTrimmed());
                                // The lookup is scoped by countryCode, "AF" or "PK", from the
                                // confirmed region.
                                searchModel.setMemberEntity(countryCode);


                                // The endpoint path is stored encoded and is turned into a request
                                // path by the activity's decrypt before the call.
                                new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, true).callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"), "", new MrnValidateCallback(this, searchModel));

                            } else
                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                        }
                    }
                }

                break;

            case R.id.txtDOB:

                // The keyboard is hidden first so it does not cover the date picker opened from a
                // text field.
                AppHelper.hideKeyboardView(getContext(), txtDOB);

                // The date already shown, in "MMM dd, yyyy" form, is parsed back and handed to the
                // picker as its starting date.
                Date defaultDate = DatePickerHelper.parseDate(txtDOB.getStringTrimmed(), "MMM dd, yyyy");
                DatePickerHelper.showDatePicker(
                        getContext(),
                        txtDOB,
                        "MMM dd, yyyy",
                        (datePicker, dobYear, dobMonth, dobDay) -> {
                            // The picker's month index is zero-based, like Calendar.MONTH, so it
                            // is passed through unchanged. Example: choosing 5 March 1990 arrives
                            // as month 2 and is formatted as "05/03/1990 00:00:00". Time fields
                            // are zeroed because the server string carries a time part.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, dobYear);
                            calendar.set(Calendar.MONTH, dobMonth);
                            calendar.set(Calendar.DAY_OF_MONTH, dobDay);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            // Locale.US keeps the digits in the server string Western, whatever
                            // the device's language.
                            SimpleDateFormat birthdateFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
                            birthdate = birthdateFormatter.format(calendar.getTime());
                        }, -18, defaultDate);

                break;

            case R.id.txtNationality:

                // Each dialog uses two callbacks. An item tap only marks the pending choice and
                // highlights that row. The confirm callback writes the text, moves the selected
                // flag in the shared list and stores the position. A dialog closed without
                // confirming leaves the field as it was.
                DialogUtils2.showSpinnerDialog(this, nationalities, "Select Nationality", txtNationality, (position, item, adapter) -> {
                    selectedSpinnerModel = (SpinnerModel) item;
                    selectedSpinnerModel.setPositionInList(position);
                    for (SpinnerModel sM : adapter.items)
                        sM.setSelected(false);
                    adapter.items.get(position).setSelected(true);

                    adapter.notifyDataSetChanged();

                }, v1 -> {
                    // Confirming without tapping a row falls back to the row already flagged as
                    // selected, such as row 0, which onViewCreated and resetForm flag.
                    if (selectedSpinnerModel == null) {
                        for (int i = 0; i < nationalities.size(); i++) {
                            if (nationalities.get(i).isSelected()) {
                                selectedSpinnerModel = nationalities.get(i);
                                selectedSpinnerModel.setPositionInList(i);
                                break;
                            }
                        }
                    }
                    txtNationality.setText(selectedSpinnerModel.getText());
                    for (SpinnerModel sM : nationalities) sM.setSelected(false);
                    // Exactly one model in the list is left flagged after confirm, so the next
                    // time the dialog opens it falls back to this row.
                    nationalities.get(selectedSpinnerModel.getPositionInList()).setSelected(true);
                    nationalityPosition.value = selectedSpinnerModel.getPositionInList();
                    selectedSpinnerModel = null;

                }, nationalityPosition);

                break;

            case R.id.txtGender:

                // Same tap and confirm pattern as the nationality dialog, but with the separate
                // selectedGender field.
                DialogUtils2.showSpinnerDialog(this, genders, "Select Gender", txtGender, (position, item, adapter) -> {
                    selectedGender = (SpinnerModel) item;
                    selectedGender.setPositionInList(position);
                    for (SpinnerModel sM : adapter.items)
                        sM.setSelected(false);
                    adapter.items.get(position).setSelected(true);

                    adapter.notifyDataSetChanged();

                }, v1 -> {
                    if (selectedGender == null) {
                        for (int i = 0; i < genders.size(); i++) {
                            if (genders.get(i).isSelected()) {
                                selectedGender = genders.get(i);
                                selectedGender.setPositionInList(i);
                                break;
                            }
                        }
                    }
                    txtGender.setText(selectedGender.getText());
                    for (SpinnerModel sM : genders) sM.setSelected(false);
                    genders.get(selectedGender.getPositionInList()).setSelected(true);
                    genderPosition.value = selectedGender.getPositionInList();
                    selectedGender = null;

                }, genderPosition);

                break;


            case R.id.txtRegion:

                DialogUtils2.showSpinnerDialog(this, regions, "Select Region", txtRegion, (position, item, adapter) -> {

                    selectedSpinnerModel = (SpinnerModel) item;
                    selectedSpinnerModel.setPositionInList(position);

                    // Tapping a row reveals the form before confirmation. That is why Continue
                    // checks for a null countryCode.
                    contAllInfo.setVisibility(View.VISIBLE);

                    for (SpinnerModel sM : adapter.items)
                        sM.setSelected(false);
                    adapter.items.get(position).setSelected(true);

                    adapter.notifyDataSetChanged();

                }, v1 -> {

                    if (selectedSpinnerModel == null) {
                        for (int i = 0; i < regions.size(); i++) {
                            if (regions.get(i).isSelected()) {
                                selectedSpinnerModel = regions.get(i);
                                selectedSpinnerModel.setPositionInList(i);
                                break;
                            }
                        }
                    }
                    txtRegion.setText(selectedSpinnerModel.getText());
                    for (SpinnerModel sM : regions) sM.setSelected(false);
                    regions.get(selectedSpinnerModel.getPositionInList()).setSelected(true);
                    // Afghanistan is detected by the region's display text. Every other region
                    // takes the Pakistan branch.
                    boolean isMemberAf = regions.get(selectedSpinnerModel.getPositionInList()).getText().equalsIgnoreCase("Afghanistan");
                    // resetForm runs before the new region name is stored in the session, so it
                    // clears the ID field of the previously stored region.
                    resetForm();
                    if (isMemberAf) {
                        contAllInfo.setVisibility(View.VISIBLE);
                        countryCode = "AF";
                        edtCNIC.setVisibility(View.GONE);
                        edtFmicCNIC.setVisibility(View.VISIBLE);
                        txtLabelCNIC.setText("Tazkira (For Afghan Nationals) *");
                        txtCellPhone.setText("Cell Phone Number  (e.g. 933331234567)");
                        txtLandLine.setText("Landline Number (e.g. 9321xxxxxxxx)");
                        // The phone fields are prefilled with the country dialing prefix, "93"
                        // here and "92" for Pakistan, and the cursor is placed after those two
                        // digits so typing continues after the prefix.
                        edtLandlineNumber.setText("93");
                        edtCellNumber.setText("93");
                        edtCellNumber.setSelection(2);
                        edtLandlineNumber.setSelection(2);
                        edtCNIC.setHint("Enter Tazkira Number");
                        txtLabelCNIC.setText("Tazkira (For Afghan Nationals) *");
                        // Each confirmation of a region adds a validator or watcher to the CNIC
                        // field again, in addition to any added by earlier confirmations.
                        edtCNIC.addValidator(new CnicInputFilter());

                        // The stored region name is what the Continue checks and resetForm read to
                        // pick ID rules, so it must match the countryCode set above.
                        session.putValue(DeviceUtils.regionNameKey, "Afghanistan");
                    } else {
                        contAllInfo.setVisibility(View.VISIBLE);
                        countryCode = "PK";
                        txtLandLine.setText("Landline Number (e.g. 9221xxxxxxxx)");
                        edtLandlineNumber.setText("92");
                        edtLandlineNumber.setSelection(2);
                        edtCNIC.setVisibility(View.VISIBLE);
                        edtFmicCNIC.setVisibility(View.GONE);
                        // The Pakistan branch gives the CNIC field the pattern "99999-9999999-9"
                        // with '-' as the separator, in addition to the CNIC validator.
                        edtCNIC.addTextChangedListener(new PatternTextWatcher("99999-9999999-9", edtCNIC, '-'));
                        edtCNIC.addValidator(new CnicInputFilter());
                        session.putValue(DeviceUtils.regionNameKey, "Pakistan");
                        txtLabelCNIC.setText("CNIC (For Pakistan Nationals) *");
                        txtCellPhone.setText("Cell Phone Number  (e.g. 923331234567)");
                        edtCellNumber.setText("92");
                        edtCellNumber.setSelection(2);
                        edtCNIC.setHint("Enter CNIC Number");
                    }

                    regionPosition.value = selectedSpinnerModel.getPositionInList();
                    selectedSpinnerModel = null;

                }, regionPosition);

                break;


            case R.id.txtCurrentCountry:

                // Same tap and confirm pattern for the current country. The confirmed text is what
                // Continue looks up in currentCountryIds.
                DialogUtils2.showSpinnerDialog(this, currentCountries, "Select Current Country", txtCurrentCountry, (position, item, adapter) -> {
                    selectedSpinnerModel = (SpinnerModel) item;
                    selectedSpinnerModel.setPositionInList(position);
                    for (SpinnerModel sM : adapter.items)
                        sM.setSelected(false);
                    adapter.items.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();

                }, v1 -> {
                    if (selectedSpinnerModel == null) {
                        for (int i = 0; i < currentCountries.size(); i++) {
                            if (currentCountries.get(i).isSelected()) {
                                selectedSpinnerModel = currentCountries.get(i);
                                selectedSpinnerModel.setPositionInList(i);
                                break;
                            }
                        }
                    }
                    txtCurrentCountry.setText(selectedSpinnerModel.getText());

                    for (SpinnerModel sM : currentCountries) sM.setSelected(false);
                    currentCountries.get(selectedSpinnerModel.getPositionInList()).setSelected(true);
                    currentCountryPosition.value = selectedSpinnerModel.getPositionInList();
                    selectedSpinnerModel = null;

                }, currentCountryPosition);
                break;

            case R.id.txtPermanentCountry:

                // Same pattern for the permanent country. It is only read on submit when the
                // same-address box is unchecked.
                DialogUtils2.showSpinnerDialog(this, permanentCountries, "Select Permanent Country", txtPermanentCountry, (position, item, adapter) -> {

                    selectedSpinnerModel = (SpinnerModel) item;
                    selectedSpinnerModel.setPositionInList(position);

                    for (SpinnerModel sM : adapter.items)
                        sM.setSelected(false);
                    adapter.items.get(position).setSelected(true);

                    adapter.notifyDataSetChanged();

                }, v1 -> {
                    if (selectedSpinnerModel == null) {
                        for (int i = 0; i < permanentCountries.size(); i++) {
                            if (permanentCountries.get(i).isSelected()) {
                                selectedSpinnerModel = permanentCountries.get(i);
                                selectedSpinnerModel.setPositionInList(i);
                                break;
                            }
                        }
                    }
                    txtPermanentCountry.setText(selectedSpinnerModel.getText());
                    for (SpinnerModel sM : permanentCountries) sM.setSelected(false);
                    permanentCountries.get(selectedSpinnerModel.getPositionInList()).setSelected(true);
                    permanentCountryPosition.value = selectedSpinnerModel.getPositionInList();
                    selectedSpinnerModel = null;

                }, permanentCountryPosition);

        }
    }

    /**
     * Loads the pick data and attaches the field validators. On first display it builds the lists
     * and maps from the view model. When isResumed is set, it instead puts the previous choices
     * back from the stored positions and the payload.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field set by newInstance is used first. The JSON in the arguments is parsed only
        // when the field is empty, as in a fragment rebuilt by the system.
        if (registerVm == null) {
            registerVm = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("registerVm"), RegisterVM.class);
        }

        if (isResumed) {
            Subscriber subscriber = registerSending.getSubscriber();
            if (registerSending != null && subscriber != null) {
                contAllInfo.setVisibility(View.VISIBLE);
                txtDOB.setText(DateUtils2.convertDateFormat(subscriber.getBirthdate()
                        , "dd/MM/yyyy HH:mm:ss", "MMM dd, yyyy"));
                // Restoring reads each list at its stored position, so each dialog must have been
                // confirmed before the user moved on.
                txtGender.setText(genders.get(genderPosition.value).getText());
                txtRegion.setText(regions.get(regionPosition.value).getText());
                txtNationality.setText(nationalities.get(nationalityPosition.value).getText());
                txtCurrentCountry.setText(currentCountries.get(currentCountryPosition.value).getText());
                edtFmicCNIC.setText(subscriber.getCnicnumber());
                // The Tazkira field is shown again only when the saved entity is "af". Its text is
                // refilled from the saved number in either case.
                if (subscriber.getMemberEntity().equalsIgnoreCase("af")) {
                    edtFmicCNIC.setVisibility(View.VISIBLE);
                    edtCNIC.setVisibility(View.GONE);
                }
                if (samePermanentAddress)
                    contPermanentAddress.setVisibility(View.GONE);
                else {
                    contPermanentAddress.setVisibility(View.VISIBLE);
                    // The permanent country text is restored only for a stored position above 0,
                    // so a choice of row 0 is not written back.
                    if (permanentCountryPosition.value > 0)
                        txtPermanentCountry.setText(permanentCountries.get(permanentCountryPosition.value).getText());
                }
            }

        } else {
            RegisterVM vm = registerVm;
            // For each list, the text is mapped to its server value and a display model is added.
            // The maps and lists are built from the same entries in the same order, so a confirmed
            // row's text always has a map key.
            for (int i = 0; i < vm.getCurrentCountryList().size(); i++) {
                currentCountryIds.put(vm.getCurrentCountryList().get(i).getText(), vm.getCurrentCountryList().get(i).getValue());
                currentCountries.add(new SpinnerModel(vm.getCurrentCountryList().get(i).getText()));
            }
            for (int i = 0; i < vm.getPermanentCountryList().size(); i++) {
                permanentCountryIds.put(vm.getPermanentCountryList().get(i).getText(), vm.getPermanentCountryList().get(i).getValue());
                permanentCountries.add(new SpinnerModel(vm.getPermanentCountryList().get(i).getText()));
            }
            for (int i = 0; i < vm.getNationalityList().size(); i++) {
                nationalityIds.put(vm.getNationalityList().get(i).getText(), vm.getNationalityList().get(i).getValue());
                nationalities.add(new SpinnerModel(vm.getNationalityList().get(i).getText()));
            }
            for (int i = 0; i < vm.getGenderList().size(); i++) {
                genderIds.put(vm.getGenderList().get(i).getText(), vm.getGenderList().get(i).getValue());
                genders.add(new SpinnerModel(vm.getGenderList().get(i).getText()));
            }
            for (int i = 0; i < vm.getRegionList().size(); i++) {
                regionIds.put(vm.getRegionList().get(i).getText(), vm.getRegionList().get(i).getValue());
                regions.add(new SpinnerModel(vm.getRegionList().get(i).getText()));
            }

            // Row 0 of each list is flagged, so that confirming a dialog without tapping picks the
            // first entry.
            currentCountries.get(0).setSelected(true);
            permanentCountries.get(0).setSelected(true);
            nationalities.get(0).setSelected(true);
            genders.get(0).setSelected(true);
            regions.get(0).setSelected(true);
        }


        // The validators are attached here, after the views are bound, and they back the
        // testValidity calls made on Continue.
        edtCurrentAddress.addValidator(new AddressInputFilter());
        edtPermanentAddress.addValidator(new AddressInputFilter());

        edtMRNumber.addValidator(new MrNumberInputFilter());
        // The MR field gets the pattern "999-99-99" with '-' as the separator, alongside its MR
        // number validator.
        edtMRNumber.addTextChangedListener(new PatternTextWatcher("999-99-99", edtMRNumber, '-'));


    }

    // Required empty public constructor
    public RegisterFragmentV2() {
    }

    /**
     * The view model is kept in a field and, as JSON, in the arguments Bundle, from which a
     * recreated fragment reads it back.
     */
    public static RegisterFragmentV2 newInstance(RegisterVM vm) {
        Bundle args = new Bundle();
        args.putString("registerVm", AppHelper.getGsonWithoutDateTimeAdapter().toJson(vm));
        RegisterFragmentV2 fragment = new RegisterFragmentV2();
        // Setting the field directly lets onViewCreated skip parsing the JSON on first display.
        // The arguments copy is used only when this field is empty.
        fragment.registerVm = vm;
        fragment.setArguments(args);
        return fragment;
    }

    public Unbinder unbinder;
    public RegisterVM registerVm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the annotated view fields onto the view built by the superclass. The unbinder is
        // kept so that onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists are created once per fragment instance rather than per view, so they and the
        // selected flags on their models outlive a destroyed view. They must exist before
        // onViewCreated fills them.
        permanentCountries = new ArrayList<>();
        currentCountries = new ArrayList<>();
        genders = new ArrayList<>();
        regions = new ArrayList<>();
        nationalities = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view is gone, so no view survives in the
        // fields of a fragment kept in the back stack.
        unbinder.unbind();
    }

    /**
     * Clears the form when a region is confirmed. Each text field is emptied and given its hint,
     * and the selected flags of the nationality, gender and country lists are moved back to row 0.
     * The region list and the stored positions are not touched here.
     */
    public void resetForm() {


        edtFullName.setText("");
        txtDOB.setText("");
        txtDOB.setHint("Select Date Of Birth");
        txtGender.setText("");
        txtGender.setHint("Select Gender");
        txtNationality.setText("");
        txtNationality.setHint("Select Nationality");
        for (SpinnerModel sM : nationalities)
            sM.setSelected(false);
        for (SpinnerModel sM : genders)
            sM.setSelected(false);
        for (SpinnerModel sM : currentCountries)
            sM.setSelected(false);
        for (SpinnerModel sM : permanentCountries)
            sM.setSelected(false);
        // Which ID field is cleared depends on the region name stored before this call, not on the
        // region being confirmed.
        if (session.getString(DeviceUtils.regionNameKey).equalsIgnoreCase("Afghanistan")) {
            edtFmicCNIC.setText("");
            edtCNIC.setHint("Enter Tazkira Number");
            edtFmicCNIC.setHint("Enter Tazkira Number");
        } else {
            edtCNIC.setText("");
            edtCNIC.setHint("Enter CNIC Number");
        }
        edtPassportNumber.setText("");
        edtPassportNumber.setHint("Enter Passport Number");
        edtMotherName.setText("");
        edtMotherName.setHint("Enter Mother Name");
        edtMRNumber.setText("");
        edtMRNumber.setHint("Enter Medical Record Number");
        // Unchecking the options triggers the radio group listener from refresh when a button
        // actually changes, which empties the MR field, already cleared just above.
        rbNoMR.setChecked(false);
        rbForgetMR.setChecked(false);
        edtEmailAddress.setText("");
        edtEmailAddress.setHint("Enter Email Address");
        edtCellNumber.setText("");
        edtCellNumber.setHint("Enter Cell Phone Number");
        edtLandlineNumber.setText("");
        edtLandlineNumber.setHint("Enter Landline Number");
        edtCurrentAddress.setText("");
        edtCurrentAddress.setHint("Enter Current Address *");
        edtCurrentCity.setText("");
        edtCurrentCity.setHint("Enter Current City");
        txtCurrentCountry.setHint("Select Current Country");
        cbSamePermanentAddress.setChecked(false);
        edtPermanentAddress.setText("");
        edtPermanentAddress.setHint("Enter Permanent Address");
        edtPermanentCity.setText("");
        edtPermanentCity.setHint("Enter Permanent City");
        txtPermanentCountry.setText("");
        txtPermanentCountry.setHint("Enter Permanent Country");

        // Row 0 is flagged again after the clearing loops above, so a dialog confirmed without a
        // tap picks the first entry, as it does on first display.
        currentCountries.get(0).setSelected(true);
        permanentCountries.get(0).setSelected(true);
        nationalities.get(0).setSelected(true);
        genders.get(0).setSelected(true);


    }


    @Override
    public void onResume() {
        super.onResume();
        // Hides any open keyboard each time the fragment resumes, using the fragment's root view.
        AppHelper.hideKeyboardView(getBaseActivity(), getView());
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
