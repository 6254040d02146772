/*
 * First step of the password change flow from ChangePasswordFragment. The reply is parsed as an
 * AddUpdateModel. If its status is true, the record id is saved on the fragment and passed with
 * the NewPasswordModel to submitNewPassword, which carries the flow on, so the loader is left
 * showing. A false status or a failed request dismisses the loader and shows a retry toast
 * instead.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.fragments.ChangePasswordFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.sending_model.NewPasswordModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class ChangePasswordUpdateCallback implements ApiRequest.ApiCallback2 {
    private final ChangePasswordFragment fragment;
    /**
     * Holds the new password data built by the fragment; here it is only forwarded to
     * submitNewPassword.
     */
    private final NewPasswordModel model;

    public ChangePasswordUpdateCallback(ChangePasswordFragment fragment, NewPasswordModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        AddUpdateModel addModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, AddUpdateModel.class);
        if (addModel.getStatus()) {
            // The record id is stored before submitNewPassword is called, so it is already in
            // place when that call starts.
            fragment.saveValue(addModel.getRecordid());
            ChangePasswordFragment.submitNewPassword(fragment, model, addModel.getRecordid());
        } else {
            fragment.loader.dismiss();
            DialogUtils2.showToast(fragment.getContext(), "Something went wrong, Please try again");
        }
    }

    @Override
    public void onFailure() {
        fragment.loader.dismiss();
        DialogUtils2.showToast(fragment.getContext(), "Something went wrong, Please try again");
    }
}
