/*
 * Handles the first reply of the login flow. The result is parsed as an AddUpdateModel. On a true
 * status, the record id is saved on the fragment and passed to LoginFragment.login with the same
 * model. Otherwise the progress dialog closes and a retry toast appears.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.LoginFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.sending_model.LoginApiModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class LoginCallback2 implements ApiRequest.ApiCallback2 {
    public final LoginFragment fragment;
    public final LoginApiModel model;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {
        AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, AddUpdateModel.class);
        if (addUpdateModel.getStatus()) {
            // Saved before login is called, so the value is already on the fragment when the next
            // step starts.
            fragment.saveValue(addUpdateModel.getRecordid());

            LoginFragment.login(fragment, model, addUpdateModel.getRecordid());
        } else {
            // The dialog stays open on success because login continues the flow; both failure
            // paths close it.
            fragment.progressDialog.dismiss();
            DialogUtils2.showToast(fragment.getContext(), "Something went wrong, Please try again");
        }
    }

    @Override
    public void onFailure() {
        // A failed request ends the same way as a false status.
        fragment.progressDialog.dismiss();
        DialogUtils2.showToast(fragment.getContext(), "Something went wrong, Please try again");
    }
}
