/*
 * Shows one radiology exam's name, date and description, and downloads the exam's report as a PDF.
 * The exam arrives as JSON. newInstance parses it into the exam field and also keeps the raw JSON
 * in the arguments. If the field is empty, onViewCreated parses that JSON again before filling the
 * three text views. onViewClicked posts the exam to the report service picked by MemberEntity and
 * passes the returned string to the inherited savePdf.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.net.ApiRequest;
import app.prefs.PrefStore;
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
public class RadiologyDescriptionFragment extends BoundFragment {

    public AnyTextView txtExamName;
    public AnyTextView txtExamDate;
    public AnyTextView txtDescription;
    public AnyTextView btnDownload;
    public RadiologyModel exam;

    public static RadiologyDescriptionFragment newInstance(String examJson) {
        RadiologyDescriptionFragment fragment = new RadiologyDescriptionFragment();
        // Parsed here for immediate use. The same string is also stored in the arguments below as
        // a fallback.
        fragment.exam = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(examJson, RadiologyModel.class);
        Bundle args = new Bundle();
        args.putString("examJson", examJson);
        fragment.setArguments(args);
        return fragment;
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null exam means the fragment was rebuilt from its arguments without newInstance
        // setting the field, so the JSON is parsed again.
        if (exam == null) {
            exam = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("examJson"), RadiologyModel.class);
        }
        txtExamName.setText(exam.getExamName());
        txtExamDate.setText(exam.getExamDate());
        txtDescription.setText(exam.getExamDescription());
    }

    public void onViewClicked() {
        // FMIC, in any letter case, selects BASE_URL_FOR_FMIC; any other value selects
        // AHFA_BASE_URL. This is the same rule the other record screens use.
        BaseUrlType baseUrlType = PrefStore.getInstance(getContext()).getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
        // The exam's toString is sent as the body of the report request.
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
