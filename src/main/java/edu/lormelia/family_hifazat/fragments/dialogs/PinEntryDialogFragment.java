package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.VoidCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.PinEntryEditText;

/**
 * Asks for the card's admin PIN, checked as soon as all digits are typed. Whoever does not know it
 * can log out instead.
 */
public class PinEntryDialogFragment extends DialogFragment {

    public Unbinder unbinder;
    public AnyTextView txtTitle;
    public PinEntryEditText txtPinCode;
    public AnyTextView txtWrongPinNumber;
    public AnyTextView txtLogout;
    public LinearLayout contLogout;
    public AnyTextView txtSave;
    public AnyTextView txtCancel;
    public LinearLayout contButton;

    public VoidCallback onVerified;
    public VoidCallback onLogout;

    public static PinEntryDialogFragment newInstance(VoidCallback onVerified, VoidCallback onLogout) {
        PinEntryDialogFragment fragment = new PinEntryDialogFragment();
        fragment.onVerified = onVerified;
        fragment.onLogout = onLogout;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pin, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTitle.setText("Enter PIN");
        contButton.setVisibility(View.GONE);
        txtPinCode.setOnPinEnteredListener(pin -> AdminPinDialogFragment.verifyPin(this, pin.toString(), txtWrongPinNumber, () -> {
            dismiss();
            onVerified.onCallback();
        }));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.txtLogout) {
            dismiss();
            onLogout.onCallback();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
