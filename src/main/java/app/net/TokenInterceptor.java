/*
 * OkHttp interceptor that adds three headers to every outgoing request. They are _token, built
 * from the token fixed at construction; an Authorization bearer value from
 * AuthenticateRequest.accessToken; and a constant Requestor.
 */
package app.net;

import app.helpers.AccessibilityTextBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {

    public final String token;

    public TokenInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        String uri = AccessibilityTextBuilder.appendTwoStrings(new StringBuilder(), token, "");
        requestBuilder.header("_token", uri);
        // accessToken is read on every request, so a new value takes effect without rebuilding the
        // client. The constructor token, by contrast, never changes.
        String v = "Bearer " + AuthenticateRequest.accessToken;
        requestBuilder.header("Authorization", v);
        requestBuilder.header("Requestor", "org.example");
        return chain.proceed(requestBuilder.build());
    }
}
