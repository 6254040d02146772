/*
 * Parses the card member details returned by the server into a CardMemberDetail and hands them to
 * ProfileFragment through postEvent with code 100. CardMemberUpdateCallback starts this request
 * after a successful update. A failed request only shows a toast.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.fragments.ProfileFragment;
import edu.lormelia.family_hifazat.models.receiving_model.CardMemberDetail;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class CardMemberFetchCallback implements ApiRequest.ApiCallback2 {
    private final ProfileFragment fragment;

    public CardMemberFetchCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        CardMemberDetail updatedDetail = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, CardMemberDetail.class);
        // Code 100 is the event identifier under which the fragment receives the refreshed
        // details.
        fragment.postEvent(100, updatedDetail);
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(fragment.getContext(), "Something went wrong!");
    }
}
