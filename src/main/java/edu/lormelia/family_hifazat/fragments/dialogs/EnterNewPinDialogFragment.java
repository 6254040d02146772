/*
 * Reuses the PinDialogFragment view with its own title and with the logout row hidden. Save first
 * checks that the typed PIN has all of its digits. It then sends the PIN through sendAdminCode to
 * UserManager.SetAdminCode; on success it shows a toast and closes the dialog.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

/**
 * Sets a new admin PIN for the card: all of its digits must be given.
 */
public class EnterNewPinDialogFragment extends PinDialogFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTitle.setText("Enter New PIN");
        contLogout.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        // Any view other than txtCancel is handled as Save.
        if (view.getId() == R.id.txtCancel) {
            dismiss();
            return;
        }
        String pin = txtPinCode.getText().toString();
        // A short PIN is never sent. For example, with maxLength 4 the input "123" shows "Please
        // enter all 4 digits" and the method returns.
        if (pin.length() < txtPinCode.maxLength) {
            txtWrongPinNumber.setText("Please enter all " + txtPinCode.maxLength + " digits");
            txtWrongPinNumber.setVisibility(View.VISIBLE);
            return;
        }
        // The activity is read now, while the dialog is attached, so the response handler can use
        // it for the toast.
        BaseActivity activity = (BaseActivity) getActivity();
        sendAdminCode("UserManager.SetAdminCode", pin, new ApiRequest.ApiCallback2() {
            @Override
            public void onSuccess(WebResponse<JsonObject> response) {
                DialogUtils2.showToast(activity, "PIN saved");
                dismiss();
            }

            // On failure the dialog stays open with the PIN as typed.
            @Override
            public void onFailure() {
            }
        });
    }
}
