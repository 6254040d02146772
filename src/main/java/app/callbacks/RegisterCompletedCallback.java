/*
 * Handles the final registration reply. On a true status, it pops the back stack down to one entry
 * and adds a completion screen built from the subscriber's member entity. A false status or a
 * failure changes nothing.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.AddCnicFragment;
import edu.lormelia.family_hifazat.fragments.abstracts.RegisterationCompletedFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisterSendingModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class RegisterCompletedCallback implements ApiRequest.ApiCallback2 {
    public final AddCnicFragment fragment;
    public final RegisterSendingModel model;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {
        AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, AddUpdateModel.class);
        if (addUpdateModel.getStatus()) {
            // The pop runs first, so the completion screen sits above the first entry rather than
            // above the registration steps.
            fragment.getBaseActivity().popBackStackTill(1);

            // Both trailing arguments are passed as empty strings.
            fragment.getBaseActivity().addFragment(RegisterationCompletedFragment.newInstance(model.getSubscriber().getMemberEntity(), "", ""), false);
        }
    }

    @Override
    public void onFailure() {

    }
}
