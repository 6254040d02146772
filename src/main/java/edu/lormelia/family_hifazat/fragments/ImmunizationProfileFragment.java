/*
 * Shows the signed-in user's vaccine records in a list and opens AddUpdateVaccineFragment to add
 * or edit one. After the view is created, a progress HUD is shown and checkImmunizationRecord asks
 * the server whether any record exists; loadImmunizationRecords runs only when one does. The
 * fetched rows replace the contents of immunizationList, the list the adapter was given in
 * onCreate. spinnerItems is rebuilt from their descriptions, so the fab and row taps can both hand
 * those items to the form. Every failure or empty branch dismisses the HUD and shows the empty
 * message.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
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

import app.callback.IntObjectCallback;
import app.device.DeviceUtils;
import e.a.a.enums.BaseUrlType;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.util.AppHelper;
import shared.widgets.progress.ProgressHud;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.ImmunizationAdapter;
import edu.lormelia.family_hifazat.models.ImmunizationModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ImmunizationProfileFragment extends BaseFragment implements View.OnClickListener, IntObjectCallback {
    /**
     * When true, loadImmunizationRecords limits the request to visitId; when false, the visit
     * filter is sent as null.
     */
    public boolean filterByVisit;
    public int visitId;
    public FloatingActionButton mFab;
    public AnyTextView emptyView;
    public RecyclerView recyclerView;
    /**
     * Created in onCreate with immunizationList; loadImmunizationRecords changes that list in
     * place and then calls notifyDataSetChanged.
     */
    public ImmunizationAdapter adapter;
    public ProgressHud progressHelper;
    public ArrayList<ImmunizationModel> immunizationList;
    /**
     * Holds one SpinnerModel per loaded record, in list order. It stays empty until a list load
     * succeeds.
     */
    public ArrayList<SpinnerModel> spinnerItems = new ArrayList<>();
    public Unbinder unbinder;

    /**
     * filterByVisit and visitId are kept in fields and also stored in the Bundle passed to
     * setArguments.
     */
    public static ImmunizationProfileFragment newInstance(boolean filterByVisit, int visitId) {
        Bundle args = new Bundle();
        ImmunizationProfileFragment fragment = new ImmunizationProfileFragment();
        fragment.filterByVisit = filterByVisit;
        fragment.visitId = visitId;
        args.putBoolean("filterByVisit", filterByVisit);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are passed as defaults, so a missing key keeps what newInstance set. A
        // fragment recreated by the system, with its fields back at false and 0, gets its filter
        // back from the Bundle.
        Bundle args = getArguments();
        if (args != null) {
            filterByVisit = args.getBoolean("filterByVisit", filterByVisit);
            visitId = args.getInt("visitId", visitId);
        }

        // The list and adapter exist before any view is created, so setupRecyclerView can attach
        // the adapter in onViewCreated.
        immunizationList = new ArrayList<>();
        adapter = new ImmunizationAdapter(getBaseActivity(), immunizationList, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void refresh() {
        // Opens the add form with the current spinnerItems. checkImmunizationRecord shows mFab only
        // when records are found.
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBaseActivity().addFragment(AddUpdateVaccineFragment.newInstance(true, null, spinnerItems), false);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The HUD must exist before any request starts, because each callback path calls dismiss
        // on it.
        progressHelper = DialogUtils2.createProgressHud(getContext());
        setupRecyclerView();
        if (!getBaseActivity().isFinishing()) {
            progressHelper.show();
        }
        session = PrefStore.getInstance(getContext());
        // The existence check goes to the base URL chosen here. That is the default URL, or the
        // alternative when the session's MemberEntity equals the compared literal, ignoring case.
        BaseUrlType baseUrl = BaseUrlType.AHFA_BASE_URL;
        if (session.getString("MemberEntity").equalsIgnoreCase("FMIC"))
            baseUrl = BaseUrlType.BASE_URL_FOR_FMIC;
        checkImmunizationRecord(baseUrl);
    }

    public final void setupRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(
                getBaseActivity());
        // A vertical linear layout manager is set. Change animations are then turned off so rows
        // do not cross-fade when notifyDataSetChanged redraws them; the cast relies on the default
        // item animator being installed.
        recyclerView.setLayoutManager(mLayoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recyclerView.setAdapter(adapter);
    }

    public final void loadImmunizationRecords() {
        SearchModel searchModel = new SearchModel();
        // The request always carries the user's MR number. The visit id is added only when
        // filterByVisit is set; for example, visitId 42 becomes the string "42".
        searchModel.setMRNumber(getUser().getMRNumber());
        if (filterByVisit) {
            searchModel.setVisitID(String.valueOf(visitId));
        } else {
            searchModel.setVisitID(null);
        }

        // This request uses the default base URL and expects a list in the response result.
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, false)
                .callServiceForList(getBaseActivity().decrypt("MOp7WEqWCMd0vk1FXJ9JdJBPSyL8OKRFbBGQEYQubiA=\n"),
                        searchModel.toString(), new ApiRequest.ApiCallback() {
                            @Override
                            public void onFailure() {
                                progressHelper.dismiss();
                                setEmptyMessage(ImmunizationProfileFragment.this,
                                        DeviceUtils.noVaccinationRecordMessage);
                            }

                            @Override
                            public void onSuccess(WebResponse<ArrayList<JsonObject>> webResponse) {
                                // Generic types are erased at runtime, so a TypeToken carries the
                                // element type. The result is written back to JSON and read again
                                // as ImmunizationModel objects; for example, three JSON rows
                                // become three models in the same order.
                                Type type = new TypeToken<ArrayList<ImmunizationModel>>() {
                                }.getType();
                                ArrayList<ImmunizationModel> models = AppHelper.getGsonWithoutDateTimeAdapter()
                                        .fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(webResponse.result), type);

                                // Clearing first means a reload replaces the old rows instead of
                                // appending to them.
                                immunizationList.clear();
                                immunizationList.addAll(models);
                                adapter.notifyDataSetChanged();

                                // Rebuilt together with the list, so a later tap on the fab or a
                                // row hands over the descriptions of the rows now shown; three
                                // records give three items.
                                spinnerItems.clear();
                                for (ImmunizationModel im : immunizationList) {
                                    spinnerItems.add(new SpinnerModel(im.getDescription()));
                                }

                                // With rows present, the empty view is hidden and the layout
                                // manager and adapter are applied again. With none, the empty
                                // message is shown.
                                if (immunizationList.size() > 0) {
                                    setupRecyclerView();
                                    emptyView.setVisibility(View.GONE);
                                } else {
                                    setEmptyMessage(ImmunizationProfileFragment.this,
                                            DeviceUtils.noVaccinationRecordMessage);
                                }
                                // Dismissed last, after either branch, so the HUD stays up through
                                // the list update.
                                progressHelper.dismiss();
                            }
                        });
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Vaccines");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showSideMenu(getBaseActivity());
    }

    @Override
    public void onIntObjectResult(int position, Object object) {
        // Only ImmunizationModel payloads open the form. They pass false and the tapped model,
        // whereas the fab passes true and no model. Any other object is ignored.
        if (object instanceof ImmunizationModel) {
            ImmunizationModel model = (ImmunizationModel) object;
            getBaseActivity().addFragment(AddUpdateVaccineFragment.newInstance(false, model, spinnerItems), false);
        }
    }

    /**
     * Makes emptyView visible and sets its text. It does not hide the list.
     */
    public static void setEmptyMessage(ImmunizationProfileFragment fragment, String immunizationProfileEmptyRecord) {
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.emptyView.setText(immunizationProfileEmptyRecord);
    }

    public final void checkImmunizationRecord(BaseUrlType baseUrl) {
        SearchModel searchModel = new SearchModel();
        // The visit id is always null here, so the check covers all of the user's records even
        // when filterByVisit is set.
        searchModel.setMRNumber(getUser().getMRNumber());
        searchModel.setVisitID(null);

        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl, false)
                .callServiceForObject(getBaseActivity().decrypt("MOp7WEqWCMd0vk1FXJ9JdOxcWN5Ex1biQt0aM0693btYnCJNkcIib33TDB5xPvSF\n")
                        , searchModel.toString(), new ApiRequest.ApiCallback2() {
                            @Override
                            public void onFailure() {
                                // On failure, the fab is hidden and the HUD is dismissed here,
                                // because loadImmunizationRecords will not run to dismiss it.
                                mFab.setVisibility(View.GONE);
                                setEmptyMessage(ImmunizationProfileFragment.this,
                                        DeviceUtils.noVaccinationRecordMessage);
                                progressHelper.dismiss();
                            }

                            @Override
                            public void onSuccess(WebResponse<JsonObject> webResponse) {
                                ImmunizationModel model =
                                        AppHelper.getGsonWithoutDateTimeAdapter().fromJson
                                                (AppHelper.getGsonWithoutDateTimeAdapter().toJson(webResponse.result), ImmunizationModel.class);

                                // The server's flag decides the flow. True starts the list load,
                                // which keeps the HUD up until it finishes. False ends here with
                                // the HUD dismissed and the empty message shown.
                                boolean isRecordFound = model.isImmunizationRecordFound();

                                if (isRecordFound) {
                                    mFab.setVisibility(View.VISIBLE);
                                    loadImmunizationRecords();
                                } else {
                                    progressHelper.dismiss();
                                    mFab.setVisibility(View.GONE);
                                    setEmptyMessage(ImmunizationProfileFragment.this,
                                            DeviceUtils.noVaccinationRecordMessage);
                                }
                            }
                        });
    }
}
