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

import app.net.ApiRequest;
import app.prefs.PrefStore;
import app.util.anim.DialogUtils2;
import e.a.a.enums.BaseUrlType;

import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.receiving_model.AdminCardDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.PinEntryEditText;

/**
 * Sets a new admin PIN for the card: all of its digits must be given.
 */
public class EnterNewPinDialogFragment extends DialogFragment {

    public Unbinder unbinder;
    public AnyTextView txtTitle;
    public AnyTextView txtWrongPinNumber;
    public PinEntryEditText txtPinCode;
    public AnyTextView txtLogout;
    public LinearLayout contLogout;
    public AnyTextView txtSave;
    public AnyTextView txtCancel;
    public LinearLayout contButton;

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
        txtTitle.setText("Enter New PIN");
        contLogout.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.txtCancel) {
            dismiss();
            return;
        }
        String pin = txtPinCode.getText().toString();
        if (pin.length() < txtPinCode.maxLength) {
            txtWrongPinNumber.setText("Please enter all " + txtPinCode.maxLength + " digits");
            txtWrongPinNumber.setVisibility(View.VISIBLE);
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();
        PrefStore session = PrefStore.getInstance(activity);
        AdminCardDetailModel model = new AdminCardDetailModel();
        model.setCardnumber(session.getString(activity.decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        model.setAdmincode(pin);
        new ApiRequest(activity, session.getString(activity.decrypt("bSm32Nc/w7yCa+FQPI9okA==\n")), BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject("UserManager.SetAdminCode", model.toString(), new ApiRequest.ApiCallback2() {
                    @Override
                    public void onSuccess(WebResponse<JsonObject> response) {
                        DialogUtils2.showToast(activity, "PIN saved");
                        dismiss();
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
