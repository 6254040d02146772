package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.models.HPLabTestsListModel;

/**
 * Shows the special instructions of the test just chosen.
 */
public class HPSpecialInstructionDialogFragment extends DialogFragment {
    public HPLabTestsListModel testModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hp_message, container);
        ((AnyTextView) view.findViewById(R.id.txtTitle)).setText("Special Instructions");
        ((AnyTextView) view.findViewById(R.id.txtMessage)).setText(testModel.getUsernotes());
        view.findViewById(R.id.txtCancel).setVisibility(View.GONE);
        view.findViewById(R.id.txtCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.txtOK).setOnClickListener(v -> dismiss());
        return view;
    }
}
