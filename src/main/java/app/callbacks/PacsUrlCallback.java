/*
 * Receives a token and stores it in ApiRequest's static authToken, where all requests share it. It
 * then starts loading images for the model. On error, only the progress dialog is closed.
 */
package app.callbacks;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.PacsFragment;
import edu.lormelia.family_hifazat.models.RadiologyModel;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PacsUrlCallback implements ApiRequest.UrlCallback {

    public final PacsFragment fragment;
    public final RadiologyModel model;

    @Override
    public void onUrlReceived(String authToken) {
        // Set before loadImages, so the shared value is in place when loading starts.
        ApiRequest.authToken = authToken;

        PacsFragment.loadImages(fragment, model);
    }

    @Override
    public void onError() {
        fragment.progressDialog.dismiss();
    }
}
