package app.core.common.managers.network;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

/**
 * Hands the reply of an attachment upload to the caller's object callback.
 */
public class UploadCallback extends ApiRequest.ResponseHandler<JsonObject> {

    public final ApiRequest.ApiCallback2 callback;

    public UploadCallback(ApiRequest apiRequest, ApiRequest.ApiCallback2 callback) {
        super(apiRequest);
        this.callback = callback;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {
        callback.onSuccess(response);
    }

    @Override
    public void onFailure(String message) {
        callback.onFailure();
    }
}
