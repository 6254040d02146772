/*
 * Runs after the server accepts a profile edit. The edited user detail is stored in the session
 * under a key decrypted at run time, and the server's message is shown as a toast.
 * EditProfileFragment.onProfileUpdated then finishes the flow. Failures are silent.
 */
package app.callbacks;

import com.google.gson.JsonObject;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.EditProfileFragment;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class ProfileUpdateCallback implements ApiRequest.ApiCallback2 {
    private final UserDetailModel userDetail;
    private final EditProfileFragment profileFragment;

    public ProfileUpdateCallback(EditProfileFragment editProfileFragment, UserDetailModel userDetail) {
        this.profileFragment = editProfileFragment;
        this.userDetail = userDetail;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {

        // The object saved is the one captured at construction, not anything parsed from the
        // response.
        profileFragment.session.putObject(profileFragment.getBaseActivity().decrypt("uSXpKXAKW7J2i991cnD8fQ==\n"), userDetail);
        DialogUtils2.showToast(profileFragment.getContext(), result.message);
        EditProfileFragment.onProfileUpdated(profileFragment, userDetail);
    }
}
