/*
 * Handles the server's answer to a card member update made from ProfileFragment. The reply is
 * parsed as an AddUpdateModel. When its status is true, the fragment shows a message for the
 * stored username and a second request is sent whose reply goes to CardMemberFetchCallback, so the
 * profile is refreshed from the server. The server's message is toasted whether the status is true
 * or false.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;
import app.util.anim.DialogUtils2;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.fragments.ProfileFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.receiving_model.CardMemberDetail;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class CardMemberUpdateCallback implements ApiRequest.ApiCallback2 {
    private final ProfileFragment fragment;
    /**
     * The value passed to showMessageOnUiThread when the update succeeds.
     */
    private final String username;

    public CardMemberUpdateCallback(ProfileFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        AddUpdateModel updateModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, AddUpdateModel.class);

        if (updateModel.getStatus()) {
            ProfileFragment.showMessageOnUiThread(fragment, username);

            // The fetch request is built from a value read out of the session, under a key the
            // activity decrypts at run time.
            CardMemberDetail cardMemberDetail = new CardMemberDetail(
                    fragment.session.getString(fragment.getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));

            // This request runs against the AHFA base URL, and its reply arrives asynchronously in
            // CardMemberFetchCallback.
            new ApiRequest(
                    fragment.getBaseActivity(),
                    fragment.getStoredValue(),
                    BaseUrlType.AHFA_BASE_URL)
                    .callServiceForObject(
                            fragment.getBaseActivity().decrypt("d8JEBQudzSg8iANQlC+mTl6SxFzIxcvDrsTypXIRg95gUQR/FO9ehvdJldEzExNR\n"),
                            cardMemberDetail.toString(),
                            new CardMemberFetchCallback(fragment)
                    );
        }

        // Runs on both outcomes, so a rejected update still shows the server's reason.
        DialogUtils2.showToast(fragment.getContext(), updateModel.getMessage());
    }

    @Override
    public void onFailure() {

    }
}
