package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.adapters.recyleradapters.HPStatusTrialAdapter;
import edu.lormelia.family_hifazat.models.HPStatusTrailModel;

import java.util.ArrayList;

/**
 * Lists the status trail of one sample collection request, oldest first.
 */
public class HPStatusTrialDialogFragment extends HPListDialogFragment<HPStatusTrailModel> {

    /**
     * Sets only the title and an empty argument bundle; the trail list comes from setTrails.
     */
    public static HPStatusTrialDialogFragment newInstance(String title) {
        HPStatusTrialDialogFragment fragment = new HPStatusTrialDialogFragment();
        fragment.title = title;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Must be called before the dialog is shown, because createAdapter reads items only when the
     * view is built. The caller's list is stored as given.
     */
    public void setTrails(ArrayList<HPStatusTrailModel> items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return new HPStatusTrialAdapter(getActivity(), items, null);
    }
}
