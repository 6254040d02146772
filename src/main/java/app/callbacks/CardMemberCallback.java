/*
 * Completes a profile save that also returns card-member details. The response is parsed into a
 * CardMemberDetail and posted as event 100. The user detail captured at construction is then
 * posted as event 102, and the fragment navigates back. Failure only shows a toast.
 */
package app.callbacks;

import app.util.AppHelper;
import com.google.gson.JsonObject;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.EditProfileFragment;
import edu.lormelia.family_hifazat.models.receiving_model.CardMemberDetail;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class CardMemberCallback implements ApiRequest.ApiCallback2 {
    private final EditProfileFragment profileFragment;
    private final UserDetailModel userDetail;

    public CardMemberCallback(EditProfileFragment profileFragment, UserDetailModel userDetail) {
        this.profileFragment = profileFragment;
        this.userDetail = userDetail;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        CardMemberDetail cardMemberDetail = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(result.result, CardMemberDetail.class);
        // Both events go out in this order, card detail first, before the screen is left.
        profileFragment.postEvent(100, cardMemberDetail);
        profileFragment.postEvent(102, userDetail);
        profileFragment.goBack();
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(profileFragment.getContext(), "Something went wrong!");
    }
}
