/*
 * Shows a frameless dialog with a block of expertise text and one button that closes it. The
 * caller sets expertiseText before the view is built. onCreateView copies it into txtExperties
 * right after ButterKnife binds the views, so later changes to the field are not shown.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class DoctorExpertiesDialogFragment extends DialogFragment {
    public Unbinder unbinder;

    public String expertiseText;

    public AnyTextView txtExperties;
    public Button btnYes;

    public DoctorExpertiesDialogFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME leaves the frame and background to the layout and DialogTheme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_experties_dialog, container);
        unbinder = ButterKnife.bind(this, root);
        // Must follow bind, which is what makes txtExperties non-null.
        txtExperties.setText(expertiseText);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the binding's debounced btnYes listener.
     */
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
