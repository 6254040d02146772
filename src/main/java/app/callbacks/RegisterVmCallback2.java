/*
 * Parses the server response into a RegisterVM and stores it in the session under a key decrypted
 * at run time. Nothing is shown to the user, and failures leave the session unchanged.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterVM;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class RegisterVmCallback2 implements ApiRequest.ApiCallback2 {
    private final HomeFragment homeFragment;

    public RegisterVmCallback2(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        RegisterVM registerVM = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(result.result, RegisterVM.class);
        homeFragment.session.putObject(homeFragment.getBaseActivity().decrypt("6ve9kv3YTIVUwSaDRSp14w==\n"), registerVM);

    }

    @Override
    public void onFailure() {

    }
}
