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
import app.net.ApiRequest;
import app.prefs.PrefStore;
import e.a.a.enums.BaseUrlType;

import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.receiving_model.AdminCardDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.PinEntryEditText;

/**
 * Asks for the card's admin PIN; the server checks it. A right PIN closes the dialog and runs
 * onVerified, a wrong one shows the warning.
 */
public class AdminPinDialogFragment extends DialogFragment {

    public Unbinder unbinder;
    public AnyTextView txtTitle;
    public AnyTextView txtWrongPinNumber;
    public PinEntryEditText txtPinCode;
    public AnyTextView txtLogout;
    public LinearLayout contLogout;
    public AnyTextView txtSave;
    public AnyTextView txtCancel;
    public LinearLayout contButton;

    public VoidCallback onVerified;

    public static AdminPinDialogFragment newInstance(VoidCallback onVerified) {
        AdminPinDialogFragment fragment = new AdminPinDialogFragment();
        fragment.onVerified = onVerified;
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
        txtTitle.setText("Enter Admin PIN");
        contLogout.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.txtCancel) {
            dismiss();
        } else if (view.getId() == R.id.txtSave) {
            verifyPin(this, txtPinCode.getText().toString(), txtWrongPinNumber, () -> {
                dismiss();
                onVerified.onCallback();
            });
        }
    }

    /**
     * Has the server check the PIN against the card's admin code.
     */
    public static void verifyPin(DialogFragment dialog, String pin, AnyTextView txtWrongPinNumber, VoidCallback onVerified) {
        txtWrongPinNumber.setVisibility(View.GONE);
        BaseActivity activity = (BaseActivity) dialog.getActivity();
        PrefStore session = PrefStore.getInstance(activity);
        AdminCardDetailModel model = new AdminCardDetailModel();
        model.setCardnumber(session.getString(activity.decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        model.setAdmincode(pin);
        new ApiRequest(activity, session.getString(activity.decrypt("bSm32Nc/w7yCa+FQPI9okA==\n")), BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject("UserManager.VerifyAdminCode", model.toString(), new ApiRequest.ApiCallback2() {
                    @Override
                    public void onSuccess(WebResponse<JsonObject> response) {
                        onVerified.onCallback();
                    }

                    @Override
                    public void onFailure() {
                        txtWrongPinNumber.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
