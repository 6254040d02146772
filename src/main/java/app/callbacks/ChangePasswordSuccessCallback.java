/*
 * Finishes a password change started from ChangePasswordFragment. It reads the new password from
 * the reply and overwrites the session's stored copy only if one is already saved. It then shows a
 * non-cancellable dialog whose OK button dismisses it and returns the activity to home. The
 * fragment's loader is dismissed on both success and failure.
 */
package app.callbacks;

import com.google.gson.JsonObject;

import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.fragments.ChangePasswordFragment;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class ChangePasswordSuccessCallback implements ApiRequest.ApiCallback2 {
    private final ChangePasswordFragment fragment;

    public ChangePasswordSuccessCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        // The reply object must carry a "Password" member holding the new value.
        final String changedPassword = result.result.get("Password").getAsString();

        // Update the stored password if it already exists
        if (fragment.session.getString(fragment.getBaseActivity().decrypt("60AwJHGrVrQQaTogQJmkTZ==\n")) != null && !fragment.session.getString(fragment.getBaseActivity().decrypt("60AwJHGrVrQQaTogQJmkTZ==\n")).isEmpty()) {
            // Checking for null and empty first means a session that never stored a password does
            // not gain one here.
            fragment.session.putValue(fragment.getBaseActivity().decrypt("60AwJHGrVrQQaTogQJmkTZ==\n"), changedPassword);
        }

        // Show success dialog
        final GenericDialogFragment infoDialog = new GenericDialogFragment();
        // Because the dialog cannot be cancelled, the only way out is the OK button, which always
        // leads through resetToHome.
        infoDialog.setCancelable(false);

        DialogUtils2.showGenericDialog(
                fragment.getBaseActivity(),
                infoDialog,
                "Password Updated",
                "Your password has been updated.",
                "OK",
                null,
                () -> {
                    infoDialog.dismiss();
                    fragment.getBaseActivity().resetToHome();
                },
                NoOpCallback.INSTANCE);

        // The loader is closed after the dialog is requested, so the dialog is already on its way
        // to the screen when the loader goes.
        fragment.loader.dismiss();
    }

    @Override
    public void onFailure() {
        fragment.loader.dismiss();
    }
}
