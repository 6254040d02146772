/*
 * Runs the screen where a signed-in user books a home lab sample collection: first the city,
 * preferred date, time slot and collection address, then a searchable list of lab tests, with the
 * picked tests shown as removable tags. newInstance hands over the test list, the city list and
 * the lab settings object, and onCreate builds both adapters over the shared lists labTests and
 * selectedTests. Picking a date sends a time slot request. Test taps arrive through
 * onIntObjectResult and tag removals through onItemClick, and both keep the selected flags,
 * selectedTests and selectedTestCount in step. Submitting gathers the flagged tests and the form
 * fields into an HPSaveModel and sends it through ApiRequest.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;
import app.callback.ObjectCallback;
import app.callback.SpinnerV1ObjectCallback;
import e.a.a.enums.BaseUrlType;
import app.callbacks.AppointmentDetailsCallback;
import app.callbacks.TestChargesCallback;
import app.callbacks.TimeSlotCallback;
import app.ui.base.BaseFragment;
import app.util2.DateUtils2;
import app.util2.StringUtils;
import app.util.anim.DialogUtils2;
import app.util.anim.SpinnerModelListToken;
import app.prefs.DatePickerHelper;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.HPSelectTestListAdapter;
import edu.lormelia.family_hifazat.adapters.recyleradapters.HPTestTagAdapter;
import edu.lormelia.family_hifazat.fragments.dialogs.HPAddUserNoteDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPSpecialInstructionDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogWithSearchFragment;
import edu.lormelia.family_hifazat.models.HPLabTestsListModel;
import edu.lormelia.family_hifazat.models.HPLabsAndCityListModel;
import edu.lormelia.family_hifazat.models.HPResponseOfTestChargesModel;
import edu.lormelia.family_hifazat.models.HPSaveModel;
import edu.lormelia.family_hifazat.models.HPTestIDModel;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements IntObjectCallback because both adapters get this fragment as their listener, so list
 * taps and tag taps come back here.
 */
public class HPAppointmentDetails extends BaseFragment implements View.OnClickListener, IntObjectCallback {

    @BindView(R.id.txtTitle)
    public AnyTextView txtTitle;
    @BindView(R.id.edtSearchBar)
    public AnyEditTextView edtSearchBar;
    @BindView(R.id.contSearchHeader)
    public LinearLayout contSearchHeader;
    @BindView(R.id.txtCity)
    public AnyTextView txtCity;
    @BindView(R.id.txtMRN)
    public AnyTextView txtMRN;
    @BindView(R.id.txtUserName)
    public AnyTextView txtUserName;
    @BindView(R.id.txtPreferreddate)
    public AnyTextView txtPreferreddate;
    @BindView(R.id.txttimeSlot)
    public AnyTextView txttimeSlot;
    @BindView(R.id.edtPhlebotomyAddress)
    public AnyEditTextView edtPhlebotomyAddress;
    @BindView(R.id.txtTests)
    public AnyTextView txtTests;
    @BindView(R.id.btnSubmitRequest)
    public AnyTextView btnSubmitRequest;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.contAppointmentCriteria)
    public RoundKornerLinearLayout contAppointmentCriteria;
    @BindView(R.id.txtCity2)
    public AnyTextView txtCity2;
    @BindView(R.id.txtPreferredDate2)
    public AnyTextView txtPreferredDate2;
    @BindView(R.id.txttimeslot2)
    public AnyTextView txttimeslot2;
    @BindView(R.id.imgSearch)
    public ImageView imgSearch;
    @BindView(R.id.rvTestadded)
    public RecyclerView rvTestadded;
    @BindView(R.id.dropDownClick)
    public ImageView dropDownClick;
    @BindView(R.id.dropDownClick1)
    public ImageView dropDownClick1;
    @BindView(R.id.txtSelectedItems)
    public AnyTextView txtSelectedItems;
    @BindView(R.id.txtSelectedTest)
    public AnyTextView txtSelectedTest;
    @BindView(R.id.contTestTag)
    public LinearLayout contTestTag;
    @BindView(R.id.cont_selectedTestTag)
    public LinearLayout contSelectedTeestTag;
    @BindView(R.id.contTitle)
    public LinearLayout contTitle;
    @BindView(R.id.emptyView)
    public AnyTextView emptyView;

    /**
     * Comes from newInstance. The city dialog's confirm button changes the selected flags on these
     * items directly.
     */
    public ArrayList<SpinnerModel> cities;
    /**
     * Starts empty in onCreate and no method here adds to it, so the time slot picker only opens
     * once something else has filled it.
     */
    public ArrayList<SpinnerModel> timeSlots;
    /**
     * Starts false, so a tap on imgSearch clears the search text until the watcher has seen an
     * empty field at least once.
     */
    public boolean isSearchEmpty = false;
    /**
     * Worked out again on each submit by scanning labTests for a set selected flag.
     */
    public boolean hasSelectedLab = false;
    /**
     * A value of -1 means nothing chosen yet. The wrapper objects themselves are handed to the
     * dialog code, so a value written there is visible here.
     */
    public IntWrapper timeSlotIndex = new IntWrapper(-1), cityIndex = new IntWrapper(-1);

    public String selectedTimeSlot;
    public SpinnerModel selectedCity;
    /**
     * Index of the city that matches the user's current city. It stays 0 when no city matches.
     */
    public int cityPosition;
    /**
     * Holds the picked date as dd/MM/yyyy and stays null until the first pick.
     */
    public String preferredDate;
    public ArrayList<HPResponseOfTestChargesModel> testCharges;

    /**
     * Read under the key UserComment when the user adds a note before submitting.
     */
    public PrefStore appointmentPrefs;

    public ArrayList<HPLabTestsListModel> labTests;
    public ArrayList<HPLabTestsListModel> selectedTests;
    public HPSelectTestListAdapter testListAdapter;
    public HPTestTagAdapter testTagAdapter;
    public HPLabsAndCityListModel labsAndCity;
    public Unbinder unbinder;

    /**
     * Parsed once, the first time the view is created, and compared against selectedTestCount on
     * each test tap.
     */
    public int maxTestSelect;
    /**
     * Tracks how many tests are picked. It goes up or down with each add to or remove from
     * selectedTests, including the rollbacks when the cap is exceeded or a test cannot be
     * collected at home.
     */
    public int selectedTestCount = 0;


    @Override
    public int getDrawerLockMode() {
        // Keeps the navigation drawer closed and stops it from being swiped open on this screen.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    /**
     * The lists are put straight into fields and the Bundle stays empty, so they exist only on
     * this instance and onCreate relies on them already being set.
     */
    public static HPAppointmentDetails newInstance(HPLabsAndCityListModel labsAndCity, ArrayList<HPLabTestsListModel> labTests, ArrayList<SpinnerModel> cities) {
        Bundle args = new Bundle();
        HPAppointmentDetails fragment = new HPAppointmentDetails();
        fragment.labTests = labTests;
        fragment.cities = cities;
        fragment.labsAndCity = labsAndCity;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hp_appointment_details;
    }

    @Override
    public void refresh() {
        // Each call adds another watcher to the search field. Filtering and the icon swap run on
        // every text change.
        edtSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before the empty check so that clearing the field also resets the list
                // filter.
                testListAdapter.filter.filter(s);
                // The text is trimmed, so a field holding only spaces counts as empty and shows
                // the plain search icon.
                if (edtSearchBar.getStringTrimmed().equalsIgnoreCase("")) {
                    isSearchEmpty = true;
                    imgSearch.setImageResource(R.drawable.icon_search_updated);
                } else {
                    isSearchEmpty = false;
                    imgSearch.setImageResource(R.drawable.icon_cross);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // Clears whatever the previous screen left on the shared title bar before this screen's
        // title and buttons are added.
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Lab Sample Collection");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showHomeButton((Activity) getBaseActivity());
        titleBar.showUserInfo(getUser(), getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Later clicks add to timeSlots and selectedTests, so these fields must exist before any
        // click can happen.
        super.onCreate(savedInstanceState);
        ArrayList<Object> tmpTestCharges = new ArrayList<>();
        timeSlots = new ArrayList<SpinnerModel>();
        testCharges = new ArrayList<HPResponseOfTestChargesModel>();
        selectedTests = new ArrayList<HPLabTestsListModel>();

        appointmentPrefs = new PrefStore();

        // The list adapter works on the same labTests object, so selected flags set here show up
        // in the list after notifyDataSetChanged.
        testListAdapter = new HPSelectTestListAdapter(getBaseActivity(), labTests, this);
        // The tag adapter holds selectedTests itself, so adding to or removing from that list and
        // then notifying updates the tag grid.
        testTagAdapter = new HPTestTagAdapter(getBaseActivity(), selectedTests, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound views are needed from onViewCreated on. The unbinder is kept so onDestroyView
        // can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills in the user's stored address. The user can edit it, and submit reads the field's
        // text rather than the profile.
        edtPhlebotomyAddress.setText(getUser().getCompleteCurrentAddress());

        // selectedTestCount lives on the fragment and survives view recreation, so a rebuilt view
        // shows either the tag grid or the empty label to match earlier picks.
        if (selectedTestCount <= 0) {
            rvTestadded.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

        } else {
            rvTestadded.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

        }

        // Preselect the user's current city
        for(int i =0; i< cities.size(); i++){
            // The loop does not break, so with repeated names the last match wins. With no match,
            // txtCity stays blank and cityPosition keeps its old value.
            if(cities.get(i).getText().equalsIgnoreCase(getUser().getCurrentCity())){
                this.txtCity.setText(cities.get(i).getText());
                cityPosition = i;
            }
        }
        // A recreated view goes straight back to the test list
        if (isResumed) {
            contSearchHeader.setVisibility(View.VISIBLE);
            contAppointmentCriteria.setVisibility(View.GONE);

        }
        else{
            // Integer.parseInt throws NumberFormatException if the setting is not a whole number,
            // so the lab settings must carry a numeric limit.
            maxTestSelect = Integer.parseInt(labsAndCity.getMaxtestselect());
        }
    }

    @OnClick({R.id.txtPreferreddate, R.id.txttimeSlot, R.id.txtTests, R.id.btnSubmitRequest, R.id.txtCity, R.id.imgSearch, R.id.dropDownClick, R.id.dropDownClick1})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.txtCity:

                // Until a city has been confirmed, the dialog opens with the preselected city from
                // onViewCreated highlighted.
                if(cityIndex.value < 0){
                    cities.get(cityPosition).setSelected(true);
                }

                // Runs on each tap inside the dialog. It marks only the tapped item in the
                // dialog's own list, and the fragment's cities stay unchanged until the confirm
                // button.
                final SpinnerV1ObjectCallback onCitySelected  = (position, item, adapter)->{
                    selectedCity = (SpinnerModel) item;
                    selectedCity.setPositionInList(adapter.items.indexOf(selectedCity));
                    for(SpinnerModel spinnerModel : adapter.items){
                        spinnerModel.setSelected(false);
                    }
                    adapter.items.get(selectedCity.getPositionInList()).setSelected(true);
                    adapter.notifyDataSetChanged();
                };

                // selectedCity stays set after the dialog closes, so confirming a later dialog
                // without a tap applies the last city chosen again. It returns only when no city
                // has ever been tapped.
                ObjectCallback positiveButtonClick = obj ->{
                    if(selectedCity == null){
                        return;
                    }

                    txtCity.setText(selectedCity.getText());
                    for(SpinnerModel spinnerModel : cities){
                        spinnerModel.setSelected(false);
                    }
                    // The stored position was found in the dialog's copy. It is valid for cities
                    // because the JSON round trip keeps the list order.
                    cities.get(selectedCity.getPositionInList()).setSelected(true);
                    cityIndex.value = selectedCity.getPositionInList();

                };
                // The dialog gets a deep copy of the city list
                SpinnerDialogWithSearchFragment
                        .newInstance(
                                "Select City",
                                (ArrayList<SpinnerModel>) AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(cities), new SpinnerModelListToken().getType()),
                                onCitySelected,
                                positiveButtonClick,
                                cityIndex.value)
                        .show(getFragmentManager(), null);

                break;

            case R.id.txtPreferreddate:

                String maxDate = labsAndCity.getMindate();
                String minDate = labsAndCity.getMaxdate();
                Date minMSDate = new Date();
                Date maxMSDate = new Date();
                // Both bounds use day/month/year. If parsing throws, a toast shows and any bound
                // not yet parsed keeps the current moment, so the picker range shrinks toward
                // today.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    minMSDate = sdf.parse(maxDate);
                    maxMSDate = sdf.parse(minDate);
                } catch (ParseException e) {
                    DialogUtils2.showToast(getContext(), "fail to parse date");
                }

                Context context = getContext();
                TextView target = txtPreferreddate;

                // Fetch the time slots for the picked date
                DatePickerDialog.OnDateSetListener onDateSetListener = (datePicker, dialogYear, monthOfYear, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, dialogYear);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Locale.US keeps the digits ASCII on any device. monthOfYear is zero-based,
                    // so day 7 with monthOfYear 0 gives 07/01 followed by the year.
                    preferredDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());

                    SearchModel searchModel = new SearchModel();
                    searchModel.setsTimeSlot(preferredDate);

                    // The reply is handled by a TimeSlotCallback built with this fragment.
                    ApiRequest apiRequest = new ApiRequest(getContext(), getStoredValue(), BaseUrlType.AHFA_BASE_URL);
                    apiRequest.callServiceForObject(getBaseActivity().decrypt("4NJ+/aZNd+SbA1RN/zPAwPN8HScruvbYX9WyqY0g3UcNxbUfdLdVKLefIoOkWBzojuPzR4j+SAig\naQGi9txXuw=="), searchModel.toString(),
                            new TimeSlotCallback(this));

                };


                // Reopening the picker starts at the last picked date. Before any pick,
                // selectedDate is only used when not null, so the calendar starts at today.
                Date selectedDate = DatePickerHelper.parseDate(preferredDate, "dd/MM/yyyy");

                if (target != null) {
                    Calendar calendar = Calendar.getInstance();
                    if (selectedDate != null) {
                        calendar.setTime(selectedDate);
                    }
                    // The picker's result goes to DatePickerHelper.applyPickedDate along with the
                    // display pattern MMM dd, yyyy, the target view and the slot request listener.
                    // The shown text is therefore in a different format from preferredDate.
                    DatePickerDialog dialog = new DatePickerDialog(context, (datePicker, dialogYear, monthOfYear, dayOfMonth) ->
                            DatePickerHelper.applyPickedDate(calendar, "MMM dd, yyyy", target, onDateSetListener, datePicker, dialogYear, monthOfYear, dayOfMonth),
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                           calendar.get(Calendar.DATE));
                    // DatePicker bounds are epoch milliseconds, taken from the two parsed lab
                    // dates.
                    dialog.getDatePicker().setMinDate(minMSDate.getTime());
                    dialog.getDatePicker().setMaxDate(maxMSDate.getTime());
                    dialog.show();

                } else {
                    DialogUtils2.showAlert("", "Unable to show Date picker", context);
                }
                break;

            case R.id.txttimeSlot:

                SpinnerModel spinnerModel;
                // With no slots loaded, the user is asked to pick a date first. With no chosen
                // slot, every flag is cleared and the first slot is highlighted.
                if (timeSlots.isEmpty()) {
                    DialogUtils2.showToast(getContext(), "Please Select Date to Continue. ");
                    break;
                }
                if (timeSlotIndex.value > 0) {
                    spinnerModel = timeSlots.get(timeSlotIndex.value);
                } else {
                    for(SpinnerModel s : timeSlots){
                        s.setSelected(false);
                    }
                    spinnerModel = timeSlots.get(0);
                }

                // The chosen entry is flagged before the dialog opens, so the list shows a
                // highlighted row.
                spinnerModel.setSelected(true);

                // The helper gets the slot list, the target view and the index wrapper. In the
                // callback, selectedTimeSlot takes the view's text first, then the view is
                // rewritten from timeSlots, using slot 0 while the index is still negative.
                DialogUtils2.showSpinnerDialog(this, timeSlots, "Select Time Slot", txttimeSlot, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object object) {
                        selectedTimeSlot = txttimeSlot.getStringTrimmed();
                        txttimeSlot.setText(timeSlotIndex.value < 0 ? timeSlots.get(0).getText() :  timeSlots.get(timeSlotIndex.value).getText());
                    }
                }, timeSlotIndex);

                break;
            case R.id.txtTests:
                // Checks date, then time slot, then city, then address. The first empty one shows
                // its toast and the test list does not open.
                if (StringUtils.isNullOrEmpty(txtPreferreddate.getText().toString())) {
                    DialogUtils2.showToast(getContext(), "Please Select Date to Continue. ");
                } else if (StringUtils.isNullOrEmpty(txttimeSlot.getText().toString())) {
                    DialogUtils2.showToast(getContext(), "Please Select Time Slot to Continue. ");
                } else if (StringUtils.isNullOrEmpty(txtCity.getText().toString())) {
                    DialogUtils2.showToast(getContext(), "Please Select City ");
                } else if (StringUtils.isNullOrEmpty(edtPhlebotomyAddress.getText().toString())) {
                    DialogUtils2.showToast(getContext(), "Please Enter Address to Continue.");
                } else {
                    // Copies the date and slot into the compact summary that stays visible above
                    // the test list.
                    txtPreferredDate2.setText(txtPreferreddate.getText().toString());
                    txttimeslot2.setText(txttimeSlot.getText().toString());
                    txtTitle.setVisibility(View.VISIBLE);


                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

                    AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
                    recyclerView.setAdapter(testListAdapter);

                    // Picked tests appear as tags in two columns.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), 2);
                    rvTestadded.setLayoutManager(gridLayoutManager);
                    ((DefaultItemAnimator) rvTestadded.getItemAnimator()).setSupportsChangeAnimations(false);
                    rvTestadded.setAdapter(testTagAdapter);

                    // Swaps the criteria form for the search header, test list, tag area and
                    // submit button.
                    contAppointmentCriteria.setVisibility(View.GONE);
                    contSearchHeader.setVisibility(View.VISIBLE);
                    btnSubmitRequest.setVisibility(View.VISIBLE);
                    edtSearchBar.setVisibility(View.VISIBLE);
                    imgSearch.setVisibility(View.VISIBLE);
                    txtTitle.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    contTestTag.setVisibility(View.VISIBLE);
                    txtSelectedItems.setVisibility(View.VISIBLE);


                }

                break;
            case R.id.btnSubmitRequest:

                // The note dialog's two buttons are wired before the checks run, but the dialog
                // only opens when every check below passes.
                HPAddUserNoteDialogFragment newUserNote = new HPAddUserNoteDialogFragment();
                newUserNote.setAddListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newUserNote.dismiss();
                        // The note is read back from PrefStore under UserComment, not from the
                        // dialog's views.
                        String userNote = appointmentPrefs.getString("UserComment");
                        submitAppointment(userNote);
                    }
                });
                newUserNote.setSkipListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newUserNote.dismiss();
                        // Skip sends the request with empty remarks.
                        String userNote = "";
                        submitAppointment(userNote);
                    }
                });
                if (StringUtils.isNullOrEmpty(txtPreferreddate.getText().toString())) {
                    DialogUtils2.showToast(getContext(), "Please Select Date to Continue. ");
                } else if (StringUtils.isNullOrEmpty(txttimeSlot.getText().toString())) {
                    DialogUtils2.showToast(getContext(), "Please Select Time Slot to Continue. ");
                } else if (StringUtils.isNullOrEmpty(txtCity.getText().toString())) {
                    DialogUtils2.showToast(getContext(), "Please Select City ");
                } else if (StringUtils.isNullOrEmpty(edtPhlebotomyAddress.getText().toString())) {
                    DialogUtils2.showToast(getContext(), "Please Enter Address to Continue.");
                }
                else if(!labTests.isEmpty()) {
                    hasSelectedLab = false;
                    // The check reads selected flags on labTests, which are the flags
                    // submitAppointment later gathers.
                    for (HPLabTestsListModel labTest : labTests) {
                        if (labTest.isSelected()) {
                            hasSelectedLab = true;
                        }
                    }
                    if(!hasSelectedLab) {
                        DialogUtils2.showToast(getContext(), "Please Select Lab(s) to Continue.");
                        break;
                    }
                    newUserNote.show(getBaseActivity().getSupportFragmentManager(), HPAddUserNoteDialogFragment.class.getSimpleName());
                }
                break;
            case R.id.imgSearch:
                // With text present, the icon is a cross. Clearing the text fires the watcher
                // again, which restores the search icon and resets the filter.
                if (!isSearchEmpty) {
                    edtSearchBar.setText("");
                }
                break;
            case R.id.dropDownClick1:
                // Goes back from the criteria form to the test list, first refreshing the summary
                // in case the date or slot was changed.
                txtPreferredDate2.setText(txtPreferreddate.getText().toString());
                txttimeslot2.setText(txttimeSlot.getText().toString());
                contSearchHeader.setVisibility(View.VISIBLE);
                contAppointmentCriteria.setVisibility(View.GONE);
                btnSubmitRequest.setVisibility(View.VISIBLE);
                edtSearchBar.setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                contTestTag.setVisibility(View.VISIBLE);
                txtSelectedItems.setVisibility(View.VISIBLE);
                if (selectedTestCount < 0) {
                    rvTestadded.setVisibility(View.INVISIBLE);
                    emptyView.setVisibility(View.VISIBLE);

                } else {
                    rvTestadded.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);

                }
                break;
            case R.id.dropDownClick:
                // Opens the criteria form for editing and hides the list, search and submit button
                // until the user goes back through dropDownClick1.
                contAppointmentCriteria.setVisibility(View.VISIBLE);
                dropDownClick1.setVisibility(View.VISIBLE);
                contSearchHeader.setVisibility(View.GONE);
                edtSearchBar.setVisibility(View.GONE);
                imgSearch.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                contTestTag.setVisibility(View.GONE);
                txtSelectedItems.setVisibility(View.GONE);
                btnSubmitRequest.setVisibility(View.GONE);
                break;


        }//End switch
    }//End onclick

    /**
     * Sends the tests whose flag is set in labTests, not the contents of selectedTests. The reply
     * goes to a TestChargesCallback built with this fragment.
     */
    public void submitAppointment(String remarks) {

        HPSaveModel submissionModel = new HPSaveModel();

        ArrayList<HPLabTestsListModel> finalSelectedTests = new ArrayList<>();
        for (HPLabTestsListModel m : labTests) {
            if (m.isSelected()) {
                finalSelectedTests.add(m);
            }
        }
        submissionModel.setPatientunitnumber(getUser().getMRNumber());
        submissionModel.setPatientname(getUser().getName());
        submissionModel.setGender(getUser().getGender());
        // Birth date and preferred date are stored for display as MMM dd, yyyy and converted back
        // to day/month/year for the request.
        submissionModel.setSbirthdate(DateUtils2.convertDateFormat(session.getUserDetail().getBirthDate(), "MMM dd, yyyy", "dd/MM/yyyy"));
        submissionModel.setCellphone(getUser().getCellPhoneNumber());
        submissionModel.setResidentialstreetaddress(edtPhlebotomyAddress.getText().toString());
        submissionModel.setResidentialcity(getUser().getCurrentCity());
        submissionModel.setEmailaddress(getUser().getEmailAddress());
        submissionModel.setSpreferreddate(DateUtils2.convertDateFormat(txtPreferreddate.getStringTrimmed(), "MMM dd, yyyy", "dd/MM/yyyy"));
        // The slot is sent as the text shown in the view.
        submissionModel.setPreferredtimeslot(txttimeSlot.getText().toString());
        submissionModel.setRequestsource("FamilyHifazat - Android");
        submissionModel.setFhcardnumber(getUser().getCardNumber());
        submissionModel.setLastfileuserid("");
        submissionModel.setLastfileterminalid("");
        submissionModel.setUserRemarks(remarks);

        ArrayList<HPTestIDModel> testIDS = new ArrayList<HPTestIDModel>();

        // Only each test's id goes into the request body.
        for (HPLabTestsListModel sendTest : finalSelectedTests) {
            HPTestIDModel thisTest = new HPTestIDModel(sendTest.getTestid());
            testIDS.add(thisTest);
        }

        submissionModel.setLstselectedtests(testIDS);

        ApiRequest apiRequest = new ApiRequest(getContext(), getStoredValue(), BaseUrlType.AHFA_BASE_URL);
        // The model's toString output is sent as the request body.
        apiRequest.callServiceForObject(getBaseActivity().decrypt("4NJ+/aZNd+SbA1RN/zPAwJAI/EVLGIMgqzWCx+XwdslXdPxr4Dl/D9t4+iK8a0kN"), submissionModel.toString(),
                new TestChargesCallback(this));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HPLabTestsListModel selectedTest = testTagAdapter.models.get(position);

        switch (view.getId()) {
            case R.id.img_Cross:
                String testID = selectedTest.getTestid();
                for (int i=0; i < labTests.size(); i++){
                    // Matching by test id, the tag is removed, the test is unflagged in the main
                    // list and the count goes down once for each labTests entry with that id.
                    if(labTests.get(i).getTestid().equals(testID)) {
                        selectedTests.remove(selectedTest);
                        testTagAdapter.notifyDataSetChanged();
                        labTests.get(i).setSelected(false);
                        testListAdapter.notifyDataSetChanged();
                        // Once the last tag is gone, the grid is hidden and the empty label shows
                        // instead.
                        if (selectedTests.size() <= 0) {
                            rvTestadded.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);

                        } else {
                            rvTestadded.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);

                        }
                        selectedTestCount--;
                    }
                }
                break;

        }
    }

    @Override
    public void onIntObjectResult(int position, Object object) {
        // A negative count skips all selection handling and only shows the empty label.
        if(selectedTestCount >= 0) {
            HPLabTestsListModel model = (HPLabTestsListModel) object;
            if (model.isSelected()) {
                selectedTestCount--;
                if (selectedTestCount <= 0) {
                    rvTestadded.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);

                } else {
                    rvTestadded.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);

                }
                selectedTests.remove(model);
                testTagAdapter.notifyDataSetChanged();
            } else {
                selectedTestCount++;
                selectedTests.add(model);
                testTagAdapter.notifyDataSetChanged();
                rvTestadded.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // With maxTestSelect 3 and 3 already picked, tapping a fourth test raises the count to
            // 4 and adds it. This branch then removes it again, shows the limit alert and lowers
            // the count back to 3, and the flag is left unset.
            if (selectedTestCount > maxTestSelect) {
                selectedTests.remove(model);
                testTagAdapter.notifyDataSetChanged();
                DialogUtils2.showAlert("", "You are not allowed to select more than " + maxTestSelect + " Test(s)", getContext());
                selectedTestCount--;

            } else {
                // The flag is flipped only within the limit, and the list position is recorded on
                // the model.
                model.setSelected(!model.isSelected());
                model.setPosition(position);
                testListAdapter.notifyDataSetChanged();
            }
            // From here on, isSelected() is the new state, so this branch handles a test that has
            // just been picked.
            if (model.isSelected()) {
                // The home collection flag is a string. A value other than true or false keeps the
                // selection with no dialog.
                if ("true".equals(model.getbIsHomePhlebotomyTest())) {
                    if (model.isSelected()) {

                        // Special instructions show only for tests that carry user notes. The
                        // model is set on a dialog field, not put in the Bundle.
                        if (!StringUtils.isNullOrEmpty(model.getUsernotes())) {

                            HPSpecialInstructionDialogFragment infoDialogFragment = new HPSpecialInstructionDialogFragment();

                            Bundle bundle = new Bundle();
                            infoDialogFragment.setArguments(bundle);
                            infoDialogFragment.testModel = model;

                            infoDialogFragment.show(getBaseActivity().getSupportFragmentManager(), null);

                        }
                    }

                } else if ("false".equals(model.getbIsHomePhlebotomyTest())) {
                    // The test is not available for home collection
                    DialogUtils2.showAlert("", model.getTestUnAvailableReason(), getContext());
                    // Undoes the selection: the count goes down, the flag is cleared and the tag
                    // is removed, and the empty label shows again if nothing is left.
                    selectedTestCount--;
                    model.setSelected(false);

                    selectedTests.remove(model);
                    testTagAdapter.notifyDataSetChanged();
                    if (selectedTestCount <= 0) {
                        rvTestadded.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);

                    }
                }
            }
        }
        else {
            rvTestadded.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, and takes the fragment as an argument, so it can be called with a fragment instance
     * from outside. It posts the charges model with postForResult, and the reply goes to an
     * AppointmentDetailsCallback built with that fragment.
     */
    public static void requestTestCharges(HPAppointmentDetails fragment, HPResponseOfTestChargesModel model){

        ApiRequest apiRequest = new ApiRequest(fragment.getContext(), fragment.getStoredValue(), BaseUrlType.AHFA_BASE_URL);
        apiRequest.postForResult(fragment.getBaseActivity().decrypt("4NJ+/aZNd+SbA1RN/zPAwO8QGF8jOMB1JGwspF+1yzoH6/9FWlqpP+L/O20RJMfd"), model.toString(),
                new AppointmentDetailsCallback(fragment));
    }
}
