/*
 * Lets the user search for doctors and open a doctor's profile. On a fresh start, `onViewCreated`
 * sets every criterion to "All" and saves those values in `PrefStore`. It then requests locations,
 * and a successful location response in turn requests specialities. The user picks a location, a
 * speciality and a consultation type through spinner dialogs, and each pick is saved under a
 * `PrefStore` key. When the fragment is shown again with `isResumed` set, those saved values are
 * restored. The search button posts the current criteria, fills the shared `doctors` list behind
 * the adapter, and the search bar then filters the rows. Tapping a row marks that doctor as
 * selected and opens the profile after a short delay.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppHelper;
import app.util.anim.DialogUtils2;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.callback.IntObjectCallback;
import app.callback.ObjectCallback;
import app.callbacks.SpecialityListCallback;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.device.DeviceUtils;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.FindDoctorAdapter;
import edu.lormelia.family_hifazat.models.ApptDoctorSpeciality;
import edu.lormelia.family_hifazat.models.ApptSelectedLocationModel;
import edu.lormelia.family_hifazat.models.ClinicalApptDoctorsModel;
import edu.lormelia.family_hifazat.models.ClinicalApptLocationModel;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class FindDoctorFragment extends BaseFragment implements IntObjectCallback {

    /**
     * Kept in step with the search bar text by the watcher in `refresh`. It starts false, so a tap
     * on `imgSearch` clears the text whenever the watcher has not yet seen an empty bar.
     */
    public boolean searchBarEmpty = false;

    /**
     * ButterKnife routes clicks on these seven bound ids here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.dropDownClick1, R.id.btnDoctorSearch, R.id.imgSearch, R.id.dropDownClick,
            R.id.txtLocation, R.id.txtSpeciality, R.id.txtConsultationType})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.btnDoctorSearch:
                // Copies the chosen criteria into the collapsed header summary before the panel is
                // hidden below.
                txtSelecteLoc.setText(txtLocation.getStringTrimmed());
                txtSelecteSpeciality.setText(txtSpeciality.getStringTrimmed());
                txtConsultationtype.setText(txtConsultationType.getStringTrimmed());
                ApptSelectedLocationModel selectedLocationModel = new ApptSelectedLocationModel();
                selectedLocationModel.setClinicType(clinicType);
                session = PrefStore.getInstance(getContext());

                // The member entity saved in `PrefStore` decides which backend the doctor search
                // goes to.
                BaseUrlType baseUrlType = session.getString("MemberEntity")
                        .equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC
                        : BaseUrlType.AHFA_BASE_URL;

                // `fetchDoctors` is asynchronous, so the panel swap below happens at once, before
                // any results arrive.
                fetchDoctors(selectedLocationModel, baseUrlType);

                contSearchCriteria.setVisibility(View.GONE);
                contSearchHeader.setVisibility(View.VISIBLE);
                ContDoctorsList.setVisibility(View.VISIBLE);
                break;
            case R.id.dropDownClick:
                // Expands the criteria panel again and hides the summary header.
                contSearchCriteria.setVisibility(View.VISIBLE);
                contSearchHeader.setVisibility(View.GONE);
                break;
            case R.id.imgSearch:
                // Setting empty text fires `onTextChanged`, which clears the adapter filter and
                // turns the cross icon back into the search icon.
                if(!searchBarEmpty)
                    edtSearchBar.setText("");
                break;
            case R.id.dropDownClick1:
                contSearchHeader.setVisibility(View.VISIBLE);
                contSearchCriteria.setVisibility(View.GONE);
                break;
            case R.id.txtConsultationType:
                SpinnerModel consultationItem;
                // A positive index keeps the earlier pick highlighted. Index 0 and the unset value
                // -1 both clear every flag and highlight the first item instead.
                if (consultationIndex.value > 0) {
                    consultationItem = consultationTypeItems.get(consultationIndex.value);
                } else {
                    for (SpinnerModel spinnerModel : consultationTypeItems)
                        spinnerModel.setSelected(false);
                    consultationItem = consultationTypeItems.get(0);
                }
                consultationItem.setSelected(true);

                // The callback reads the chosen label back from `txtConsultationType` and the
                // index from `consultationIndex`, which is passed as the last argument.
                DialogUtils2.showSpinnerDialog(this, consultationTypeItems, "Select Consultation Type", txtConsultationType, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object object) {
                        // Map the selected consultation label to its clinic type code
                        clinicType = txtConsultationType.getStringTrimmed();
                        // Turns the label into the clinic type code sent with the search, e.g.
                        // "Telemedicine Clinic" becomes "T". A label matching none of these three
                        // leaves `clinicType` holding the raw label text.
                        if (clinicType.equalsIgnoreCase("All")) {
                            clinicType = "A";
                        } else if (clinicType.equalsIgnoreCase("Regular Clinic")) {
                            clinicType = "R";
                        } else if (clinicType.equalsIgnoreCase("Telemedicine Clinic")) {
                            clinicType = "T";
                        }

                        int value = consultationIndex.value;
                        PrefStore prefStore = PrefStore.getInstance(getContext());
                        SpinnerModel selected;
                        // While no index has been chosen (-1), the first item's text is saved
                        // instead.
                        if (value < 0) {
                            selected = consultationTypeItems.get(0);
                        } else {
                            selected = consultationTypeItems.get(consultationIndex.value);
                        }
                        // Saved under the key that `onViewCreated` reads back when it restores the
                        // criteria.
                        prefStore.putValue("consultationSelection", selected.getText());
                    }
                }, consultationIndex);
                break;
            case R.id.txtLocation:
                // The `break` skips the dialog, so the location list cannot be opened while
                // offline.
                if (!isNetworkConnected()) {
                    DialogUtils2.showToast(getBaseActivity(), "Check your phone's internet connection and try again");
                    break;
                }
                // Hides the old results while a new location is being chosen.
                ContDoctorsList.setVisibility(View.GONE);
                // Saves the picked location text under "selectedLoc" for later restoring. A
                // negative index falls back to the first item.
                DialogUtils2.showSpinnerDialog(this, locationItems, "Select Location", txtLocation, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object object) {
                        int value = locationIndex.value;
                        PrefStore prefStore = PrefStore.getInstance(getContext());
                        SpinnerModel selected;
                        if (value < 0) {
                            selected = locationItems.get(0);
                        } else {
                            selected = locationItems.get(locationIndex.value);
                        }
                        prefStore.putValue("selectedLoc", selected.getText());
                    }
                }, locationIndex);
                break;
            case R.id.txtSpeciality:
                if (!isNetworkConnected()) {
                    DialogUtils2.showToast(getBaseActivity(), "Check your phone's internet connection and try again");
                    break;
                }
                // Saves the picked speciality text under "selectedSpec", which `onViewCreated`
                // restores into both speciality views.
                DialogUtils2.showSpinnerDialog(this, specialityItems, "Select Specialty", txtSpeciality, null, new ObjectCallback() {
                    @Override
                    public void onObjectResult(Object object) {
                        int value = locationIndex.value;
                        PrefStore prefStore = PrefStore.getInstance(getContext());
                        SpinnerModel selected;
                        if (value < 0) {
                            selected = specialityItems.get(0);
                        } else {
                            selected = specialityItems.get(locationIndex.value);
                        }
                        prefStore.putValue("selectedSpec", selected.getText());
                    }
                }, locationIndex);
                break;
        }
    }

    /**
     * Builds the fragment with an empty arguments bundle, so it reads no arguments.
     */
    public static FindDoctorFragment newInstance() {
        Bundle args = new Bundle();
        FindDoctorFragment fragment = new FindDoctorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.txtLocation)
    public AnyTextView txtLocation;

    @BindView(R.id.ContDoctorsList)
    public LinearLayout ContDoctorsList;

    @BindView(R.id.recylerView)
    public RecyclerView recylerView;

    @BindView(R.id.contSearchCriteria)
    public RoundKornerLinearLayout contSearchCriteria;

    @BindView(R.id.dropDownClick)
    public ImageView dropDownClick;

    @BindView(R.id.contSearchHeader)
    public LinearLayout contSearchHeader;

    @BindView(R.id.txtSelecteLoc)
    public AnyTextView txtSelecteLoc;

    @BindView(R.id.txtSelecteSpeciality)
    public AnyTextView txtSelecteSpeciality;

    @BindView(R.id.txtSpeciality)
    public AnyTextView txtSpeciality;

    @BindView(R.id.txtConsultationtype)
    public AnyTextView txtConsultationtype;

    @BindView(R.id.dropDownClick1)
    public ImageView dropDownClick1;

    @BindView(R.id.imgSearch)
    public ImageView imgSearch;

    @BindView(R.id.txtConsultationType)
    public AnyTextView txtConsultationType;

    @BindView(R.id.empty_view)
    public AnyTextView empty_view;

    @BindView(R.id.edtDoctorSearch)
    public AnyEditTextView edtDoctorSearch;

    @BindView(R.id.btnDoctorSearch)
    public AnyTextView btnDoctorSearch;

    @BindView(R.id.edtSearchBar)
    public AnyEditTextView edtSearchBar;

    /**
     * Created in `onCreate` over `doctors`, so refilling that list and calling
     * `notifyDataSetChanged` is how results reach the screen.
     */
    public FindDoctorAdapter adapter;
    public Unbinder unbinder;
    /**
     * Grows with each successful location response. `fetchLocations` only adds to it and never
     * clears it.
     */
    public ArrayList<ClinicalApptLocationModel> locations;
    public ArrayList<ClinicalApptDoctorsModel> doctors;
    public ArrayList<ApptDoctorSpeciality> specialities;
    /**
     * Backing lists for the three spinner dialogs. The selected flag of each item marks the
     * highlighted row.
     */
    public ArrayList<SpinnerModel> locationItems, specialityItems, consultationTypeItems;
    /**
     * Holds "A", "R", "T" or an unmapped label. It is set to "A" on a fresh start and sent as the
     * clinic type with each doctor search.
     */
    public String clinicType = "";

    /**
     * Maps the location description shown to the user to the location code sent in the search, and
     * is filled by `fetchLocations`. `fetchDoctors` reads both maps using the current text of the
     * location and speciality views.
     */
    public HashMap<String, String> locationCodes = new HashMap<>();
    public HashMap<String, String> specialityCodes = new HashMap<>();

    /**
     * A value of -1 means nothing has been chosen yet. Each spinner dialog receives its wrapper so
     * the picked position can be read back afterwards.
     */
    public IntWrapper locationIndex = new IntWrapper(-1),
            consultationIndex = new IntWrapper(-1);

    /**
     * Sent as the request body for both the location and the speciality requests.
     */
    public SearchModel searchModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_doctor;
    }

    @Override
    public void refresh() {
        // Adds a text watcher each time it is called. Each keystroke filters the doctor rows and
        // swaps the clear/search icon.
        edtSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.filter.filter(s);
                // The trimmed check treats a bar holding only spaces as empty, which sets
                // `searchBarEmpty` and shows the search icon.
                if(edtSearchBar.getStringTrimmed().equalsIgnoreCase("")) {
                    searchBarEmpty = true;
                    imgSearch.setImageResource(R.drawable.icon_search_updated);
                } else {
                    searchBarEmpty = false;
                    imgSearch.setImageResource(R.drawable.icon_cross);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lists and the adapter are built here, before the view exists, so they keep the
        // loaded data across view re-creation.
        locations = new ArrayList<>();
        doctors = new ArrayList<>();
        specialities = new ArrayList<>();
        locationItems = new ArrayList<>();
        specialityItems = new ArrayList<>();
        searchModel = new SearchModel();

        consultationTypeItems = DeviceUtils.getClinicTypes();

        adapter = new FindDoctorAdapter(getBaseActivity(), doctors, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned `Unbinder` is released in `onDestroyView`, after which the bound view
        // fields must not be touched.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("New Appointment");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showSideMenu(getBaseActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(linearLayoutManager);
        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);

        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);

        recylerView.setAdapter(adapter);

        // A resumed fragment skips the network calls and refills every criteria view and summary
        // view from the saved `PrefStore` strings.
        if(isResumed) {
            // Restore the previously selected search criteria
            ContDoctorsList.setVisibility(View.VISIBLE);
            contSearchHeader.setVisibility(View.VISIBLE);
            contSearchCriteria.setVisibility(View.GONE);
            txtLocation.setText(PrefStore.getInstance(getContext()).getString("selectedLoc"));
            txtSpeciality.setText(PrefStore.getInstance(getContext()).getString("selectedSpec"));
            txtSelecteLoc.setText(PrefStore.getInstance(getContext()).getString("selectedLoc"));
            txtConsultationType.setText(PrefStore.getInstance(getContext()).getString("consultationSelection"));
            txtConsultationtype.setText(PrefStore.getInstance(getContext()).getString("consultationSelection"));
            txtSelecteSpeciality.setText(PrefStore.getInstance(getContext()).getString("selectedSpec"));
        } else {
            // A fresh start resets all three criteria to "All" and saves the same values. A
            // restore before the user picks anything therefore shows "All".
            txtLocation.setText("All");
            txtSpeciality.setText("All");
            txtConsultationType.setText("All");
            clinicType = "A";
            PrefStore.getInstance(getContext()).putValue("selectedLoc", "All");
            PrefStore.getInstance(getContext()).putValue("selectedSpec", "All");
            PrefStore.getInstance(getContext()).putValue("consultationSelection", "All");

            session = PrefStore.getInstance(getContext());

            // Both branches send the same request and differ only in the base URL type.
            if(session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
                fetchLocations(searchModel, getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMH7FojPazoatQuVXR6A2yLoeIi1T0RsM6z1mfUzSUc2Q\n"), BaseUrlType.BASE_URL_FOR_FMIC);
            } else {
                fetchLocations(searchModel, getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMH7FojPazoatQuVXR6A2yLoeIi1T0RsM6z1mfUzSUc2Q\n"), BaseUrlType.AHFA_BASE_URL);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onIntObjectResult(final int index, Object result) {
        for(ClinicalApptDoctorsModel clinicalApptDoctorsModel: doctors)
            clinicalApptDoctorsModel.setSelected(false);

        adapter.doctors.get(index).setSelected(true);
        adapter.notifyDataSetChanged();

        // The 500 ms delay lets the highlighted row show before the profile opens. The null check
        // skips navigation if the fragment has left its activity in the meantime.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getBaseActivity() != null)
                    getBaseActivity().addFragment(DoctorProfileFragment.createWithDoctorId(adapter.doctors.get(index).getDoctorID()), true);
            }
        }, 500);
    }

    /**
     * Runs the location request. On success it fills the lists and then starts the speciality
     * request, so specialities are only requested after locations load. A failure does nothing, so
     * neither list is filled.
     */
    public final void fetchLocations(SearchModel searchModel, String url, BaseUrlType baseUrlType) {
        ApiRequest apiRequest = new ApiRequest(getContext(), getStoredValue(), baseUrlType);
        apiRequest.callServiceForList(url, searchModel.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                // Converts the raw `JsonObject` list to JSON and parses it back with a typed token
                // to get `ClinicalApptLocationModel` objects.
                Type token = new TypeToken<ArrayList<ClinicalApptLocationModel>>() {}.getType();
                String json = AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result);
                ArrayList<ClinicalApptLocationModel> temp = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(json, token);

                locations.addAll(temp);
                // For a response of 3 locations, this adds 3 description-to-code entries and 3
                // spinner items. Indexing `locations` matches `temp` only while `locations` was
                // empty before the `addAll`.
                for (int i = 0; i < temp.size(); i++) {
                    locationCodes.put(locations.get(i).getDescription(), locations.get(i).getLocation());
                    locationItems.add(new SpinnerModel(locations.get(i).getDescription()));
                }

                // Replaces the "All" text with the first location and highlights it in the spinner
                // list.
                if (!locations.isEmpty()) {
                    txtLocation.setText(locations.get(0).getDescription());
                    locationItems.get(0).setSelected(true);
                }


                session = PrefStore.getInstance(getContext());

                if(session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
                    fetchSpecialities(FindDoctorFragment.this, searchModel, getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMHbf0gOC6KRW544bS3uXhN8=\n"), BaseUrlType.BASE_URL_FOR_FMIC);
                } else {
                    fetchSpecialities(FindDoctorFragment.this, searchModel, getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMHbf0gOC6KRW544bS3uXhN8=\n"), BaseUrlType.AHFA_BASE_URL);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Static helper. The response is handled by a `SpecialityListCallback` that holds the
     * fragment.
     */
    public static void fetchSpecialities(FindDoctorFragment fragment, SearchModel searchModel, String url, BaseUrlType baseUrlType) {
        ApiRequest apiRequest = new ApiRequest(fragment.getContext(), fragment.getStoredValue(), baseUrlType);
        apiRequest.callServiceForList(url, searchModel.toString(), new SpecialityListCallback(fragment));
    }

    public final void fetchDoctors (ApptSelectedLocationModel locationModel, BaseUrlType baseUrlType) {
        // Looks up codes by the text shown in the views. `HashMap.get` returns null when the text
        // is not a key, such as "All" when the service returned no entry named that, and the null
        // is then sent as the criterion.
        locationModel.setLocation(locationCodes.get(txtLocation.getStringTrimmed()));
        locationModel.setSpeciality(specialityCodes.get(txtSpeciality.getStringTrimmed()));
        locationModel.setDoctorName(edtDoctorSearch.getStringTrimmed());
        ApiRequest apiRequest = new ApiRequest(getContext(), getStoredValue(), baseUrlType);
        apiRequest.callServiceForList(getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMB2iQ9MWxO2ZiG96I3RnMvs=\n"), locationModel.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                // A response can arrive after `onDestroyView` has unbound the views, and the guard
                // keeps those views from being touched.
                if (getView() == null) {
                    return;
                }
                Type token = new TypeToken<ArrayList<ClinicalApptDoctorsModel>>() {}.getType();
                edtSearchBar.setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.VISIBLE);


                String json = AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result);
                ArrayList<ClinicalApptDoctorsModel> temp = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(json, token);

                // The list is cleared first, so an empty result also removes old rows. The empty
                // view then shows and the search bar is hidden.
                doctors.clear();
                if(temp.isEmpty()) {
                    empty_view.setVisibility(View.VISIBLE);
                    edtSearchBar.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                else {
                    empty_view.setVisibility(View.GONE);
                    doctors.addAll(temp);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {
                // On failure only the empty view is shown, and any earlier rows stay in the list.
                if (getView() == null) {
                    return;
                }
                empty_view.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getDrawerLockMode() {
        // The side drawer stays closed and cannot be opened by a swipe on this screen.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
