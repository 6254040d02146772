/*
 * Collects the details of one new family member on a single form, checks them field by field, and
 * sends them on as an AddNewFamilyMemberModel wrapped in a RegisterSendingModel. The choice lists
 * arrive through newInstance as a RegisterVM. onViewCreated turns them into maps from display text
 * to value, plus SpinnerModel lists for the picker dialogs. Each picker in onViewClicked writes
 * the chosen text into its view and the chosen index into an IntWrapper field, and Continue reads
 * the texts back through the maps to get ids. The stored MemberEntity setting decides the country
 * code, which picks the ID field, the phone prefixes and the consent note. Continue then goes
 * either straight to submitMember, or first through an MR number lookup whose MemberAddCallback is
 * given this fragment; submitMember posts the member and opens
 * FamilyMemberAttachmentsRequestFragment with the attachment list returned.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppHelper;
import app.util.anim.DialogUtils2;
import app.util2.DateUtils2;
import app.util2.StringUtils;
import app.device.DeviceUtils;
import app.callbacks.MemberAddCallback;
import app.ui.base.BaseFragment;
import app.prefs.DatePickerHelper;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;
import app.core.common.util.filters.AddressInputFilter;
import app.core.common.util.filters.CnicInputFilter;
import app.core.common.util.filters.MrNumberInputFilter;
import app.core.common.widget.text.PatternTextWatcher;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.FMAttachments;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterVM;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.sending_model.AddNewFamilyMemberModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisterRequestModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisterSendingModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Form fragment for adding one family member. Its checkbox flags, IntWrapper indices, filled lists
 * and sendingModel are plain fields, so they are still there when the view is rebuilt and
 * onViewCreated restores the form while isResumed is set.
 */
public class FamilyMemberAddFragment extends BaseFragment {
    /**
     * When checked, the permanent address is taken from the current-address inputs; its listener
     * in refresh() hides the permanent block and records samePermanentAddressChecked.
     */
    @BindView(R.id.cb_samePermanentAddress)
    public CheckBox cbSamePermanentAddress;
    /**
     * Shows the current-country text chosen in the picker; Continue looks this text up in
     * currentCountryMap to get the country id.
     */
    @BindView(R.id.txtCurrentCountry)
    public AnyTextView txtCurrentCountry;
    /**
     * When checked, the member has no cell number: Continue then sends an empty number with
     * IsCellNumberAvailable set to "N".
     */
    @BindView(R.id.cb_cellNumber)
    public CheckBox cbCellNumber;
    /**
     * Group holding rb_noMR and rb_forgetMR; any change in it empties the MR field, and typing
     * into the MR field clears the group while one of them is checked.
     */
    @BindView(R.id.rg_mrNumber)
    public RadioGroup rgMRNumber;
    /**
     * Shows the chosen relationship; the text is sent as the relationship description and is also
     * mapped to the relationship id.
     */
    @BindView(R.id.txtRelationShip)
    public AnyTextView txtRelationShip;
    @BindView(R.id.txtGender)
    public AnyTextView txtGender;
    @BindView(R.id.rb_noMR)
    public RadioButton rbNoMR;
    @BindView(R.id.rb_forgetMR)
    public RadioButton rbForgetMR;
    /**
     * MR number input; onViewCreated gives it MrNumberInputFilter as validator and a "999-99-99"
     * pattern watcher with '-' as separator.
     */
    @BindView(R.id.edt_mrNumber)
    public AnyEditTextView edtMRNumber;
    /**
     * When checked, both the current and permanent address sent by Continue are copied from
     * getFirstFamilyMember() instead of the typed inputs.
     */
    @BindView(R.id.cbSubscriberAddress)
    public CheckBox cbSubscriberAddress;
    /**
     * When checked, the member has no email: Continue sends an empty address with IsEmailAvailable
     * set to "N" and skips the email validity test.
     */
    @BindView(R.id.cbEmailAddress)
    public CheckBox cbEmailAddress;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    @BindView(R.id.cont_currentAddress)
    public LinearLayout contCurrentAddress;
    /**
     * Continue button; its click runs the long validation and submit path in onViewClicked.
     */
    @BindView(R.id.btnContinue)
    public AnyTextView btnContinue;
    @BindView(R.id.edt_fullName)
    public AnyEditTextView edtFullName;
    @BindView(R.id.txtDOB)
    public AnyTextView txtDOB;
    /**
     * Caption above the ID input, switched between the Tazkira and CNIC/B-Form texts by country
     * code.
     */
    @BindView(R.id.txt_cnic)
    public AnyTextView txtCNIC;
    /**
     * Visible only for the PK country code; its text is the CNIC number Continue sends in that
     * case.
     */
    @BindView(R.id.edt_cnic)
    public AnyEditTextView edtCNIC;
    /**
     * Visible only for the AF country code; its text is the CNIC number Continue sends there,
     * checked as the Tazkira number.
     */
    @BindView(R.id.edt_cnicFmic)
    public AnyEditTextView edtCNICFmic;
    @BindView(R.id.edt_passportNumber)
    public AnyEditTextView edtPassportNumber;
    @BindView(R.id.txtNationality)
    public AnyTextView txtNationality;
    @BindView(R.id.txt_landline)
    public AnyTextView txtLandLine;
    @BindView(R.id.edt_landlineNumber)
    public AnyEditTextView edtLandlineNumber;
    @BindView(R.id.edt_emailAddress)
    public AnyEditTextView edtEmailAddress;
    @BindView(R.id.edt_cellNumber)
    public AnyEditTextView edtCellNumber;
    @BindView(R.id.cont_allInfo)
    public LinearLayout contAllInfo;
    @BindView(R.id.cont_summary)
    public LinearLayout contSummary;
    @BindView(R.id.txtCellNo)
    public AnyTextView txtCellNo;
    @BindView(R.id.cont_emailBox)
    public LinearLayout contEmailBox;
    @BindView(R.id.cont_cellBox)
    public LinearLayout contCellNumber;
    @BindView(R.id.cont_permanentCheckbox)
    public LinearLayout contPermanentCheckbox;
    @BindView(R.id.cont_permanentAddress)
    public LinearLayout contPermanentAddress;
    /**
     * Current city input; tested on every Continue, even with the subscriber box checked, when its
     * listener has filled it from the first member.
     */
    @BindView(R.id.edt_currentCity)
    public AnyEditTextView edtCurrentCity;
    @BindView(R.id.edt_currentAddress)
    public AnyEditTextView edtCurrentAddress;
    @BindView(R.id.cont_current)
    public LinearLayout contCurrent;
    @BindView(R.id.cont_addressInfo)
    public LinearLayout contAddressInfo;
    @BindView(R.id.cont_contactInfo)
    public LinearLayout contContactInfo;
    @BindView(R.id.cont_personalInfo)
    public LinearLayout contPersonalInfo;
    @BindView(R.id.edt_permanentAddress)
    public AnyEditTextView edtPermanentAddress;
    @BindView(R.id.edt_permanentCity)
    public AnyEditTextView edtPermanentCity;
    @BindView(R.id.txtPermanentCountry)
    public AnyTextView txtPermanentCountry;
    /**
     * Consent note whose text is chosen in onViewCreated from the MemberEntity setting.
     */
    @BindView(R.id.txt_note)
    public AnyTextView txtNote;

    /**
     * These three flags mirror their checkboxes. The listeners in refresh() write them, and
     * onViewCreated reads them back to restore the checkboxes and visibility.
     */
    public boolean cellNumberChecked;
    public boolean emailAddressChecked;
    public boolean subscriberAddressChecked;
    /**
     * Holds "AF" or "PK" once onViewCreated has run, and stays null before that. Every comparison
     * ignores case, so tests against "af" and "pk" match the same values.
     */
    public String countryCode;
    /**
     * Created in the constructor and filled by Continue with the request and member models.
     * submitMember reads the member model from it and passes it on to the attachments step.
     */
    public RegisterSendingModel sendingModel;
    /**
     * Raw MemberEntity setting read from session; Continue copies it into the member and
     * attachment entity of the model.
     */
    public String memberEntity;
    public String recordId;
    /**
     * Source of the five choice lists; set by newInstance and read once in onViewCreated while
     * isResumed is false.
     */
    public RegisterVM registerVM;
    /**
     * SpinnerModel lists, one per picker, built in onViewCreated in the same order as the matching
     * RegisterVM lists.
     */
    public ArrayList<SpinnerModel> permanentCountryItems;
    /**
     * Index of the confirmed entry in currentCountryItems, -1 while none is confirmed. The same
     * object is handed to the picker dialog, so the dialog callback and onViewCreated share one
     * value.
     */
    public IntWrapper currentCountryIndex = new IntWrapper(-1);
    /**
     * Maps each current-country display text to its value. Continue turns the shown text back into
     * an id through it, and a text that is not a key gives null, which the validation reports as a
     * missing country.
     */
    public HashMap<String, String> currentCountryMap = new HashMap<>();
    public ArrayList<SpinnerModel> currentCountryItems;
    public HashMap<String, String> permanentCountryMap = new HashMap<>();
    public ArrayList<SpinnerModel> genderItems;
    /**
     * Nationality, gender and relationship maps work like the country maps: display text as key,
     * value sent to the server.
     */
    public HashMap<String, String> nationalityMap = new HashMap<>();
    public HashMap<String, String> genderMap = new HashMap<>();
    public HashMap<String, String> relationshipMap = new HashMap<>();
    /**
     * Scratch holder shared by all five picker dialogs. The item-click callback sets it, and the
     * closing callback uses it and then sets it back to null, so a pick cannot carry over into the
     * next dialog.
     */
    public SpinnerModel selectedItem;
    public ArrayList<SpinnerModel> nationalityItems;
    public ArrayList<SpinnerModel> relationshipItems;
    /**
     * Indices for the other four pickers, each -1 until a choice is confirmed; onViewCreated
     * restores texts from them.
     */
    public IntWrapper permanentCountryIndex = new IntWrapper(-1);
    public IntWrapper nationalityIndex = new IntWrapper(-1);
    public IntWrapper genderIndex = new IntWrapper(-1);
    public IntWrapper relationshipIndex = new IntWrapper(-1);
    /**
     * Existing members passed to newInstance; submitMember compares the new MR number against each
     * of theirs.
     */
    public ArrayList<UserDetailModel> familyMembers;
    public boolean forgetMRSelected;
    /**
     * formattedAge starts at "0" and is replaced by DateUtils2.ageInYears when a date is picked.
     * birthDate stays null until then and afterwards holds the pick as dd/MM/yyyy; a null
     * birthDate is what Continue reports as a missing date of birth.
     */
    public String formattedAge = "0",birthDate;

    /**
     * Creates one RegisterSendingModel for the whole life of the fragment instance, so a later
     * Continue overwrites the request and member set by an earlier one.
     */
    public FamilyMemberAddFragment() {
        sendingModel = new RegisterSendingModel();
        samePermanentAddressChecked = false;
    }

    /**
     * Set by the same-address checkbox listener; while true, onViewCreated hides the
     * permanent-address block on restore.
     */
    public boolean samePermanentAddressChecked = false;

    /**
     * Keeps the view model and the members list in fields; the Bundle set as arguments stays
     * empty, so neither value is stored in the arguments.
     */
    public static FamilyMemberAddFragment newInstance(RegisterVM sendingModel, ArrayList<UserDetailModel> members) {
        Bundle args = new Bundle();
        FamilyMemberAddFragment fragment = new FamilyMemberAddFragment();
        fragment.registerVM = sendingModel;
        fragment.familyMembers = members;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class creates the view. Binding has to come after it so that the @BindView
        // fields and the @OnClick handler attach to this view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Keeps the navigation drawer closed and locked while this form is shown.
     */
    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    /**
     * The five lists are created here, before onViewCreated appends to them, and last as long as
     * the fragment instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permanentCountryItems = new ArrayList<>();
        currentCountryItems = new ArrayList<>();
        genderItems = new ArrayList<>();
        nationalityItems = new ArrayList<>();
        relationshipItems = new ArrayList<>();
    }

    /**
     * Single click handler for Continue, the date field and the five picker fields, chosen by view
     * id.
     */
    @OnClick({R.id.txtCurrentCountry, R.id.txtPermanentCountry, R.id.txtGender, R.id.txtRelationShip, R.id.btnContinue, R.id.txtDOB, R.id.txtNationality})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Continue first copies every field into a new model, then checks them in a fixed
            // order and shows a toast for the first failure. A request is sent only when every
            // check on its path passes.
            case R.id.btnContinue:
                AddNewFamilyMemberModel model = new AddNewFamilyMemberModel();
                model.setFormattedAge(formattedAge);
                model.setRelationshipID(relationshipMap.get(txtRelationShip.getStringTrimmed()));
                model.setMRNumber(edtMRNumber.getStringTrimmed());
                // Picks the membership type from the size of the card's existing family list: 4
                // existing members gives "FAMILYMEMBER", 5 gives "ADDITIONALFAMILYMEMBER".
                model.setMembershipTypeID(session.getCardMemberDetail().getFamilyMembersList().size() <= 4 ? "FAMILYMEMBER" : "ADDITIONALFAMILYMEMBER");
                model.setRelationshipDEscription(txtRelationShip.getStringTrimmed());
                model.setName(edtFullName.getStringTrimmed());
                model.setBirthDate(birthDate);
                // Gender and nationality ids come from maps keyed by the displayed text; a
                // placeholder that is not a key gives null and fails its check below.
                model.setGender(genderMap.get(txtGender.getStringTrimmed()));
                model.setNationalityID(nationalityMap.get(txtNationality.getStringTrimmed()));
                // Only the ID input for the current country code is read; the hidden one is
                // ignored.
                if (countryCode.equalsIgnoreCase("pk"))
                    model.setCNICNumber(edtCNIC.getStringTrimmed());
                else if (countryCode.equalsIgnoreCase("af"))
                    model.setCNICNumber(edtCNICFmic.getStringTrimmed());
                // Passport numbers are upper-cased before sending, so "ab123" goes out as "AB123".
                model.setPassportNumber(edtPassportNumber.getStringTrimmed().toUpperCase());
                model.setEmailAddress(edtEmailAddress.getStringTrimmed());
                model.setCellPhoneNumber(edtCellNumber.getStringTrimmed());
                model.setLandlineNumber(edtLandlineNumber.getStringTrimmed());

                // With the subscriber box checked, the first member's current country id, address
                // and city fill both the current and the permanent parts of the model.
                if (cbSubscriberAddress.isChecked()) {
                    model.setCurrentCountryID(getFirstFamilyMember().getCurrentCountryID());
                    model.setCurrentAddress(getFirstFamilyMember().getCurrentAddress());
                    model.setCurrentCity(getFirstFamilyMember().getCurrentCity());
                    model.setPermanentCountryID(getFirstFamilyMember().getCurrentCountryID());
                    model.setPermanentAddress(getFirstFamilyMember().getCurrentAddress());
                    model.setPermanentCity(getFirstFamilyMember().getCurrentCity());
                } else {
                    model.setCurrentCountryID(currentCountryMap.get(txtCurrentCountry.getStringTrimmed()));
                    model.setCurrentAddress(edtCurrentAddress.getStringTrimmed());
                    model.setCurrentCity(edtCurrentCity.getStringTrimmed());
                    // With the same-address box checked, the permanent parts repeat the typed
                    // current values. Otherwise they come from the permanent inputs and
                    // permanentCountryMap.
                    if (cbSamePermanentAddress.isChecked()) {
                        model.setPermanentCountryID(currentCountryMap.get(txtCurrentCountry.getStringTrimmed()));
                        model.setPermanentAddress(edtCurrentAddress.getStringTrimmed());
                        model.setPermanentCity(edtCurrentCity.getStringTrimmed());
                    } else {
                        model.setPermanentCountryID(permanentCountryMap.get(txtPermanentCountry.getStringTrimmed()));
                        model.setPermanentAddress(edtPermanentAddress.getStringTrimmed());
                        model.setPermanentCity(edtPermanentCity.getStringTrimmed());
                    }
                }

                // These overwrite the cell and email values set above. A checked box sends an
                // empty string and the "N" availability flag; otherwise the typed text is sent.
                if (cbCellNumber.isChecked()) {
                    model.setCellPhoneNumber("");
                    model.setIsCellNumberAvailable("N");
                } else {
                    model.setCellPhoneNumber(edtCellNumber.getStringTrimmed());
                }
                if (cbEmailAddress.isChecked()) {
                    model.setEmailAddress("");
                    model.setIsEmailAvailable("N");
                } else {
                    model.setEmailAddress(edtEmailAddress.getStringTrimmed());
                }

                // A name needs at least two space-separated parts, and the first and second must
                // not be empty. "Ali Khan" splits to [Ali, Khan] and passes; "Ali" gives one part,
                // and "Ali  Khan" with two spaces gives an empty second part, so both fail.
                if (!edtFullName.testValidity() || edtFullName.getStringTrimmed().split(" ").length < 2
                        || edtFullName.getStringTrimmed().split(" ")[0].isEmpty()
                        || edtFullName.getStringTrimmed().split(" ")[1].isEmpty())
                    DialogUtils2.showToast(getContext(), "Please enter valid full name");
                else if (StringUtils.isNullOrEmpty(model.getBirthDate())) {
                    DialogUtils2.showToast(getContext(), "Please select date of birth");
                } else if (StringUtils.isNullOrEmpty(model.getRelationshipID())) {
                    DialogUtils2.showToast(getContext(), "Please select relationship");
                } else if (StringUtils.isNullOrEmpty(model.getGender()))
                    DialogUtils2.showToast(getContext(), "Please select gender");
                else if (StringUtils.isNullOrEmpty(model.getNationalityID()))
                    DialogUtils2.showToast(getContext(), "Please select nationality");
                else if (countryCode.equalsIgnoreCase("AF")) {
                    // Compares the nationality id, which is the map value and not the displayed
                    // text.
                    if (!StringUtils.isNullOrEmpty(model.getNationalityID()) && model.getNationalityID().equalsIgnoreCase("Afghan")) {
                        // Members in this branch go out with NationalityTypeID "NATIONAL"; the
                        // passport branch below sends "INTERNATIONAL".
                        model.setNationalityTypeID("NATIONAL");

                        if (!edtCNICFmic.testValidity())
                            DialogUtils2.showToast(getContext(), "Please enter valid Tazkira number");
                        else {
                            // Both entity fields get the raw MemberEntity setting, not the
                            // two-letter country code.
                            model.setMemberEntity(memberEntity);
                            model.setAttachmentEntity(memberEntity);
                            // MR status is "F" for the forget option and "N" for the no-MR option,
                            // both with a null number. Otherwise the typed number must pass its
                            // validator and is sent with "Y". The break on an invalid number
                            // leaves the whole switch, so nothing below runs.
                            if (rbForgetMR.isChecked()) {
                                model.setMrstatus("F");
                                model.setMRNumber(null);
                            } else if (rbNoMR.isChecked()) {
                                model.setMrstatus("N");
                                model.setMRNumber(null);
                            } else if (!edtMRNumber.testValidity()) {
                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                                break;
                            } else {
                                model.setMrstatus("Y");
                                model.setMRNumber(edtMRNumber.getStringTrimmed());
                            }

                            // Card request built from the first family member's email, card number
                            // and name. Its other values are fixed: card type BASIC, no in-person
                            // registration, no online payment and zero additional members.
                            RegisterRequestModel registerRequest = new RegisterRequestModel();
                            registerRequest.setCardTypeID("BASIC");
                            registerRequest.setIsinpersonregistration("N");
                            registerRequest.setIspaymentonline("N");
                            registerRequest.setAdditionalmembercount(0);
                            registerRequest.setLastfileuser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRegCardNumber(getFirstFamilyMember().getCardNumber());
                            registerRequest.setRequestingUser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRequestFilingUser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRegCardHolderName(getFirstFamilyMember().getName());
                            registerRequest.setLastfileterminal(DeviceUtils.osAndroid);

                            // Device id and app version go onto sendingModel. If the package
                            // lookup throws NameNotFoundException, the catch does nothing and
                            // setAppVersion is not called.
                            try {
                                sendingModel.setDeviceID(DeviceUtils.getDeviceId(getContext()));
                                sendingModel.setAppVersion(getContext().getPackageManager()
                                        .getPackageInfo(getContext().getPackageName(), 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                            }

                            // Remaining checks, in order: email unless the no-email box is
                            // checked; current address unless the subscriber box is checked;
                            // current city; then the current country id and the permanent parts,
                            // read from the model.
                            if (cbEmailAddress.isChecked() || edtEmailAddress.testValidity()) {
                                if (edtCurrentAddress.testValidity() || cbSubscriberAddress.isChecked()) {
                                    if (!edtCurrentCity.testValidity())
                                        DialogUtils2.showToast(getContext(), "Please enter valid current city");
                                    else {
                                        if (StringUtils.isNullOrEmpty(model.getCurrentCountryID())) {
                                            DialogUtils2.showToast(getContext(), "Please select current country");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentAddress())) {
                                            DialogUtils2.showToast(getContext(), "Please enter valid permanent address");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentCity())) {
                                            DialogUtils2.showToast(getContext(), "Please enter valid permanent city");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentCountryID())) {
                                            DialogUtils2.showToast(getContext(), "Please select permanent country");
                                        } else {
                                            // The request and model are stored on sendingModel
                                            // before either path, because submitMember reads the
                                            // member model from there.
                                            sendingModel.setRegisterRequest(registerRequest);
                                            sendingModel.setAddNewFamilyMemberModel(model);
                                            // With the forget or no-MR option there is no number
                                            // to look up, so the member is submitted at once.
                                            if (rbForgetMR.isChecked() || rbNoMR.isChecked()) {
                                                submitMember(sendingModel);
                                            } else if (edtMRNumber.testValidity()) {
                                                // Look the MR number up first; the callback continues the submission
                                                SearchModel searchModel = new SearchModel();
                                                // The lookup carries the two-letter country code as
                                                // its member entity, whereas the member model
                                                // carries the raw MemberEntity setting.
                                                searchModel.setMRNumber(edtMRNumber.getStringTrimmed());
                                                searchModel.setMemberEntity(countryCode);
                                                // The first argument is the result of the base
                                                // activity's decrypt call on a stored string. The
                                                // body argument is empty, and this fragment plus the
                                                // search model travel inside the callback.
                                                new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, true).callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"), "", new MemberAddCallback(this, searchModel));
                                            } else {
                                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                                            }
                                        }
                                    }
                                } else {
                                    DialogUtils2.showToast(getContext(), "Please enter valid current address");
                                }
                            } else {
                                DialogUtils2.showToast(getContext(), "Please enter valid email address");
                            }
                        }
                    } else {
                        // Non-Afghan nationality under the AF code is identified by passport. The
                        // MR, email, address and submit steps that follow match the Tazkira branch
                        // above.
                        model.setNationalityTypeID("INTERNATIONAL");
                        // Passport validity comes from the input's own testValidity(); no filter
                        // is added to it in this class.
                        if (!edtPassportNumber.testValidity())
                            DialogUtils2.showToast(getContext(), "Please enter valid passport number");
                        else {
                            model.setMemberEntity(memberEntity);
                            model.setAttachmentEntity(memberEntity);

                            // Same MR status rules as the Tazkira branch; this break also ends the
                            // switch.
                            if (rbForgetMR.isChecked()) {
                                model.setMrstatus("F");
                                model.setMRNumber(null);
                            } else if (rbNoMR.isChecked()) {
                                model.setMrstatus("N");
                                model.setMRNumber(null);
                            } else if (!edtMRNumber.testValidity()) {
                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                                break;
                            } else {
                                model.setMrstatus("Y");
                                model.setMRNumber(edtMRNumber.getStringTrimmed());
                            }

                            // Same card request as in the Tazkira branch, again filled from the
                            // first family member.
                            RegisterRequestModel registerRequest = new RegisterRequestModel();
                            registerRequest.setCardTypeID("BASIC");
                            registerRequest.setIsinpersonregistration("N");
                            registerRequest.setIspaymentonline("N");
                            registerRequest.setAdditionalmembercount(0);
                            registerRequest.setLastfileuser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRegCardNumber(getFirstFamilyMember().getCardNumber());
                            registerRequest.setRequestingUser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRequestFilingUser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRegCardHolderName(getFirstFamilyMember().getName());
                            registerRequest.setLastfileterminal(DeviceUtils.osAndroid);

                            try {
                                sendingModel.setDeviceID(DeviceUtils.getDeviceId(getContext()));
                                sendingModel.setAppVersion(getContext().getPackageManager()
                                        .getPackageInfo(getContext().getPackageName(), 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                            }

                            // Same check order as the Tazkira branch, ending in submitMember or
                            // the MR lookup.
                            if (cbEmailAddress.isChecked() || edtEmailAddress.testValidity()) {
                                if (edtCurrentAddress.testValidity() || cbSubscriberAddress.isChecked()) {
                                    if (!edtCurrentCity.testValidity())
                                        DialogUtils2.showToast(getContext(), "Please enter valid current city");
                                    else {
                                        if (StringUtils.isNullOrEmpty(model.getCurrentCountryID())) {
                                            DialogUtils2.showToast(getContext(), "Please select current country");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentAddress())) {
                                            DialogUtils2.showToast(getContext(), "Please enter valid permanent address");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentCity())) {
                                            DialogUtils2.showToast(getContext(), "Please enter valid permanent city");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentCountryID())) {
                                            DialogUtils2.showToast(getContext(), "Please select permanent country");
                                        } else {
                                            sendingModel.setRegisterRequest(registerRequest);
                                            sendingModel.setAddNewFamilyMemberModel(model);
                                            // The member's MR number is null here, so
                                            // submitMember's duplicate check is skipped.
                                            if (rbForgetMR.isChecked() || rbNoMR.isChecked()) {
                                                submitMember(sendingModel);
                                            } else if (edtMRNumber.testValidity()) {
                                                SearchModel searchModel = new SearchModel();
                                                searchModel.setMRNumber(edtMRNumber.getStringTrimmed());
                                                searchModel.setMemberEntity(countryCode);
                                                // Same lookup call as in the Tazkira branch; the
                                                // callback decides whether submission continues.
                                                new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, true).callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"), "", new MemberAddCallback(this, searchModel));
                                            } else {
                                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                                            }
                                        }
                                    }
                                } else {
                                    DialogUtils2.showToast(getContext(), "Please enter valid current address");
                                }
                            } else {
                                DialogUtils2.showToast(getContext(), "Please enter valid email address");
                            }
                        }
                    }
                } else {
                    // Any country code other than AF, which after onViewCreated means PK, lands
                    // here. The entity fields are set before the nationality split, while the AF
                    // branches set them only after the ID check.
                    model.setMemberEntity(memberEntity);
                    model.setAttachmentEntity(memberEntity);
                    // A nationality id of "PAKISTANI", ignoring case, needs a CNIC number that
                    // passes CnicInputFilter; any other nationality goes to the passport branch.
                    if (!StringUtils.isNullOrEmpty(model.getNationalityID()) && model.getNationalityID().equalsIgnoreCase("PAKISTANI")) {
                        model.setNationalityTypeID("NATIONAL");
                        if (!edtCNIC.testValidity())
                            DialogUtils2.showToast(getContext(), "Please enter valid CNIC number");
                        else {
                            // MR status rules as above: "F" or "N" with a null number, or a valid
                            // typed number with "Y"; an invalid number ends the switch.
                            if (rbForgetMR.isChecked()) {
                                model.setMrstatus("F");
                                model.setMRNumber(null);
                            } else if (rbNoMR.isChecked()) {
                                model.setMrstatus("N");
                                model.setMRNumber(null);
                            } else if (!edtMRNumber.testValidity()) {
                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                                break;
                            } else {
                                model.setMrstatus("Y");
                                model.setMRNumber(edtMRNumber.getStringTrimmed());
                            }
                            // Card request as in the other branches, filled from the first family
                            // member.
                            RegisterRequestModel registerRequest = new RegisterRequestModel();
                            registerRequest.setCardTypeID("BASIC");
                            registerRequest.setIsinpersonregistration("N");
                            registerRequest.setIspaymentonline("N");
                            registerRequest.setAdditionalmembercount(0);
                            registerRequest.setLastfileuser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRegCardNumber(getFirstFamilyMember().getCardNumber());
                            registerRequest.setRequestingUser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRequestFilingUser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRegCardHolderName(getFirstFamilyMember().getName());
                            registerRequest.setLastfileterminal(DeviceUtils.osAndroid);

                            // Device id and version are set as in the other branches; a failed
                            // package lookup leaves the version unset.
                            try {
                                sendingModel.setDeviceID(DeviceUtils.getDeviceId(getContext()));
                                sendingModel.setAppVersion(getContext().getPackageManager()
                                        .getPackageInfo(getContext().getPackageName(), 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                            }

                            // Email, current address, city, country and permanent checks in the
                            // same order as in the AF branches.
                            if (cbEmailAddress.isChecked() || edtEmailAddress.testValidity()) {
                                if (edtCurrentAddress.testValidity() || cbSubscriberAddress.isChecked()) {
                                    if (!edtCurrentCity.testValidity())
                                        DialogUtils2.showToast(getContext(), "Please enter valid current city");
                                    else {
                                        if (StringUtils.isNullOrEmpty(model.getCurrentCountryID())) {
                                            DialogUtils2.showToast(getContext(), "Please select current country");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentAddress())) {
                                            DialogUtils2.showToast(getContext(), "Please enter valid permanent address");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentCity())) {
                                            DialogUtils2.showToast(getContext(), "Please enter valid permanent city");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentCountryID())) {
                                            DialogUtils2.showToast(getContext(), "Please select permanent country");
                                        } else {
                                            sendingModel.setRegisterRequest(registerRequest);
                                            sendingModel.setAddNewFamilyMemberModel(model);
                                            // Forget or no-MR goes straight to submitMember; a
                                            // valid number first goes through the lookup.
                                            if (rbForgetMR.isChecked() || rbNoMR.isChecked()) {
                                                submitMember(sendingModel);
                                            } else if (edtMRNumber.testValidity()) {
                                                SearchModel searchModel = new SearchModel();
                                                searchModel.setMRNumber(edtMRNumber.getStringTrimmed());
                                                searchModel.setMemberEntity(countryCode);
                                                new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, true).callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"), "", new MemberAddCallback(this, searchModel));
                                            } else {
                                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                                            }
                                        }
                                    }
                                } else {
                                    DialogUtils2.showToast(getContext(), "Please enter valid current address");
                                }
                            } else {
                                DialogUtils2.showToast(getContext(), "Please enter valid email address");
                            }
                        }
                    } else {
                        // Non-Pakistani nationality under the PK code needs a valid passport
                        // number instead of a CNIC.
                        model.setNationalityTypeID("INTERNATIONAL");
                        if (!edtPassportNumber.testValidity())
                            DialogUtils2.showToast(getContext(), "Please enter valid passport number");
                        else {

                            // Same MR status handling as the CNIC branch.
                            if (rbForgetMR.isChecked()) {
                                model.setMrstatus("F");
                                model.setMRNumber(null);
                            } else if (rbNoMR.isChecked()) {
                                model.setMrstatus("N");
                                model.setMRNumber(null);
                            } else if (!edtMRNumber.testValidity()) {
                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                                break;
                            } else {
                                model.setMrstatus("Y");
                                model.setMRNumber(edtMRNumber.getStringTrimmed());
                            }

                            // Card request again built from the first family member with the same
                            // fixed values.
                            RegisterRequestModel registerRequest = new RegisterRequestModel();
                            registerRequest.setCardTypeID("BASIC");
                            registerRequest.setIsinpersonregistration("N");
                            registerRequest.setIspaymentonline("N");
                            registerRequest.setAdditionalmembercount(0);
                            registerRequest.setLastfileuser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRegCardNumber(getFirstFamilyMember().getCardNumber());
                            registerRequest.setRequestingUser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRequestFilingUser(getFirstFamilyMember().getEmailAddress());
                            registerRequest.setRegCardHolderName(getFirstFamilyMember().getName());
                            registerRequest.setLastfileterminal(DeviceUtils.osAndroid);

                            try {
                                sendingModel.setDeviceID(DeviceUtils.getDeviceId(getContext()));
                                sendingModel.setAppVersion(getContext().getPackageManager()
                                        .getPackageInfo(getContext().getPackageName(), 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                            }

                            // Last copy of the shared check order before the model is stored and
                            // sent.
                            if (cbEmailAddress.isChecked() || edtEmailAddress.testValidity()) {
                                if (edtCurrentAddress.testValidity() || cbSubscriberAddress.isChecked()) {
                                    if (!edtCurrentCity.testValidity())
                                        DialogUtils2.showToast(getContext(), "Please enter valid current city");
                                    else {
                                        if (StringUtils.isNullOrEmpty(model.getCurrentCountryID())) {
                                            DialogUtils2.showToast(getContext(), "Please select current country");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentAddress())) {
                                            DialogUtils2.showToast(getContext(), "Please enter valid permanent address");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentCity())) {
                                            DialogUtils2.showToast(getContext(), "Please enter valid permanent city");
                                        } else if (StringUtils.isNullOrEmpty(model.getPermanentCountryID())) {
                                            DialogUtils2.showToast(getContext(), "Please select permanent country");
                                        } else {
                                            sendingModel.setRegisterRequest(registerRequest);
                                            sendingModel.setAddNewFamilyMemberModel(model);

                                            // Submits directly or looks the MR number up first, as
                                            // in the other three branches.
                                            if (rbForgetMR.isChecked() || rbNoMR.isChecked()) {
                                                submitMember(sendingModel);
                                            } else if (edtMRNumber.testValidity()) {
                                                SearchModel searchModel = new SearchModel();
                                                searchModel.setMRNumber(edtMRNumber.getStringTrimmed());
                                                searchModel.setMemberEntity(countryCode);
                                                new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, true).callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"), "", new MemberAddCallback(this, searchModel));
                                            } else {
                                                DialogUtils2.showToast(getContext(), "Please enter valid Medical Record Number");
                                            }
                                        }
                                    }
                                } else {
                                    DialogUtils2.showToast(getContext(), "Please enter valid current address");
                                }
                            } else {
                                DialogUtils2.showToast(getContext(), "Please enter valid email address");
                            }
                        }
                    }
                }

                // Every path through Continue ends here or at an earlier break; any failed check
                // has already shown its toast.
                break;
            case R.id.txtDOB:

                // The current display text, in "MMM dd, yyyy" form, is parsed so the picker can
                // open on the earlier choice.
                Date currentLFDate;
                currentLFDate = DatePickerHelper.parseDate(txtDOB.getStringTrimmed(), "MMM dd, yyyy");
                // The helper receives txtDOB and the same display pattern; this callback keeps
                // only the age and the send-format date.
                DatePickerHelper.showDatePicker(getContext(), txtDOB, "MMM dd, yyyy", (view1, year, month, dayOfMonth) -> {
                    // Calendar.MONTH counts from zero, so year 2010, month 2 and day 5 format to
                    // "05/03/2010". Locale.US keeps the formatted digits the same whatever the
                    // device locale.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // The relationship picker later reads formattedAge with Integer.parseInt to
                    // apply the under-18 rule.
                    formattedAge = DateUtils2.ageInYears(year, month, dayOfMonth);
                    birthDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());

                }, 0, currentLFDate);
                break;

            // Relationship picker: the first callback tracks the tapped row, and the second
            // applies it, then shows the consent message or asks for a date of birth.
            case R.id.txtRelationShip:
                DialogUtils2.showSpinnerDialog(this,
                        relationshipItems,
                        "Select Relationship",
                        txtRelationShip,
                        (view12, item, dialog) -> {
                            // The tapped position is stored on the item, and only that row is
                            // marked selected before the list is redrawn.
                            selectedItem = (SpinnerModel) item;
                            selectedItem.setPositionInList(view12);

                            for (SpinnerModel cardData : dialog.items)
                                cardData.setSelected(false);
                            dialog.items.get(view12).setSelected(true);
                            dialog.notifyDataSetChanged();

                        }, o -> {
                    // If no row was tapped, the row already marked selected is used; after
                    // onViewCreated that is the first entry or the last confirmed pick.
                    if (selectedItem == null)
                        for (int i = 0; i < relationshipItems.size(); i++) {
                            if (relationshipItems.get(i).isSelected()) {
                                selectedItem = relationshipItems.get(i);
                                selectedItem.setPositionInList(i);
                                break;
                            }
                        }
                    // The flags are then cleared, and only the confirmed entry is marked again
                    // below, so the next opening of the dialog starts on it.
                    txtRelationShip.setText(selectedItem.getText());
                    for (SpinnerModel cardData : relationshipItems)
                        cardData.setSelected(false);

                    // For Son or Daughter under 18 no consent message appears; if the date field
                    // still shows its placeholder, the relationship text is reset and a date is
                    // asked for. Because formattedAge stays "0" until a date is picked, an
                    // unpicked date counts as under 18. A date giving age 20 shows the consent
                    // toast, as does every other relationship.
                    if (txtRelationShip.getStringTrimmed().equalsIgnoreCase("Son") || txtRelationShip.getStringTrimmed().equalsIgnoreCase("Daughter")) {

                        if (Integer.parseInt(formattedAge) < 18) {
                            if (txtDOB.getStringTrimmed().equalsIgnoreCase("Please select the date of birth")) {
                                DialogUtils2.showToast(getContext(), "Please select Date of Birth");
                                txtRelationShip.setText("Please select the relationship");
                            }
                        } else {
                            DialogUtils2.showToast(getContext(), "A consent form will be required by your " + txtRelationShip.getStringTrimmed() + " to get access");
                        }
                    } else {
                        DialogUtils2.showToast(getContext(), "A consent form will be required by your " + txtRelationShip.getStringTrimmed() + " to get access");
                    }

                    // The confirmed position goes into relationshipIndex, the same object the
                    // dialog received, and selectedItem is cleared for the next dialog.
                    relationshipItems.get(selectedItem.getPositionInList()).setSelected(true);
                    relationshipIndex.value = selectedItem.getPositionInList();
                    selectedItem = null;
                }, relationshipIndex
                );

                break;
            // Current-country picker: the same tap-then-confirm handling as relationship, without
            // the extra messages. The text shown is what Continue looks up in currentCountryMap.
            case R.id.txtCurrentCountry:
                DialogUtils2.showSpinnerDialog(this,
                        currentCountryItems,
                        "Select Current Country",
                        txtCurrentCountry,
                        (view12, item, dialog) -> {
                            selectedItem = (SpinnerModel) item;
                            selectedItem.setPositionInList(view12);

                            for (SpinnerModel cardData : dialog.items)
                                cardData.setSelected(false);
                            dialog.items.get(view12).setSelected(true);
                            dialog.notifyDataSetChanged();

                        }, o -> {
                    // Falls back to the row already marked selected when nothing was tapped.
                    if (selectedItem == null)
                        for (int i = 0; i < currentCountryItems.size(); i++) {
                            if (currentCountryItems.get(i).isSelected()) {
                                selectedItem = currentCountryItems.get(i);
                                selectedItem.setPositionInList(i);
                                break;
                            }
                        }

                    txtCurrentCountry.setText(selectedItem.getText());

                    for (SpinnerModel cardData : currentCountryItems)
                        cardData.setSelected(false);
                    currentCountryItems.get(selectedItem.getPositionInList()).setSelected(true);
                    // Stored so onViewCreated can restore the country text when the fragment is
                    // resumed.
                    currentCountryIndex.value = selectedItem.getPositionInList();
                    selectedItem = null;
                }, currentCountryIndex
                );
                break;
            // Permanent-country picker, feeding the text looked up in permanentCountryMap and the
            // permanentCountryIndex in the same way.
            case R.id.txtPermanentCountry:
                DialogUtils2.showSpinnerDialog(this,
                        permanentCountryItems,
                        "Select Permanent Country",
                        txtPermanentCountry,
                        (view12, item, dialog) -> {
                            selectedItem = (SpinnerModel) item;
                            selectedItem.setPositionInList(view12);
                            for (SpinnerModel cardData : dialog.items)
                                cardData.setSelected(false);
                            dialog.items.get(view12).setSelected(true);
                            dialog.notifyDataSetChanged();

                        }, o -> {
                    if (selectedItem == null)
                        for (int i = 0; i < permanentCountryItems.size(); i++) {
                            if (permanentCountryItems.get(i).isSelected()) {
                                selectedItem = permanentCountryItems.get(i);
                                selectedItem.setPositionInList(i);
                                break;
                            }
                        }
                    txtPermanentCountry.setText(selectedItem.getText());
                    for (SpinnerModel cardData : permanentCountryItems)
                        cardData.setSelected(false);
                    permanentCountryItems.get(selectedItem.getPositionInList()).setSelected(true);
                    permanentCountryIndex.value = selectedItem.getPositionInList();
                    selectedItem = null;
                }, permanentCountryIndex
                );
                break;

            // Gender picker; genderMap later turns the chosen text into the gender value.
            case R.id.txtGender:
                DialogUtils2.showSpinnerDialog(this,
                        genderItems,
                        "Select Gender",
                        txtGender,
                        (view12, item, dialog) -> {
                            selectedItem = (SpinnerModel) item;
                            selectedItem.setPositionInList(view12);
                            for (SpinnerModel cardData : dialog.items)
                                cardData.setSelected(false);
                            dialog.items.get(view12).setSelected(true);
                            dialog.notifyDataSetChanged();

                        }, o -> {
                    if (selectedItem == null)
                        for (int i = 0; i < genderItems.size(); i++) {
                            if (genderItems.get(i).isSelected()) {
                                selectedItem = genderItems.get(i);
                                selectedItem.setPositionInList(i);
                                break;
                            }
                        }
                    txtGender.setText(selectedItem.getText());
                    for (SpinnerModel cardData : genderItems)
                        cardData.setSelected(false);
                    genderItems.get(selectedItem.getPositionInList()).setSelected(true);
                    genderIndex.value = selectedItem.getPositionInList();
                    selectedItem = null;
                }, genderIndex
                );
                break;
            // Nationality picker; its mapped value decides which ID input Continue requires.
            case R.id.txtNationality:
                DialogUtils2.showSpinnerDialog(this,
                        nationalityItems,
                        "Select Nationality",
                        txtNationality,
                        (view12, item, dialog) -> {
                            selectedItem = (SpinnerModel) item;
                            selectedItem.setPositionInList(view12);
                            for (SpinnerModel cardData : dialog.items)
                                cardData.setSelected(false);
                            dialog.items.get(view12).setSelected(true);
                            dialog.notifyDataSetChanged();

                        }, o -> {
                    if (selectedItem == null)
                        for (int i = 0; i < nationalityItems.size(); i++) {
                            if (nationalityItems.get(i).isSelected()) {
                                selectedItem = nationalityItems.get(i);
                                selectedItem.setPositionInList(i);
                                break;
                            }
                        }
                    txtNationality.setText(selectedItem.getText());
                    for (SpinnerModel cardData : nationalityItems)
                        cardData.setSelected(false);
                    nationalityItems.get(selectedItem.getPositionInList()).setSelected(true);
                    nationalityIndex.value = selectedItem.getPositionInList();
                    selectedItem = null;
                }, nationalityIndex
                );
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_family_member;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handles two cases. While isResumed is set, the lists are already filled and the view is
     * restored from the saved indices, flags and model; otherwise the lists and maps are built
     * from registerVM. Country code, validators, watchers and texts are applied in both cases.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isResumed) {

            AddNewFamilyMemberModel model = sendingModel.getAddNewFamilyMemberModel();

            if (sendingModel != null && model != null) {

                // The saved birth date is shown again in display form, so "05/03/2010" becomes
                // "Mar 05, 2010".
                txtDOB.setText(DateUtils2.convertDateFormat(model.getBirthDate(), "dd/MM/yyyy", "MMM dd, yyyy"));
                // Gender, nationality and relationship texts come straight from their indices. The
                // country texts are restored only for an index above 0, so the text is left alone
                // for the first entry or for -1.
                txtGender.setText(genderItems.get(genderIndex.value).getText());
                txtNationality.setText(nationalityItems.get(nationalityIndex.value).getText());

                if (currentCountryIndex.value > 0)
                    txtCurrentCountry.setText(currentCountryItems.get(currentCountryIndex.value).getText());

                txtRelationShip.setText(relationshipItems.get(relationshipIndex.value).getText());

                // Permanent-block visibility follows the same-address flag first; the subscriber
                // flag below sets it again.
                if (samePermanentAddressChecked)
                    contPermanentAddress.setVisibility(View.GONE);
                else {
                    contPermanentAddress.setVisibility(View.VISIBLE);
                    if (permanentCountryIndex.value > 0)
                        txtPermanentCountry.setText(permanentCountryItems.get(permanentCountryIndex.value).getText());
                }

                // With the subscriber flag, the box is re-checked and all address input areas are
                // hidden. Otherwise every address area is shown and the country texts are
                // restored.
                if (subscriberAddressChecked) {
                    cbSubscriberAddress.setChecked(true);
                    cbSubscriberAddress.setVisibility(View.VISIBLE);
                    contPermanentAddress.setVisibility(View.GONE);
                    contCurrent.setVisibility(View.GONE);
                    contPermanentCheckbox.setVisibility(View.GONE);
                } else {
                    contPermanentAddress.setVisibility(View.VISIBLE);
                    contPermanentCheckbox.setVisibility(View.VISIBLE);
                    contCurrent.setVisibility(View.VISIBLE);

                    if (currentCountryIndex.value > 0)
                        txtCurrentCountry.setText(currentCountryItems.get(currentCountryIndex.value).getText());

                    if (permanentCountryIndex.value > 0)
                        txtPermanentCountry.setText(permanentCountryItems.get(permanentCountryIndex.value).getText());
                }

                // Email and cell boxes are re-checked from their flags, and their input containers
                // are hidden to match.
                if (emailAddressChecked) {
                    cbEmailAddress.setChecked(true);
                    contEmailBox.setVisibility(View.GONE);
                } else {
                    contEmailBox.setVisibility(View.VISIBLE);
                }

                if (cellNumberChecked) {
                    cbCellNumber.setChecked(true);
                    contCellNumber.setVisibility(View.GONE);
                } else {
                    contCellNumber.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // On first display, each entry of each registerVM list adds one map entry and one
            // SpinnerModel with the same text, in list order. So index i in an items list matches
            // entry i of its source list. If two entries share a text, the map keeps only the
            // later value.
            RegisterVM model = registerVM;

            for (int i = 0; i < model.getCurrentCountryList().size(); i++) {
                currentCountryMap.put(model.getCurrentCountryList().get(i).getText(), model.getCurrentCountryList().get(i).getValue());
                currentCountryItems.add(new SpinnerModel(model.getCurrentCountryList().get(i).getText()));
            }
            for (int i = 0; i < model.getPermanentCountryList().size(); i++) {
                permanentCountryMap.put(model.getPermanentCountryList().get(i).getText(), model.getPermanentCountryList().get(i).getValue());
                permanentCountryItems.add(new SpinnerModel(model.getPermanentCountryList().get(i).getText()));
            }
            for (int i = 0; i < model.getNationalityList().size(); i++) {
                nationalityMap.put(model.getNationalityList().get(i).getText(), model.getNationalityList().get(i).getValue());
                nationalityItems.add(new SpinnerModel(model.getNationalityList().get(i).getText()));
            }
            for (int i = 0; i < model.getGenderList().size(); i++) {
                genderMap.put(model.getGenderList().get(i).getText(), model.getGenderList().get(i).getValue());
                genderItems.add(new SpinnerModel(model.getGenderList().get(i).getText()));
            }
            for (int i = 0; i < model.getRelationsList().size(); i++) {
                relationshipMap.put(model.getRelationsList().get(i).getText(), model.getRelationsList().get(i).getValue());
                relationshipItems.add(new SpinnerModel(model.getRelationsList().get(i).getText()));
            }

            // The first entry of each list starts marked selected, so a dialog closed without a
            // tap picks it; each list must hold at least one entry by this point.
            currentCountryItems.get(0).setSelected(true);
            permanentCountryItems.get(0).setSelected(true);
            nationalityItems.get(0).setSelected(true);
            genderItems.get(0).setSelected(true);
            relationshipItems.get(0).setSelected(true);
        }

        // A MemberEntity of "FMIC", ignoring case, selects the AF code and its consent note; any
        // other value selects PK.
        session = PrefStore.getInstance(getContext());
        memberEntity = session.getString("MemberEntity");

        if (memberEntity.equalsIgnoreCase("FMIC")) {
            countryCode = "AF";
            txtNote.setText("Riverside Care Foundation requires express informed consent from all family members (except children under 18 years of age) who are being added here. These family members’ health records will only be accessible, once their consent is received.");
        } else {
            countryCode = "PK";
            txtNote.setText("Northfield Medical Centre requires express informed consent from all family members (except children under 18 years of age) who are being added here. These family members’ health records will only be accessible, once their consent is received.");
        }

        // These validators are what testValidity() checks on Continue. The pattern watchers get
        // "99999-9999999-9" for CNIC and "999-99-99" for the MR number, both with '-' as
        // separator.
        edtCurrentAddress.addValidator(new AddressInputFilter());
        edtCNIC.addValidator(new CnicInputFilter());
        edtMRNumber.addValidator(new MrNumberInputFilter());
        edtCNIC.addTextChangedListener(new PatternTextWatcher("99999-9999999-9", edtCNIC, '-'));
        edtMRNumber.addTextChangedListener(new PatternTextWatcher("999-99-99", edtMRNumber, '-'));

        session = PrefStore.getInstance(getContext());

        // The AF code shows the Tazkira input and seeds both phone inputs with "93"; PK shows the
        // CNIC input and seeds them with "92". These are the prefixes the cell-number watcher puts
        // back.
        if (countryCode.equalsIgnoreCase("af")) {
            txtCNIC.setText("Tazkira (For Afghan Nationals) *");
            txtCellNo.setText("Cell Phone Number  (e.g. 933331234567)");
            txtLandLine.setText("Landline Number (e.g. 9321xxxxxxxx)");
            edtLandlineNumber.setText("93");
            edtCellNumber.setText("93");
            edtCNICFmic.setHint("Enter Tazkira Number");
            edtCNIC.setVisibility(View.GONE);
            edtCNICFmic.setVisibility(View.VISIBLE);
        } else {
            txtLandLine.setText("Landline Number (e.g. 9221xxxxxxxx)");
            edtLandlineNumber.setText("92");
            edtCellNumber.setText("92");
            txtCellNo.setText("Cell Phone Number  (e.g. 923331234567)");
            edtCNIC.setHint("Enter CNIC Number");
            edtCNIC.setVisibility(View.VISIBLE);
            edtCNICFmic.setVisibility(View.GONE);
            txtCNIC.setText("CNIC/B-Form (For Pakistani Nationals) *");
        }
    }

    /**
     * Hides the soft keyboard each time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {

        super.onResume();
        AppHelper.hideKeyboardView(getBaseActivity(), getView());
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Attaches the checkbox, radio-group and text listeners that keep the flag fields and the
     * form's visibility in step with the controls.
     */
    @Override
    public void refresh() {
        cbSamePermanentAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the state for restoring and hides the permanent block while the current
                // address is reused.
                samePermanentAddressChecked = isChecked;
                contPermanentAddress.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        cbSubscriberAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, hides the address inputs and fills them from the first family
                // member, country descriptions included. When unchecked, shows them again and
                // empties all six fields, so any address typed earlier is lost.
                subscriberAddressChecked = isChecked;
                if (isChecked) {
                    contCurrent.setVisibility(View.GONE);
                    contPermanentAddress.setVisibility(View.GONE);
                    contPermanentCheckbox.setVisibility(View.GONE);

                    edtCurrentAddress.setText(getFirstFamilyMember().getCurrentAddress());
                    edtCurrentCity.setText(getFirstFamilyMember().getCurrentCity());
                    txtCurrentCountry.setText(getFirstFamilyMember().getCurrentCountryDescription());
                    edtPermanentAddress.setText(getFirstFamilyMember().getPermanentAddress());
                    edtPermanentCity.setText(getFirstFamilyMember().getPermanentCity());
                    txtPermanentCountry.setText(getFirstFamilyMember().getPermanentCountryDescription());
                } else {
                    contCurrent.setVisibility(View.VISIBLE);
                    contPermanentAddress.setVisibility(View.VISIBLE);
                    contPermanentCheckbox.setVisibility(View.VISIBLE);

                    edtCurrentAddress.setText("");
                    edtCurrentCity.setText("");
                    txtCurrentCountry.setText("");
                    edtPermanentAddress.setText("");
                    edtPermanentCity.setText("");
                    txtPermanentCountry.setText("");
                }

            }
        });
        // Any change in the MR radio group, a cleared check included, empties the MR number field.
        rgMRNumber.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                edtMRNumber.setText(null);
            }
        });
        edtMRNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing an MR number while the forget or no-MR option is checked clears that
                // option.
                if (s.length() > 0) {
                    if (rbForgetMR.isChecked() || rbNoMR.isChecked()) {
                        forgetMRSelected = false;
                        rgMRNumber.clearCheck();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Stops the country prefix from being deleted from the cell number input.
        edtCellNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keep the country dialling prefix in the cell number field
                if (s.length() < 2) {
                    // Deleting "92" down to "9" puts "92" back and moves the cursor after it. The
                    // nested setText calls this method again with length 2, which changes nothing,
                    // so it does not loop.
                    edtCellNumber.setText("af".equalsIgnoreCase(countryCode) ? "93" : "92");
                    edtCellNumber.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Records the no-email state and hides the email input while it is checked.
        cbEmailAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                emailAddressChecked = isChecked;
                contEmailBox.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        // Records the no-cell state and hides the cell input while it is checked.
        cbCellNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cellNumberChecked = isChecked;
                contCellNumber.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Shows an alert and stops if the new MR number matches, ignoring case, that of any member in
     * familyMembers; a null number from the forget or no-MR option skips this check. Otherwise
     * posts the member as a one-element list and, on success, opens the attachments step.
     */
    public final void submitMember(RegisterSendingModel sendingModel) {

        for (int i = 0; i < familyMembers.size(); i++) {
            if (sendingModel.getAddNewFamilyMemberModel().getMRNumber() != null && sendingModel.getAddNewFamilyMemberModel().getMRNumber().equalsIgnoreCase(familyMembers.get(i).getMRNumber())) {
                DialogUtils2.showAlert("",
                        "Medical Record Number already exists for another family member. Please check again or leave blank if are unsure.", getContext());
                return;
            }
        }

        ArrayList<AddNewFamilyMemberModel> model = new ArrayList<>();
        model.add(sendingModel.getAddNewFamilyMemberModel());

        // The list's toString() text is the request body; the first argument is the result of the
        // base activity's decrypt call.
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForList(getBaseActivity().decrypt("d51cEiYLJfiEUZOnraTm3kfmr2dkj58BmmYbE+XL4MFpXWG6QGSGKAlruDllKJmx"), model.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                Type type = new TypeToken<ArrayList<FMAttachments>>() {
                }.getType();

                // The generic result is written back to JSON and parsed as a list of FMAttachments
                // through the TypeToken, which turns the JsonObject list into typed objects.
                ArrayList<FMAttachments> attachments = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), type);

                // The same sendingModel is handed on, so the attachments step gets the member and
                // request built on this form.
                getBaseActivity().addFragment(FamilyMemberAttachmentsRequestFragment.newInstance(sendingModel, attachments), false);
            }
        });

    }

    /**
     * Clears earlier title-bar state, then shows the bar with a back button and the form title.
     */
    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.showBackButton(getBaseActivity());
        titleBar.setTitle("Add Family Member");
        titleBar.setActivity((Activity) getBaseActivity());

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
