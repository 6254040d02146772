/*
 * Finishes login. It dismisses the progress dialog, reads the token, card number, password and
 * member entity strings from the response, and saves them in the session. It then opens
 * HomeActivity and finishes the current activity. On failure it only dismisses the dialog.
 */
package app.callbacks;

import com.google.gson.JsonObject;

import app.device.DeviceUtils;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.fragments.LoginFragment;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class LoginCallback implements ApiRequest.ApiCallback2
{
    public final LoginFragment fragment;
    
    /**
     * @param loginFragment outer loginFragment
     * */ public LoginCallback(LoginFragment loginFragment) {this.fragment = loginFragment;}
    
    @Override
    public void onSuccess(WebResponse<JsonObject> result)
    {
        fragment.progressDialog.dismiss();
        // Gson's get returns null for a missing key, so a response without any of these four keys
        // throws NullPointerException here, before anything is saved.
        String token = result.result.get("_token").getAsString();
        String user  = result.result.get("CardNumber").getAsString();
        String pass  = result.result.get("Password").getAsString();
        String model = result.result.get("MemberEntity").getAsString();
        // The first three session keys are produced by decrypting fixed strings. MemberEntity uses
        // a plain key.
        fragment.session.putValue(fragment.getBaseActivity().decrypt("bSm32Nc/w7yCa+FQPI9okA==\n"), token);
        fragment.session.putValue(fragment.getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n"), user);
        fragment.session.putValue(fragment.getBaseActivity().decrypt("60OfPWLyFcCQrLztIMchKA==\n"), pass);
        fragment.session.putValue("MemberEntity", model);
        fragment.getBaseActivity().openActivity(HomeActivity.class, fragment.getBaseActivity().decrypt(DeviceUtils.HOME_KEY));
        // Finishing after openActivity removes the login screen from the task, so back does not
        // return to it.
        fragment.getBaseActivity().finish();
    }
    
    @Override
    public void onFailure()
    {
        fragment.progressDialog.dismiss();
    }
}
