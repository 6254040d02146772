/*
 * newInstance stores the callback in a field and gives the fragment an empty argument bundle.
 * onViewCreated retitles the shared PIN view and hides its logout row. Save passes the typed PIN
 * to verifyPin, and its success callback closes the dialog and then runs onVerified.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.callback.VoidCallback;

import edu.lormelia.family_hifazat.R;

/**
 * Asks for the card's admin PIN; the server checks it. A right PIN closes the dialog and runs
 * onVerified, a wrong one shows the warning.
 */
public class AdminPinDialogFragment extends PinDialogFragment {

    /**
     * Kept only in this field, not in the argument bundle; it must be non-null when a PIN is
     * verified.
     */
    public VoidCallback onVerified;

    public static AdminPinDialogFragment newInstance(VoidCallback onVerified) {
        AdminPinDialogFragment fragment = new AdminPinDialogFragment();
        fragment.onVerified = onVerified;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTitle.setText("Enter Admin PIN");
        contLogout.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.txtCancel) {
            dismiss();
        } else if (view.getId() == R.id.txtSave) {
            verifyPin(txtPinCode.getText().toString(), () -> {
                // The dialog closes before onVerified runs, so whatever the callback opens appears
                // without this dialog over it.
                dismiss();
                onVerified.onCallback();
            });
        }
    }
}
