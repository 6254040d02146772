package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.ForgotPassowrdFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.sending_model.LoginApiModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class ForgotPasswordSaveCallback implements ApiRequest.ApiCallback2 {
    public final ForgotPassowrdFragment fragment;
    public final LoginApiModel model;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {
        AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, AddUpdateModel.class);
        // On a true status the record id is saved as the token, then passed to the
        // verification-code request. A false status closes the progress dialog and shows the retry toast.
        if (addUpdateModel.getStatus()) {
            fragment.saveValue(addUpdateModel.getRecordid());

            ForgotPassowrdFragment.requestVerificationCode(fragment, model, addUpdateModel.getRecordid());
        } else {
            fragment.progressDialog.dismiss();
            DialogUtils2.showToast(fragment.getContext(), "Something went wrong, Please try again");
        }

    }

    @Override
    public void onFailure() {
        // An error closes the progress dialog before the retry toast is shown.
        fragment.progressDialog.dismiss();
        DialogUtils2.showToast(fragment.getContext(), "Something went wrong, Please try again");
    }
}
