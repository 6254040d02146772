/*
 * Handles the reply to saving a glucose record from GlucoseFragment. The server's message is
 * always toasted. Only when the parsed AddUpdateModel reports success does it set the shared
 * DeviceUtils.enabled flag and pop the back stack to leave the form. A failed request shows a
 * fixed toast and keeps the screen.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.device.DeviceUtils;
import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.fragments.GlucoseFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class GlucoseSaveCallback implements ApiRequest.ApiCallback2 {
    private final GlucoseFragment fragment;

    public GlucoseSaveCallback(GlucoseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        AddUpdateModel updateModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, AddUpdateModel.class);
        DialogUtils2.showToast(fragment.getContext(), updateModel.getMessage());
        if (updateModel.getStatus()) {
            // The flag is static, so this change is seen by any other code that reads
            // DeviceUtils.enabled after the save.
            DeviceUtils.enabled = true;
            fragment.getBaseActivity().popBackStack();
        }
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(fragment.getContext(), "Unable to save record.");
    }
}
