/*
 * When the home-screen request returns a Boolean, writes false to the session under a key
 * decrypted at run time. Any other result type, and any failure, leaves the session unchanged.
 */
package app.callbacks;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class HomeBooleanCallback implements ApiRequest.ApiObjectCallback {
    private final HomeFragment homeFragment;

    public HomeBooleanCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {
        Object value = result.result;

        // A null result fails the instanceof check, so it is ignored as well.
        if (value instanceof Boolean) {
            boolean b = (boolean) value;
            homeFragment.session.putValue(homeFragment.getBaseActivity().decrypt("vbesxYXN7RL5oFkKT47yU2TzTYoRhoU5YfmAXv7+UC4=\n"), false);
        }
    }

    @Override
    public void onFailure(Object msg) {

    }
}
