/*
 * Lists the imaging studies of one radiology exam and opens a tapped study in PacsActivity.
 * onViewCreated restores the exam when needed and connects studyList to the adapter, with this
 * fragment as its click callback. It then shows a progress HUD and asks the main base URL for the
 * viewer token, passing the fragment and the exam to PacsUrlCallback. loadImages asks the PACS
 * viewer URL for the exam's studies with ApiRequest.authToken and hands the reply to
 * PacsListCallback, and onStudiesLoaded scrolls the list back to its top.
 */
package edu.lormelia.family_hifazat.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;
import app.callbacks.PacsListCallback;
import app.callbacks.PacsUrlCallback;
import app.net.ApiRequest;
import app.prefs.PrefStore;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;

import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.PacsActivity;
import edu.lormelia.family_hifazat.adapters.recyleradapters.PacsDescriptionAdapter;
import edu.lormelia.family_hifazat.models.PacsDescriptionModel;
import edu.lormelia.family_hifazat.models.RadiologyModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import shared.widgets.progress.ProgressHud;

import java.util.ArrayList;

/**
 * The imaging studies of one radiology exam: the viewer's token first, then the studies; a study
 * opens in the image viewer.
 */
public class PacsFragment extends BoundFragment implements IntObjectCallback {

    public RecyclerView recyclerView;
    public AnyTextView emptyView;
    public ProgressHud progressDialog;
    /**
     * Created empty with the fragment; onViewCreated gives this same instance to the adapter.
     */
    public ArrayList<PacsDescriptionModel> studyList = new ArrayList<>();
    public PacsDescriptionAdapter adapter;
    public RadiologyModel exam;

    public static PacsFragment newInstance(RadiologyModel exam) {
        PacsFragment fragment = new PacsFragment();
        fragment.exam = exam;
        Bundle args = new Bundle();
        // The exam is kept as its toString() text under examJson; onViewCreated parses it back
        // with Gson when the exam field is null.
        args.putString("examJson", exam.toString());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks the image server for the exam's studies with the viewer's token.
     */
    public static void loadImages(PacsFragment fragment, RadiologyModel exam) {
        // This call uses the static ApiRequest.authToken and the PACS viewer base URL, whereas the
        // token request in onViewCreated uses getStoredValue() and the main base URL; both send
        // the exam's string form.
        new ApiRequest(fragment.getBaseActivity(), ApiRequest.authToken, BaseUrlType.PACS_VIEWER, false)
                .callServiceForObject("PacsManager.GetStudies", exam.toString(), new PacsListCallback(fragment));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Images");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(PrefStore.getInstance(getContext()).getUserDetail(), getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (exam == null) {
            exam = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("examJson"), RadiologyModel.class);
        }
        adapter = new PacsDescriptionAdapter(getBaseActivity(), studyList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(adapter);
        // The HUD is shown before the token request is sent and stays referenced by
        // progressDialog.
        progressDialog = DialogUtils2.createProgressHud(getContext());
        progressDialog.show();
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, false)
                .requestUrl("PacsManager.GetViewerToken", exam.toString(), new PacsUrlCallback(this, exam));
    }

    public void onStudiesLoaded() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onIntObjectResult(int position, Object study) {
        Intent intent = new Intent(getContext(), PacsActivity.class);
        intent.putExtra(PacsActivity.STUDY, study.toString());
        startActivity(intent);
    }
}
