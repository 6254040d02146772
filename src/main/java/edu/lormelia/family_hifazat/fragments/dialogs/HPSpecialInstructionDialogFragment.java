/*
 * Uses the shared message dialog with the chosen test's user notes as its text. Cancel is hidden
 * after super has built the view, so only OK remains; OK closes the dialog and calls any click
 * listener.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.HPLabTestsListModel;

/**
 * Shows the special instructions of the test just chosen: the sample collection message with OK
 * alone.
 */
public class HPSpecialInstructionDialogFragment extends HPMessageDialogFragment {
    /**
     * Must be set before the dialog is shown, because getMessage calls getUsernotes on it while
     * the view is built.
     */
    public HPLabTestsListModel testModel;

    @Override
    public String getTitle() {
        return "Special Instructions";
    }

    @Override
    public String getMessage() {
        return testModel.getUsernotes();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super has made Cancel visible, so this GONE is the state that stays.
        view.findViewById(R.id.txtCancel).setVisibility(View.GONE);
        return view;
    }
}
