/*
 * Lists the files found in the patient's documents folder and opens the tapped one. onViewCreated
 * reads the folder afresh each time the view is built and fills the documents list. It then hands
 * that same list to a MyDocumentsAdapter. The adapter reports taps back through onIntObjectResult,
 * which opens the file with AppHelper.openFile.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;
import app.device.DeviceUtils;
import app.prefs.PrefStore;
import app.util.AppHelper;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.MyDocumentsAdapter;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The reports saved for the patient (the patient's documents folder); a tap opens one.
 */
public class MyDocumentsFragment extends BoundFragment implements IntObjectCallback {

    public AnyTextView emptyView;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled rather than
     * replaced.
     */
    public ArrayList<File> documents = new ArrayList<>();

    public static MyDocumentsFragment newInstance() {
        MyDocumentsFragment fragment = new MyDocumentsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("My Documents");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(PrefStore.getInstance(getContext()).getUserDetail(), getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing first keeps files from appearing twice when the view is rebuilt.
        documents.clear();
        File[] files = new File(DeviceUtils.getPatientDocsPath(getContext())).listFiles();
        // listFiles returns null when the path is not a readable directory. That case leaves the
        // list empty and shows the empty view.
        if (files != null) {
            // Entries keep whatever order listFiles returns; no sorting is applied.
            documents.addAll(Arrays.asList(files));
        }
        RecyclerView recyclerView = view.findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(new MyDocumentsAdapter(getBaseActivity(), documents, this));
        emptyView.setText("No Documents Found");
        emptyView.setVisibility(documents.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onIntObjectResult(int position, Object document) {
        // The adapter passes the item back as an Object. The cast holds because documents only
        // ever receives File entries.
        AppHelper.openFile(getContext(), (File) document);
    }
}
