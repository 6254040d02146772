/*
 * onCreateView inflates dialog_pin and binds it with ButterKnife, keeping the Unbinder for
 * onDestroyView. sendAdminCode builds an AdminCardDetailModel from the stored card number and the
 * PIN, then posts its toString() text to the named operation. verifyPin builds on sendAdminCode:
 * it hides the warning first and shows it again on failure. Subclasses set the title and their
 * button handling in their own onViewCreated and onViewClicked.
 */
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
 * The PIN dialogs' shared view, dialog_pin (each dialog's _ViewBinding binds it), and the calls
 * they make with the card's admin code.
 */
public abstract class PinDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and used once in onDestroyView.
     */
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
        // Inflated with attachToRoot false; the DialogFragment attaches the returned view itself.
        View root = inflater.inflate(R.layout.dialog_pin, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Sends the card number with the PIN to the server operation, for example
     * "UserManager.SetAdminCode".
     */
    public void sendAdminCode(String operation, String pin, ApiRequest.ApiCallback2 callback) {
        // The host activity must be a BaseActivity and attached, because both the decrypt calls
        // and the request need it.
        BaseActivity activity = (BaseActivity) getActivity();
        PrefStore session = PrefStore.getInstance(activity);
        AdminCardDetailModel model = new AdminCardDetailModel();
        // The card number is read from PrefStore under the key that activity.decrypt returns for
        // this string.
        model.setCardnumber(session.getString(activity.decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        model.setAdmincode(pin);
        // The second ApiRequest argument is another PrefStore value, read the same way under the
        // key decrypted from this string.
        new ApiRequest(activity, session.getString(activity.decrypt("bSm32Nc/w7yCa+FQPI9okA==\n")), BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject(operation, model.toString(), callback);
    }

    /**
     * Has the server check the PIN against the card's admin code; a wrong one shows the warning.
     */
    public void verifyPin(String pin, VoidCallback onVerified) {
        // The warning is hidden before each check, so a failure from an earlier attempt does not
        // stay on screen while the new request runs.
        AnyTextView warning = txtWrongPinNumber;
        warning.setVisibility(View.GONE);
        sendAdminCode("UserManager.VerifyAdminCode", pin, new ApiRequest.ApiCallback2() {
            @Override
            public void onSuccess(WebResponse<JsonObject> response) {
                // Any success counts as verified; the response body is not passed on.
                onVerified.onCallback();
            }

            @Override
            public void onFailure() {
                // On failure the dialog stays open with the warning shown, so the user can type
                // again.
                warning.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and matches the bind in onCreateView; it must run only once per created
        // view.
        unbinder.unbind();
    }
}
