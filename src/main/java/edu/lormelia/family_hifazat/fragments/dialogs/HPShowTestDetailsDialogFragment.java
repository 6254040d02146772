/*
 * newInstance sets the title and an empty argument bundle. setTests supplies the tests, which
 * createAdapter wraps in an HPRquestedTestLIstShownAdapter when the view is built.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.adapters.recyleradapters.HPRquestedTestLIstShownAdapter;
import edu.lormelia.family_hifazat.models.HPSelectedTestsListModel;

import java.util.ArrayList;

/**
 * Lists the tests of one sample collection request.
 */
public class HPShowTestDetailsDialogFragment extends HPListDialogFragment<HPSelectedTestsListModel> {

    public static HPShowTestDetailsDialogFragment newInstance(String title) {
        HPShowTestDetailsDialogFragment fragment = new HPShowTestDetailsDialogFragment();
        fragment.title = title;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Must be called before the dialog is shown, because createAdapter reads items only during
     * view creation. The caller's list is stored as given.
     */
    public void setTests(ArrayList<HPSelectedTestsListModel> items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new HPRquestedTestLIstShownAdapter(getActivity(), items, null);
    }
}
