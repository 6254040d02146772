/*
 * Wraps Retrofit calls made to ApiService. The constructor picks the service for the base URL type
 * and, when showProgress is true, creates and shows a ProgressHud at once; that dialog stays up
 * until a call's handler dismisses it. Each call method percent-encodes the path as one segment,
 * wraps the text body as text/plain and enqueues a ResponseHandler. The handler posts to the main
 * looper, dismisses the dialog, then hands the WebResponse to success, or shows a toast and
 * reports failure.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import app.util.AppHelper;
import app.util.anim.DialogUtils2;

import e.a.a.enums.AttachmentType;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import shared.widgets.progress.ProgressHud;

/**
 * One call to the server: picks the client for the base URL type, shows a progress dialog while
 * the call runs (unless asked not to), and hands the reply to the caller's callback. A reply that
 * is not a success shows the server's message and calls the callback's failure method.
 */
public class ApiRequest {

    /**
     * Set by PacsUrlCallback once the image viewer's token arrives.
     */
    public static String authToken;

    /**
     * The media type of every plain body sent; OkHttp encodes the string with its UTF-8 charset
     * and sends it as the Content-Type.
     */
    public static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * Used by the handlers for the progress dialog and for toasts, so it must still be able to
     * show UI when the reply arrives.
     */
    public final Context context;
    public final ApiService webService;
    public final boolean showProgress;
    /**
     * Null when showProgress is false; dismissDialog checks for that.
     */
    public ProgressHud progressDialog;

    /**
     * Shows a progress dialog by default.
     */
    public ApiRequest(Context context, String token, BaseUrlType baseUrlType) {
        this(context, token, baseUrlType, true);
    }

    /**
     * The service is resolved before the dialog is shown, so an unsupported type fails before any
     * dialog appears.
     */
    public ApiRequest(Context context, String token, BaseUrlType baseUrlType, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
        this.webService = getService(token, baseUrlType);
        if (showProgress) {
            progressDialog = DialogUtils2.createProgressHud(context);
            progressDialog.show();
        }
    }

    /**
     * AHFA calls go through the session client, FMIC through the timed one, lab reports through
     * the long one, the image viewer through the authorised one, and the payment gateway through
     * the default client, which sends no token.
     */
    public static ApiService getService(String token, BaseUrlType baseUrlType) {
        // A null baseUrlType throws NullPointerException from the switch itself.
        switch (baseUrlType) {
            case BASE_URL_FOR_FMIC:
                return ApiClients.getTimedApi(token);
            case BASE_URL_FOR_LAB:
                return ApiClients.getSessionApiLong(token);
            case PACS_VIEWER:
            case PACS_IMAGE_DOWNLOAD:
                return ApiClients.getAuthApi(token);
            case PAYMENT_GATEWAY_URL:
                return ApiClients.getDefaultApi();
            // Every type without a case of its own lands here, so a newly added BaseUrlType gets
            // the session client unless a case is added for it.
            default:
                return ApiClients.getSessionApi(token);
        }
    }

    /**
     * The text as one URL path segment: every character but letters, digits and "-_.*" is
     * percent-encoded, "/" and line ends included.
     */
    public static String encodeSegment(String text) {
        // URLEncoder is built for form data and turns a space into "+", which in a path would stay
        // a literal plus, so it is swapped for %20. For example "a b/c" becomes "a%20b%2Fc". A "+"
        // in the input is already %2B by then, so the swap does not touch it.
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every JVM, so this branch does not run; the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * OkHttp encodes the string with the media type's charset, which for TEXT is UTF-8.
     */
    public RequestBody createRequestBody(MediaType mediaType, String value) {
        return RequestBody.create(mediaType, value);
    }

    public void dismissDialog() {
        // Does nothing when no dialog was created or it is already gone, so every handler path can
        // call it without checking first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The reply's result is read as a list of JSON objects and passed to callback; failures carry
     * no message.
     */
    public void callServiceForList(String path, String body, final ApiCallback callback) {
        webService.callServiceForList(encodeSegment(path), createRequestBody(TEXT, body)).enqueue(new CallbackHandler<>(this, callback));
    }

    /**
     * The same flow as the list call, with the result read as one JSON object.
     */
    public void callServiceForObject(String path, String body, final ApiCallback2 callback) {
        webService.callServiceForObject(encodeSegment(path), createRequestBody(TEXT, body)).enqueue(new CallbackHandler<>(this, callback));
    }

    /**
     * Unlike the CallbackHandler calls, failure passes the message text on: either the server's
     * message, the status line, or the transport error.
     */
    public void postForResult(String path, String body, final ApiObjectCallback callback) {
        webService.postForResult(encodeSegment(path), createRequestBody(TEXT, body)).enqueue(new ResponseHandler<Object>(this) {
            @Override
            public void onSuccess(WebResponse<Object> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * The reply's result is read as a string; failures carry no message.
     */
    public void postForString(String path, String body, final StringCallback callback) {
        webService.postForString(encodeSegment(path), createRequestBody(TEXT, body)).enqueue(new CallbackHandler<>(this, callback));
    }

    /**
     * A reply whose result is a link or token, handed on as text.
     */
    public void requestUrl(String path, String body, final UrlCallback callback) {
        // Uses the same text endpoint as postForString but hands on only the result field; onError
        // takes no arguments, so the failure text reaches the user only through the handler's
        // toast.
        webService.postForString(encodeSegment(path), createRequestBody(TEXT, body)).enqueue(new ResponseHandler<String>(this) {
            @Override
            public void onSuccess(WebResponse<String> response) {
                callback.onUrlReceived(response.result);
            }

            @Override
            public void onFailure(String message) {
                callback.onError();
            }
        });
    }

    /**
     * Sends the file as a part typed by the attachment kind and the file's extension, for example
     * "image/jpg", with the extra text beside it.
     */
    public void uploadFile(String path, String filePath, AttachmentType attachmentType, String extra, final StringCallback callback) {
        // Creating the File does not touch the disk. OkHttp reads the file only while writing the
        // request, so a missing file shows up as a transport failure in the handler rather than
        // here.
        File file = new File(filePath);
        // The part is sent under the form name File with only the file's last path segment as its
        // filename. If the combined type string is not a valid media type, MediaType.parse returns
        // null and the part goes without a content type.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("File", file.getName(),
                RequestBody.create(MediaType.parse(attachmentType.lowerName() + "/" + AppHelper.getFileExtension(file.getName())), file));
        // The extra text goes as the Extra part declared in ApiService, and the path is encoded
        // like the other calls.
        webService.uploadFile(encodeSegment(path), createRequestBody(TEXT, extra), filePart).enqueue(new CallbackHandler<>(this, callback));
    }

    /**
     * Dismisses the request's dialog, then passes a successful reply on, or shows the server's
     * message (or the transport error) and reports the failure with it, on the main thread
     * (Retrofit hands replies to the main thread only on Android's own VM; elsewhere, as in the
     * runner and the tests, they arrive on OkHttp's thread).
     */
    public abstract static class ResponseHandler<T> implements Callback<WebResponse<T>> {

        /**
         * The request whose context and progress dialog the reply uses.
         */
        public final ApiRequest apiRequest;
        /**
         * Bound to the main looper at construction, which works from any thread; every outcome is
         * posted through it.
         */
        public final Handler mainThread = new Handler(Looper.getMainLooper());

        public ResponseHandler(ApiRequest apiRequest) {
            this.apiRequest = apiRequest;
        }

        public abstract void onSuccess(WebResponse<T> response);

        public abstract void onFailure(String message);

        @Override
        public void onResponse(Call<WebResponse<T>> call, final Response<WebResponse<T>> response) {
            // Posting moves the dialog dismissal, toast and callback onto the main thread,
            // whichever thread Retrofit delivered the reply on.
            mainThread.post(() -> {
                apiRequest.dismissDialog();
                WebResponse<T> body = response.body();
                // Success needs both a parsed body and its success flag. Retrofit leaves the body
                // null for a non-2xx status, so HTTP errors always take the failure path.
                if (body != null && body.success) {
                    onSuccess(body);
                    return;
                }
                // Prefers the server's message. Otherwise it uses the status line: for example, a
                // 500 reply whose reason phrase is Internal Server Error gives "500 Internal
                // Server Error", and a 200 with success false and no message gives "200" plus its
                // phrase.
                String message = body != null && body.message != null ? body.message : response.code() + " " + response.message();
                DialogUtils2.showToast(apiRequest.context, message);
                onFailure(message);
            });
        }

        @Override
        public void onFailure(Call<WebResponse<T>> call, final Throwable t) {
            mainThread.post(() -> {
                apiRequest.dismissDialog();
                // String.valueOf turns a null exception message into the text "null" instead of
                // throwing.
                String message = String.valueOf(t.getMessage());
                DialogUtils2.showToast(apiRequest.context, message);
                // This resolves to the abstract onFailure(String), not Retrofit's onFailure(Call,
                // Throwable).
                onFailure(message);
            });
        }
    }

    /**
     * Passes a reply on to the caller's callback.
     */
    public static class CallbackHandler<T> extends ResponseHandler<T> {

        /**
         * Receives the reply after the handler has dismissed the dialog.
         */
        public final ReplyCallback<T> callback;

        public CallbackHandler(ApiRequest apiRequest, ReplyCallback<T> callback) {
            super(apiRequest);
            this.callback = callback;
        }

        @Override
        public void onSuccess(WebResponse<T> response) {
            callback.onSuccess(response);
        }

        @Override
        public void onFailure(String message) {
            // The message is dropped because ReplyCallback.onFailure takes none; the user has
            // already seen it in the handler's toast.
            callback.onFailure();
        }
    }

    /**
     * A reply whose result is a T; the list, object and text callbacks below are its forms.
     */
    public interface ReplyCallback<T> {
        /**
         * Called only when the body was parsed and its success flag was set.
         */
        void onSuccess(WebResponse<T> response);

        /**
         * Called after the toast for both server-reported and transport failures.
         */
        void onFailure();
    }

    /**
     * A list reply.
     */
    public interface ApiCallback extends ReplyCallback<ArrayList<JsonObject>> {
    }

    /**
     * An object reply.
     */
    public interface ApiCallback2 extends ReplyCallback<JsonObject> {
    }

    /**
     * An object reply read through ApiCallback2's request.
     */
    public interface JsonResponseCallback extends ApiCallback2 {
    }

    /**
     * A reply of any JSON value; the failure carries the message.
     */
    public interface ApiObjectCallback {
        /**
         * Receives the whole wrapper, whose result may be any JSON shape.
         */
        void onSuccess(WebResponse<Object> response);

        /**
         * postForResult always passes the same String that was shown in the toast.
         */
        void onFailure(Object message);
    }

    /**
     * A text reply.
     */
    public interface StringCallback extends ReplyCallback<String> {
    }

    /**
     * Used by requestUrl: onUrlReceived gets the reply's result field as it came, and onError gets
     * no details.
     */
    public interface UrlCallback {
        void onUrlReceived(String url);

        void onError();
    }
}
