/*
 * Routes an upload reply through ApiRequest's handler, which dismisses the progress dialog and
 * then calls the object callback's success or failure method.
 */
package app.core.common.managers.network;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

/**
 * Hands the reply of an attachment upload to the caller's object callback.
 */
public class UploadCallback extends ApiRequest.CallbackHandler<JsonObject> {

    public UploadCallback(ApiRequest apiRequest, ApiRequest.ApiCallback2 callback) {
        super(apiRequest, callback);
    }
}
