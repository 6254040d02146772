package app.net;

import app.helpers.AccessibilityTextBuilder;

import j.b0;
import j.f0;
import j.v;

/**
 * Adds "_token", a bearer Authorization header and a fixed Requestor header to every request.
 */
public final class TokenInterceptor implements v {

    public final String token;

    public TokenInterceptor(String token) {
        // Fixed for this interceptor's lifetime. A new token needs a new interceptor.
        this.token = token;
    }

    @Override
    public f0 a(v.a_2 chain) {
        j.l0.f.f_2 realChain = (j.l0.f.f_2) chain;

        b0.a_2 requestBuilder = realChain.f.c();
        String uri = AccessibilityTextBuilder.concatTwoStrings(new StringBuilder(), token, "");
        requestBuilder.c_4.a("_token", uri);
        // accessToken is read per request, so a new value applies without rebuilding the client. A
        // null value is sent as "Bearer null".
        String v = "Bearer " + AuthenticateRequest.accessToken;
        requestBuilder.c_4.a("Authorization", v);
        requestBuilder.c_4.a("Requestor", "org.example");
        return realChain.a(requestBuilder.a(), realChain.b, realChain.c_4, realChain.d);
    }
}
