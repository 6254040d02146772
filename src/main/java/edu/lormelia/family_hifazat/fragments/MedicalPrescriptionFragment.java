/*
 * Shows a searchable list of medical prescriptions for the signed-in member and, when a row is
 * picked, requests that prescription's file. onCreate builds the prescriptions list and an adapter
 * over that same list, and onCreateView binds the views. onViewCreated attaches the adapter and,
 * unless isResumed is set, loads the list from a server chosen by the stored MemberEntity value.
 * The list callback refills the shared list in place so the adapter sees the change, and the
 * adapter reports row taps back through onIntObjectResult. refresh wires the search box to the
 * adapter's filter, and the search icon clears that box.
 */
package edu.lormelia.family_hifazat.fragments;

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
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.IntObjectCallback;
import e.a.a.enums.BaseUrlType;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.util.AppHelper;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.MedicalPrescriptionAdapter;
import edu.lormelia.family_hifazat.models.MedicalPrescriptionImageModel;
import edu.lormelia.family_hifazat.models.MedicalPrescriptionModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MedicalPrescriptionFragment extends BaseFragment implements View.OnClickListener,
        IntObjectCallback {

    public RecyclerView recylerViewDischageSummary;
    public AnyTextView emptyView;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;
    public FloatingActionButton fab;
    public RelativeLayout contParent;
    public AnyTextView txtFasting;
    public AnyTextView txtRandom;
    public LinearLayout glucoTabs;
    public LinearLayout contParentLayout;


    public MedicalPrescriptionAdapter adapter;
    /**
     * Shared with the adapter: it is created once in onCreate and afterwards only cleared and
     * refilled, never replaced, so the adapter always reads this same instance.
     */
    public ArrayList<MedicalPrescriptionModel> prescriptions;
    /**
     * True when the trimmed search text is empty; the text watcher added in refresh sets it, and
     * onViewClicked reads it.
     */
    public boolean searchCleared = false;
    /**
     * When false, loadPrescriptions sends a null visit id; when true, visitId is sent as a string.
     */
    public boolean hasVisit;
    public int visitId;


    /**
     * Keeps hasVisit and visitId in fields and in the arguments Bundle; onCreate reads them back
     * from the Bundle with the field values as defaults, so they are kept when the system
     * re-creates the fragment.
     */
    public static MedicalPrescriptionFragment newInstance(boolean hasVisit, int visitId) {

        Bundle args = new Bundle();

        MedicalPrescriptionFragment fragment = new MedicalPrescriptionFragment();
        fragment.hasVisit = hasVisit;
        fragment.visitId = visitId;
        args.putBoolean("hasVisit", hasVisit);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields through the generated binding; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                // Acts only while the box holds text and the icon shows the cross; if the watcher
                // from refresh is attached, setting empty text fires it and sets searchCleared
                // back to true.
                if (!searchCleared) {
                    edtSearchBar.setText("");
                    AppHelper.hideKeyboardView(getContext(), edtSearchBar);
                    edtSearchBar.clearFocus();

                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the search icon's click listener; calling it a
        // second time would throw.
        unbinder.unbind();
    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recylerViewDischageSummary.setLayoutManager(layoutManager); // set LayoutManager to RecyclerView
        ((DefaultItemAnimator) recylerViewDischageSummary.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recylerViewDischageSummary.setAdapter(adapter);

        // When isResumed is set, only the adapter is reattached over the existing list and no new
        // request is made.
        if (isResumed)
            return;

        session = PrefStore.getInstance(getContext());
        // A MemberEntity of FMIC, in any letter case, selects BASE_URL_FOR_FMIC; every other value
        // selects AHFA_BASE_URL.
        loadPrescriptions(session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hasVisit = getArguments().getBoolean("hasVisit", hasVisit);
            visitId = getArguments().getInt("visitId", visitId);
        }
        // Created before the adapter so that the adapter and this fragment hold the same list.
        prescriptions = new ArrayList<>();

        adapter = new MedicalPrescriptionAdapter(getBaseActivity(), prescriptions, this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void refresh() {

        // Each text change runs the adapter's filter on the new text and swaps the icon: empty
        // trimmed text shows the search icon and sets searchCleared, any other text shows the
        // cross and clears it.
        edtSearchBar.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                adapter.filter.filter(s);
                if (edtSearchBar.getStringTrimmed().equalsIgnoreCase("")) {
                    searchCleared = true;
                    imgSearch.setImageResource(R.drawable.icon_search_updated);

                } else {
                    searchCleared = false;
                    imgSearch.setImageResource(R.drawable.icon_cross);

                }


            }
        });


    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onIntObjectResult(int position, Object object) {
        // Only MedicalPrescriptionModel results are handled; the row's PatientVisitAdmissionID
        // becomes the request's visit id, and the server is chosen by the same MemberEntity test
        // as in onViewCreated.
        if (object instanceof MedicalPrescriptionModel) {
            MedicalPrescriptionModel model = (MedicalPrescriptionModel) object;

            MedicalPrescriptionImageModel imageModel = new MedicalPrescriptionImageModel();
            imageModel.setVisitID(model.getPatientVisitAdmissionID());
            session = PrefStore.getInstance(getContext());
            requestPrescriptionImage(imageModel, session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL);
        }
    }


    /**
     * Sends the member's MR number and optional visit id as a list request; on success the results
     * are parsed into MedicalPrescriptionModel objects and copied into the shared list.
     */
    public final void loadPrescriptions(BaseUrlType baseUrlType) {
        SearchModel model = new SearchModel();
        model.setMRNumber(getUser().getMRNumber());
        // With hasVisit true and visitId 42 the visit id sent is "42"; with hasVisit false it is
        // null whatever visitId holds.
        model.setVisitID(hasVisit ? String.valueOf(visitId) : null);
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType).callServiceForList(getBaseActivity().decrypt("dDp0oPY8G/z90zJOGptbI/8wp+7OIiZQP46o9wZpUY9XTlRbtTHWv1ZKroZYfTGo\n"), model.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onFailure() {
                emptyView.setText("No Prescription Found");
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                Type type = new TypeToken<ArrayList<MedicalPrescriptionModel>>() {
                }.getType();
                // The result is written back to JSON and parsed again with the target type,
                // turning the generic JsonObject list into typed models.
                ArrayList<MedicalPrescriptionModel> triageResponse = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), type);


                // Cleared and refilled in place so the adapter, which holds this same list, shows
                // the new rows after notifyDataSetChanged.
                prescriptions.clear();
                prescriptions.addAll(triageResponse);
                adapter.notifyDataSetChanged();

                // Search controls appear only when at least one prescription came back; an empty
                // result hides them and shows the same empty message as a failed request.
                if (prescriptions.size() > 0) {
                    imgSearch.setVisibility(View.VISIBLE);
                    edtSearchBar.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);

                } else {
                    imgSearch.setVisibility(View.GONE);
                    edtSearchBar.setVisibility(View.GONE);

                    emptyView.setText("No Prescription Found");
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Posts the visit id and passes the string response to savePdf; a failed request leaves the
     * screen unchanged.
     */
    public final void requestPrescriptionImage(MedicalPrescriptionImageModel model, BaseUrlType baseUrlType) {
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType).postForString(getBaseActivity().decrypt("zGNnk1E1nEtDEOiED4jPmkzSyvP5o9/rhYpblZHRzpjeiBQ79pBJqF4lQTsoyIup\n"), model.toString(), new ApiRequest.StringCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(WebResponse<String> response) {
                savePdf(response);


            }
        });
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("e-Prescriptions");
        titleBar.setActivity(getBaseActivity());

        titleBar.showUserInfo(session.getUserDetail(), getContext());


        titleBar.setActivity(getBaseActivity());


    }
}
