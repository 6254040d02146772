/*
 * Handles the reply to a save request made from the home screen. The JSON body is parsed into a
 * model holding a status and a record id. Only a true status passes the record id to the
 * fragment's static onRecordSaved handler. A failed call shows a retry toast instead.
 */
package app.callbacks;

import app.util.AppHelper;
import app.util.anim.DialogUtils2;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class AddUpdateCallback implements ApiRequest.ApiCallback2 {
    private final HomeFragment homeFragment;

    public AddUpdateCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(result.result, AddUpdateModel.class);
        // A false status is ignored without telling the user.
        if (addUpdateModel.getStatus()) {
            HomeFragment.onRecordSaved(homeFragment, addUpdateModel.getRecordid());
        }
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(homeFragment.getContext(), "Something went wrong, Please try again");

    }
}
