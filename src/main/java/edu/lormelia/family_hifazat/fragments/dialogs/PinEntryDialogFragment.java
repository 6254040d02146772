/*
 * A PIN dialog built on PinDialogFragment. newInstance stores the two callbacks, and onViewCreated
 * retitles the inherited view, hides its continue button and hands each completed PIN to
 * verifyPin. Whenever verifyPin calls back, or the logout view is tapped, the dialog is dismissed
 * first and the matching callback runs after.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.callback.VoidCallback;

import edu.lormelia.family_hifazat.R;

/**
 * Asks for the card's admin PIN, checked as soon as all digits are typed. Whoever does not know it
 * can log out instead.
 */
public class PinEntryDialogFragment extends PinDialogFragment {

    public VoidCallback onVerified;
    public VoidCallback onLogout;

    public static PinEntryDialogFragment newInstance(VoidCallback onVerified, VoidCallback onLogout) {
        PinEntryDialogFragment fragment = new PinEntryDialogFragment();
        fragment.onVerified = onVerified;
        fragment.onLogout = onLogout;
        // The arguments are an empty Bundle; both callbacks live only in the fields set here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTitle.setText("Enter PIN");
        contButton.setVisibility(View.GONE);
        txtPinCode.setOnPinEnteredListener(pin -> verifyPin(pin.toString(), () -> {
            dismiss();
            onVerified.onCallback();
        }));
    }

    /**
     * Any view other than txtLogout is ignored, and the dialog stays open.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txtLogout) {
            dismiss();
            onLogout.onCallback();
        }
    }
}
