/*
 * The Retrofit interface for the server. Every method except uploadAttachment substitutes a path
 * given by the caller, with encoded set to true, so Retrofit inserts the text unchanged. Callers
 * must therefore pass a segment that is already percent-encoded, which ApiRequest does with
 * encodeSegment. The generic type of each call sets how the WebResponse result is read: as a list,
 * an object, any value or a string.
 */
package app.net;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The server's operations. Each is a POST of a plain body to the operation's path under the
 * client's base URL; the path is one encoded segment.
 */
public interface ApiService {

    /**
     * The result is read as a list of JSON objects.
     */
    @POST("{path}")
    Call<WebResponse<ArrayList<JsonObject>>> callServiceForList(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    @POST("{path}")
    Call<WebResponse<JsonObject>> callServiceForObject(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    /**
     * The result is read as Object, so any JSON value is accepted.
     */
    @POST("{path}")
    Call<WebResponse<Object>> postForResult(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    @POST("{path}")
    Call<WebResponse<String>> postForString(@Path(value = "path", encoded = true) String path, @Body RequestBody body);

    @Multipart
    @POST("{path}")
    Call<WebResponse<String>> uploadFile(@Path(value = "path", encoded = true) String path, @Part("Extra") RequestBody extra, @Part MultipartBody.Part file);

    /**
     * The operation's name goes as the first part, its data as the second, the file as the third.
     */
    @Multipart
    @POST("uploadAttachment")
    Call<WebResponse<JsonObject>> uploadAttachment(@Part("Method") RequestBody method, @Part("Data") RequestBody data, @Part MultipartBody.Part file);
}
