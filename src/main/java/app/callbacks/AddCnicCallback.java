/*
 * Handles the reply to a request made from the CNIC screen. The JSON result is parsed as an
 * AddUpdateModel. On a true status, its record id is stored as the fragment's authToken, and the
 * image upload then starts with the stored value. A false status does nothing.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.AddCnicFragment;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class AddCnicCallback implements ApiRequest.ApiCallback2 {
    public final AddCnicFragment fragment;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {
        AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, AddUpdateModel.class);
        if (addUpdateModel.getStatus()) {
            // The token is set before uploadSelectedImage, so the fragment already holds it when
            // the upload call runs.
            fragment.authToken = addUpdateModel.getRecordid();
            // the built search model is not kept
            new SearchModel().setMRNumber(fragment.registerSendingModel.getSubscriber().getMRNumber());
            fragment.uploadSelectedImage(value);
        }
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(fragment.getContext(), "Something went wrong, Please try again");
    }

    /**
     * Lombok builds the constructor from final fields in declaration order, so it takes (fragment,
     * value) even though this field is declared last.
     */
    public final String value;
}
