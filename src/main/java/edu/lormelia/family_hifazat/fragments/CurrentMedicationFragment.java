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
import app.util.anim.DialogUtils2;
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

/**
 * Displays Current Medication User On Record
 *
 */
public class CurrentMedicationFragment extends BaseFragment implements View.OnClickListener, IntObjectCallback {
    public boolean isVisitMode;
    public boolean isPatientExists = false;
    public int visitId;
    // Auxillary
    public ArrayList<MedicationProfileModel> medications;
    public CurrentMedicationAdapter adapter;
    public Unbinder unbinder;

    // Views
    public RecyclerView recyclerView;
    public FloatingActionButton mFab;
    public AnyTextView emptyView;

    public static CurrentMedicationFragment newInstance(boolean isVisitMode, int visitId) {
        Bundle args = new Bundle();
        CurrentMedicationFragment fragment = new CurrentMedicationFragment();
        fragment.isVisitMode = isVisitMode;
        fragment.visitId = visitId;
        args.putBoolean("isVisitMode", isVisitMode);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    public CurrentMedicationFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Medicines");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);

        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);

        recyclerView.setAdapter(adapter);

        if (isVisitMode) {
            session = PrefStore.getInstance(getContext());
            BaseUrlType baseUrl = session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
            loadMedications(baseUrl);
        } else {
            session = PrefStore.getInstance(getContext());
            BaseUrlType baseUrl = session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
            checkPatientExists(baseUrl);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isVisitMode = args.getBoolean("isVisitMode", isVisitMode);
            visitId = args.getInt("visitId", visitId);
        }
        medications = new ArrayList<>();
        adapter = new CurrentMedicationAdapter(getBaseActivity(), medications, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBaseActivity().addFragment(AddUpdateMedicationFragment.newInstance(true, null), false);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onIntObjectResult(int position, Object result) {
        getBaseActivity().addFragment(AddUpdateMedicationFragment.newInstance(false, (MedicationProfileModel) result), false);

    }

    public final void loadMedications(BaseUrlType baseUrl) {
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());
        searchModel.setVisitID(String.valueOf(visitId));

        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl)
                .callServiceForList(getBaseActivity().
                                decrypt(""),
                        searchModel.toString(), new ApiRequest.ApiCallback() {
                            @Override
                            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                                Type type = new TypeToken<ArrayList<MedicationProfileModel>>() {
                                }.getType();
                                ArrayList<MedicationProfileModel> medicationProfileModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), type);
                                if (medicationProfileModel.size() > 0) {
                                    if (medicationProfileModel.get(0).getMedicineexceedlimit()) {
                                        mFab.setEnabled(false);
                                        DialogUtils2.showToast(getContext(), "Medication Limit Exceed.");
                                    } else
                                        mFab.setEnabled(true);
                                } else {
                                    showEmptyMessage(CurrentMedicationFragment.this, DeviceUtils.noCurrentMedicationMessage);
                                }
                                medications.clear();
                                medications.addAll(medicationProfileModel);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure() {
                                showEmptyMessage(CurrentMedicationFragment.this, DeviceUtils.noCurrentMedicationMessage);
                            }
                        });
    }

    public static void showEmptyMessage(CurrentMedicationFragment currentMedicationFragment, String message) {
        currentMedicationFragment.emptyView.setVisibility(View.VISIBLE);
        currentMedicationFragment.emptyView.setText(message);
        if (((MedicationTabLayout) currentMedicationFragment.getParentFragment()) != null)
            ((MedicationTabLayout) currentMedicationFragment.getParentFragment()).viewpager.setCurrentItem(1, true);
    }

    public final void checkPatientExists(BaseUrlType baseUrl) {
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());

        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl)
                .callServiceForObject(getBaseActivity().
                                decrypt(""),
                        searchModel.toString(), new ApiRequest.ApiCallback2() {
                            @Override
                            public void onFailure() {
                            }

                            @Override
                            public void onSuccess(WebResponse<JsonObject> response) {
                                String exists = response.result.get("IsPatientExists").getAsString();
                                isPatientExists = exists.equalsIgnoreCase("true");
                                String visitId = null;
                                if (isPatientExists) {
                                    mFab.setVisibility(View.GONE);
                                    visitId = response.result.get("VisitID").getAsString();
                                } else {
                                    mFab.setVisibility(View.VISIBLE);
                                }
                                loadMedicationsForVisit(visitId);
                            }
                        });
    }

    public final void loadMedicationsForVisit(String currentVisitId) {
        SearchModel searchModel = new SearchModel();
        searchModel.setIsPatientExists(isPatientExists);
        searchModel.setMRNumber(getUser().getMRNumber());
        if (isPatientExists)
            searchModel.setVisitID(currentVisitId);

        BaseUrlType baseUrl = BaseUrlType.AHFA_BASE_URL;

        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl)
                .callServiceForList(getBaseActivity().
                                decrypt(""),
                        searchModel.toString(), new ApiRequest.ApiCallback() {
                            @Override
                            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
                                Type type = new TypeToken<ArrayList<MedicationProfileModel>>() {
                                }.getType();
                                ArrayList<MedicationProfileModel> medicationProfileModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), type);
                                if (medicationProfileModel.size() > 0)
                                    if (medicationProfileModel.get(0).getMedicineexceedlimit()) {
                                        mFab.setEnabled(false);
                                        DialogUtils2.showToast(getContext(), "Medication Limit Exceed.");
                                    } else
                                        mFab.setEnabled(true);
                                else
                                    showEmptyMessage(CurrentMedicationFragment.this, DeviceUtils.noCurrentMedicationMessage);
                                medications.clear();
                                medications.addAll(medicationProfileModel);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure() {
                                showEmptyMessage(CurrentMedicationFragment.this, DeviceUtils.noCurrentMedicationMessage);
                            }
                        });
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }
}
