/*
 * Shows microbiology query results as a list. newInstance stores the results, title and procedure
 * description in fields. onCreate builds an empty banner list and an adapter over that same list.
 * onViewCreated fills the list from the results and tells the adapter to redraw. The title bar
 * shows the stored title with back, home and user info, and the navigation drawer stays locked
 * closed.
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

import app.callback.IntObjectCallback;
import app.ui.base.BaseFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalLabQeuryResultAdapter;
import edu.lormelia.family_hifazat.models.BannerModel;
import edu.lormelia.family_hifazat.models.LstMicSpecQueryResult;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ClinicalLaboratoryMICQueryFragment extends BaseFragment implements IntObjectCallback {
    public AnyTextView txtProcedureDesc;
    public RecyclerView recyclerView;
    public Unbinder unbinder;
    public List<LstMicSpecQueryResult> results;
    public ArrayList<BannerModel> bannerList;
    public ClinicalLabQeuryResultAdapter resultAdapter;
    public String titleStr, procedureDescStr;

    public ClinicalLaboratoryMICQueryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recyclerView.setAdapter(resultAdapter);

        // The first result's paratype is appended in parentheses. For example, a description
        // "Culture" with a first paratype "Aerobic" shows "Culture (Aerobic)". With null or empty
        // results the description is shown unchanged.
        String descText = procedureDescStr;
        if (results != null && !results.isEmpty()) {
            descText = procedureDescStr.concat(" (" + results.get(0).getParatype() + ")");
        }
        txtProcedureDesc.setText(descText);
        // The adapter holds this same list instance from onCreate, so the list is refilled in
        // place rather than replaced. Clearing matters because onViewCreated runs again each time
        // the view is recreated while onCreate does not, and without it the rows would be appended
        // again.
        bannerList.clear();
        if (results != null) {
            for (LstMicSpecQueryResult microResult : results) {
                // Each result becomes one row pairing its query string with its query result, kept
                // in the order of the results list.
                bannerList.add(new
                        BannerModel(microResult.getQUERYSTRING(), microResult.getQUERYRESULT()));
            }
        }
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View v) {

    }

    public static ClinicalLaboratoryMICQueryFragment newInstance(List<LstMicSpecQueryResult> data, String title, String procedureDesc) {
        Bundle args = new Bundle();
        ClinicalLaboratoryMICQueryFragment fragment = new ClinicalLaboratoryMICQueryFragment();
        fragment.results = data;
        fragment.titleStr = title;
        fragment.procedureDescStr = procedureDesc;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_mic_query_result;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle(titleStr);
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and adapter are created once per fragment instance, before any view exists, so
        // they outlive view recreation.
        bannerList = new ArrayList<>();
        resultAdapter = new ClinicalLabQeuryResultAdapter(getBaseActivity(), bannerList, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        // Binding here fills txtProcedureDesc and recyclerView before onViewCreated uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields once the view is gone. It pairs with the bind in
        // onCreateView, since a second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public void onIntObjectResult(int id, Object object) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
