/*
 * Parses the reply into a RegisterVM. It stores the model in the fragment's session under a key
 * returned by the activity's decrypt call, then opens RegisterFragmentV2 with the same object.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.LoginFragment;
import edu.lormelia.family_hifazat.fragments.RegisterFragmentV2;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterVM;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class RegisterVmCallback implements ApiRequest.ApiCallback2 {
    public final LoginFragment fragment;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {

        RegisterVM registervm = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, RegisterVM.class);
        // Stored before the next screen is added, so the session already holds the model when that
        // screen opens.
        fragment.session.putObject(fragment.getBaseActivity().decrypt("6ve9kv3YTIVUwSaDRSp14w==\n"), registervm);
        // The same instance goes both to the session and to the new fragment.
        fragment.getBaseActivity().addFragment(RegisterFragmentV2.newInstance(registervm), false);
    }

    @Override
    public void onFailure() {

    }
}
