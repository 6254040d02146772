package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.net.ApiRequest;
import app.prefs.PrefStore;
import app.ui.base.BaseFragment;
import app.util.AppHelper;

import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.RadiologyModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * The report of one radiology exam, given as the exam's JSON; Download saves the report as a
 * PDF.
 */
public class RadiologyDescriptionFragment extends BaseFragment {

    public Unbinder unbinder;
    public AnyTextView txtExamName;
    public AnyTextView txtExamDate;
    public AnyTextView txtDescription;
    public AnyTextView btnDownload;
    public RadiologyModel exam;

    public static RadiologyDescriptionFragment newInstance(String examJson) {
        RadiologyDescriptionFragment fragment = new RadiologyDescriptionFragment();
        fragment.exam = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(examJson, RadiologyModel.class);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_radiology_description;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Radiology Report");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(PrefStore.getInstance(getContext()).getUserDetail(), getContext());
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtExamName.setText(exam.getExamName());
        txtExamDate.setText(exam.getExamDate());
        txtDescription.setText(exam.getExamDescription());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked() {
        BaseUrlType baseUrlType = PrefStore.getInstance(getContext()).getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType).postForString("RadiologyManager.GetRadiologyReport", exam.toString(), new ApiRequest.StringCallback() {
            @Override
            public void onSuccess(WebResponse<String> response) {
                savePdf(response);
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
