/*
 * Handles the reply to a medication save. A true status returns from the form through goBack, and
 * the server's message is shown as a toast for either status.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.AddUpdateMedicationFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class MedicationSaveCallback implements ApiRequest.ApiCallback2 {
    public final AddUpdateMedicationFragment fragment;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {
        AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, AddUpdateModel.class);
        // Only a true status leaves the form; on false the user stays and can correct the entry.
        if (addUpdateModel.getStatus()) {
            fragment.goBack();
        }
        // The toast runs after goBack and uses the fragment's context.
        DialogUtils2.showToast(fragment.getContext(), addUpdateModel.getMessage());
    }

    @Override
    public void onFailure() {

    }
}
