package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import edu.lormelia.family_hifazat.adapters.recyleradapters.DischargeSummaryAdapter;
import edu.lormelia.family_hifazat.models.DischargeSummaryModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Displays list of Discharge Summaries
 * User may view any summare details
 */

public class DischargeSummaryFragment extends BaseFragment implements View.OnClickListener, IntObjectCallback {


    public boolean isVisitMode;
    public int visitId;
    // Auxillary
    public ArrayList<DischargeSummaryModel> summaries;
    public DischargeSummaryAdapter adapter;
    public Unbinder unbinder;

    // Views
    public RecyclerView recylerViewDischageSummary;
    public FloatingActionButton fab;
    public AnyTextView emptyView;
    public LinearLayout contParentLayout;
    public RelativeLayout contParent;
    public AnyEditTextView edtSearchBar;
    public LinearLayout glucoTabs;
    public ImageView imgSearch;
    public AnyTextView txtFasting;
    public AnyTextView txtRandom;




    public DischargeSummaryFragment() {
    }

    public static DischargeSummaryFragment newInstance(boolean isVisitMode, int visitId) {
        Bundle args = new Bundle();
        DischargeSummaryFragment fragment = new DischargeSummaryFragment();
        fragment.isVisitMode = isVisitMode;
        fragment.visitId = visitId;
        args.putBoolean("isVisitMode", isVisitMode);
        args.putInt("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Discharge Summary");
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
        recylerViewDischageSummary.setLayoutManager(layoutManager);

        ((DefaultItemAnimator) recylerViewDischageSummary.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);

        recylerViewDischageSummary.setAdapter(adapter);
        if (!isResumed) {
            session = PrefStore.getInstance(getContext());
            BaseUrlType baseUrl = session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
            loadDischargeSummaries(baseUrl);
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isVisitMode = getArguments().getBoolean("isVisitMode", isVisitMode);
            visitId = getArguments().getInt("visitId", visitId);
        }
        summaries = new ArrayList<>();
        adapter = new DischargeSummaryAdapter(getBaseActivity(), summaries, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void refresh() {


    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onIntObjectResult(int position, Object result) {
        if (result instanceof DischargeSummaryModel) {
            DischargeSummaryModel summary = (DischargeSummaryModel) result;
            session = PrefStore.getInstance(getContext());
            BaseUrlType baseUrl = session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
            loadSummaryDetail(summary,baseUrl);
        }
    }

    public final void loadDischargeSummaries(BaseUrlType baseUrl) {
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());
        searchModel.setVisitID(isVisitMode ? String.valueOf(visitId) : null);

        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrl)
                .callServiceForList(getBaseActivity().
                                decrypt("dDp0oPY8G/z90zJOGptbI/WW9roz5Dllaucmb3w33PnzxHIxsk6dJvt584EpeROc\n"),
                        searchModel.toString(), new ApiRequest.ApiCallback() {
                            @Override
                            public void onFailure() {
                                if (emptyView == null) {
                                    return;
                                }
                                emptyView.setText(DeviceUtils.noDischargeSummaryMessage);
                                emptyView.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {

                                Type type = new TypeToken<ArrayList<DischargeSummaryModel>>() {
                                }.getType();
                                ArrayList<DischargeSummaryModel> dischargeSummaryModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), type);
                                summaries.clear();
                                summaries.addAll(dischargeSummaryModel);
                                adapter.notifyDataSetChanged();
                                if (emptyView == null) {
                                    return;
                                }
                                if (summaries.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                } else {
                                    emptyView.setText(DeviceUtils.noDischargeSummaryMessage);
                                    emptyView.setVisibility(View.VISIBLE);

                                }
                            }
                        });
    }

    public final void loadSummaryDetail(DischargeSummaryModel summary, BaseUrlType baseUrl) {

        new ApiRequest(getBaseActivity(), getStoredValue(),baseUrl)
                .postForString(getBaseActivity().
                                decrypt("hTgOdBVVW+J6ZXrmcC4wMyIgD8J2c8PH5zANbBOjMgE=\n"),
                        summary.toString(), new ApiRequest.StringCallback() {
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
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }
}
