/*
 * Shows a list of medication records for the signed-in user in a RecyclerView, either for one
 * visit or as a general history. newInstance stores the visit mode and id in the arguments, and
 * onCreate reads them back and builds the adapter around one shared ArrayList. Unless isResumed is
 * set, onViewCreated attaches the adapter, picks a base URL from the stored "MemberEntity" value
 * and then takes one of two paths. It either calls fetchVisitMedicines directly, or it calls
 * checkPatientExistence, whose success sets isPatientExists and then calls fetchMedicines. Both
 * fetch callbacks refill the shared list in place and show the no-history message when the reply
 * is empty or the call fails.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.callback.IntObjectCallback;
import app.ui.base.BaseFragment;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.device.DeviceUtils;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.CurrentMedicationAdapter;
import edu.lormelia.family_hifazat.models.MedicationProfileModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PreviousMedicationFragment extends BaseFragment implements View.OnClickListener, IntObjectCallback {

    Unbinder unbinder;
    RecyclerView recyclerView;
    FloatingActionButton mFab;
    AnyTextView emptyView;
    private ArrayList<MedicationProfileModel> medications;
    private CurrentMedicationAdapter adapter;

    /**
     * Visit whose medicines fetchVisitMedicines asks for; it is sent as text through
     * String.valueOf, so 42 goes out as "42".
     */
    private int visitId;
    private boolean visitScoped;
    /**
     * Starts false and is changed only by a successful checkPatientExistence reply; fetchMedicines
     * sends whatever value it holds at that moment.
     */
    private boolean isPatientExists = false;

    /**
     * visitScoped decides which request onViewCreated sends, and visitId is only sent when
     * visitScoped is true. Both are set on the instance and kept in the arguments bundle, which
     * onCreate reads back.
     */
    public static PreviousMedicationFragment newInstance(boolean visitScoped, int visitId) {
        Bundle args = new Bundle();
        args.putBoolean("visitScoped", visitScoped);
        args.putInt("visitId", visitId);
        PreviousMedicationFragment fragment = new PreviousMedicationFragment();
        fragment.visitScoped = visitScoped;
        fragment.visitId = visitId;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the navigation drawer closed, and not openable by swipe, while this screen is shown.
     */
    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    /**
     * Gives the floating button its click action: each tap only shows the in-progress message and
     * opens no screen.
     */
    @Override
    public void refresh() {
        mFab.setOnClickListener(v -> {
            showInProgressMessage();
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before any request goes out, so a reply that fills the list
        // finds it already in place.
        setupRecyclerView();
        adapter.resumed = true;
        // When isResumed is set, no request goes out and the list kept since onCreate is shown as
        // it is.
        if (isResumed) {
            return;
        }
        if (visitScoped) {
            session = PrefStore.getInstance(getContext());
            // equalsIgnoreCase means a stored "FMIC" or "fmic" selects BASE_URL_FOR_FMIC, and any
            // other value selects AHFA_BASE_URL; the else branch makes the same choice.
            BaseUrlType url = session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
            fetchVisitMedicines(url);
        } else {
            session = PrefStore.getInstance(getContext());
            BaseUrlType url = session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
            checkPatientExistence(url);
        }
    }

    @Override
    public void onIntObjectResult(int requestCode, Object result) {
        if (result != null) {
            if (result instanceof MedicationProfileModel) {

            }
        }
    }

    /**
     * Asks for the MR number's medication history and sends along the isPatientExists flag, so it
     * is called from checkPatientExistence's success callback after that flag is set.
     */
    private void fetchMedicines(BaseUrlType url) {
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());
        searchModel.setIsPatientExists(isPatientExists);


        ApiRequest apiRequest = new ApiRequest(getBaseActivity(), getStoredValue(), url);
        apiRequest.callServiceForList(getBaseActivity().decrypt("MOp7WEqWCMd0vk1FXJ9JdPCv1Kh62dCY5IChNqJgEuCOfZwGnWWkCfg7nVy4ycf7gRP3LteXqYNV\n4O21vQmmBQ==\n"), searchModel.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> webResponse) {
                // The TypeToken keeps the generic element type that erasure would drop, so Gson
                // can build MedicationProfileModel objects; the reply's JsonObject list is first
                // written back to JSON text and then parsed as that type.
                Type listType = new TypeToken<ArrayList<MedicationProfileModel>>() {
                }.getType();

                String result = AppHelper.getGsonWithoutDateTimeAdapter().toJson(webResponse.result);
                ArrayList<MedicationProfileModel> medicationsApi = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(result, listType);

                // Clearing and refilling keeps the ArrayList instance handed to the adapter in
                // onCreate instead of replacing it; an empty reply leaves the list empty and leads
                // to the message below.
                medications.clear();
                medications.addAll(medicationsApi);
                adapter.notifyDataSetChanged();

                if (medications.size() > 0) {
                    // setupRecyclerView runs again here, giving the RecyclerView a fresh
                    // LinearLayoutManager and the same adapter before the empty view is hidden.
                    setupRecyclerView();
                    emptyView.setVisibility(View.GONE);
                } else {
                    PreviousMedicationFragment.this.showEmptyMessage(DeviceUtils.noMedicationHistoryMessage);
                }
            }

            @Override
            public void onFailure() {
                PreviousMedicationFragment.this.showEmptyMessage(DeviceUtils.noMedicationHistoryMessage);
            }
        });
    }

    private void showEmptyMessage(String message) {
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * getBoolean and getInt fall back to the current field values, so a bundle without these keys
     * keeps what newInstance set; reading the bundle matters when the system recreates the
     * fragment through its no-argument constructor, because only the arguments survive that.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitScoped = getArguments().getBoolean("visitScoped", visitScoped);
            visitId = getArguments().getInt("visitId", visitId);
        }
        // The list and adapter are created once per fragment instance rather than per view, and
        // the adapter is given this list as its data.
        medications = new ArrayList<>();
        adapter = new CurrentMedicationAdapter(getBaseActivity(), medications, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills recyclerView, mFab and emptyView through
        // PreviousMedicationFragment_ViewBinding and returns the Unbinder that onDestroyView uses
        // to clear them.
        unbinder = ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // Clears what the previous screen put on the bar before adding this screen's title,
        // buttons and the user info read from session.
        titleBar.resetViews();
        titleBar.setTitle("Medicines");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Asks for the medicines of visit visitId under the user's MR number; unlike fetchMedicines it
     * needs no prior patient check and sends no isPatientExists flag.
     */
    private void fetchVisitMedicines(BaseUrlType url) {
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());
        searchModel.setVisitID(String.valueOf(visitId));

        ApiRequest apiRequest = new ApiRequest(getBaseActivity(), getStoredValue(), url);
        apiRequest.callServiceForList(getBaseActivity().decrypt("MOp7WEqWCMd0vk1FXJ9JdN3Bq6zwK7+wEgfaFBlstOWV3N73OvqCGnmrxlDlzfCJ\n"), searchModel.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> webResponse) {
                Type listType = new TypeToken<ArrayList<MedicationProfileModel>>() {
                }.getType();

                String result = AppHelper.getGsonWithoutDateTimeAdapter().toJson(webResponse.result);
                ArrayList<MedicationProfileModel> medicationsApi = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(result, listType);

                medications.clear();
                medications.addAll(medicationsApi);
                adapter.notifyDataSetChanged();

                if (medications.size() > 0) {
                    setupRecyclerView();
                    emptyView.setVisibility(View.GONE);
                } else {
                    PreviousMedicationFragment.this.showEmptyMessage(DeviceUtils.noMedicationHistoryMessage);
                }
            }

            @Override
            public void onFailure() {
                PreviousMedicationFragment.this.showEmptyMessage(DeviceUtils.noMedicationHistoryMessage);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling unbind a second time without a new bind throws, as
        // the binding class shows.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Reads the reply's "IsPatientExists" field as text, and only "true" in any letter case sets
     * the flag, so "True" gives true while "false" or "1" gives false. Only after that does it
     * pick the base URL again and call fetchMedicines, which is what orders the two requests.
     */
    private void checkPatientExistence(BaseUrlType url) {

        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());

        ApiRequest apiRequest = new ApiRequest(getBaseActivity(), getStoredValue(), url);
        apiRequest.callServiceForObject(getBaseActivity().decrypt("8fVkml+RDPJsjALaPK1D00TtEyxfLdH15cOYXaDStZs=\n"), searchModel.toString(), new ApiRequest.ApiCallback2() {
            @Override
            public void onSuccess(WebResponse<JsonObject> webResponse) {
                String result = webResponse.result.get("IsPatientExists").getAsString();
                isPatientExists = result.equalsIgnoreCase("true");

                session = PrefStore.getInstance(getContext());
                BaseUrlType url = session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
                fetchMedicines(url);
            }

            @Override
            public void onFailure() {

            }
        });
    }
}
