/*
 * Handles the reply to a measurement save. The server's message is shown whatever the status. Only
 * a true status sets DeviceUtils.enabled and pops the current screen off the back stack.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.device.DeviceUtils;
import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.MeasurementFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class MeasurementSaveCallback implements ApiRequest.ApiCallback2 {
    public final MeasurementFragment fragment;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {
        AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, AddUpdateModel.class);
        // Shown before the status check, so a rejection message reaches the user as well as a
        // confirmation.
        DialogUtils2.showToast(fragment.getContext(), addUpdateModel.getMessage());
        if (addUpdateModel.getStatus()) {
            DeviceUtils.enabled = true;
            fragment.getBaseActivity().popBackStack();
        }
    }

    @Override
    public void onFailure() {
        // A false status is handled in onSuccess; this path shows a fixed text.
        DialogUtils2.showToast(fragment.getContext(), "Unable to save record.");
    }
}
