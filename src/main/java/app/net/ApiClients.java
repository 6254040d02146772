package app.net;

import app.util.AppHelper;
import app.helpers.AccessibilityTextBuilder;

import j.b0;
import j.f0;
import j.v;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import m.a0;
import m.y;

/**
 * Caches one client of each kind in static fields. Every getter returns a new service from the
 * cached client.
 */
public class ApiClients {

    /**
     * Shared by getSessionApi, getTimedApi and getSessionApiLong. Whichever of them rebuilds its
     * client overwrites it.
     */
    public static String sessionToken = "";

    public static y timedClient = null;
    public static y sessionClient = null;
    public static y authClient = null;
    public static y defaultClient = null;


    public static ApiService getSessionApi(String token) {
        // Rebuilt when the client is missing, the stored token is empty, or a different token
        // arrives. While the token is empty, it is rebuilt on every call.
        if (sessionClient == null || sessionToken.isEmpty() || !sessionToken.equals(token)) {
            // session client not exist or token not exist or new token is passed so rebuild client

            sessionToken = token;

            j.m0.a_2 logging = new j.m0.a_2();
            logging.a(j.m0.a_2.a_3.NONE);


            j.y.b_2 httpClient = new j.y.b_2();
            // Both limits are 60 seconds here, and 120 in getSessionApiLong.
            httpClient.a(60L, TimeUnit.SECONDS);
            httpClient.b(60L, TimeUnit.SECONDS);


            // Reads the static sessionToken on each request instead of capturing it. A rebuild by
            // another getter therefore changes the "_token" header this client sends.
            httpClient.a(new v() {
                @Override
                public f0 a(v.a_2 chain) {
                    b0.a_2 requestBuilder = ((j.l0.f.f_2) chain).f.c();
                    String uri = AccessibilityTextBuilder.concatTwoStrings(new StringBuilder(), sessionToken, "");
                    requestBuilder.c_4.a("_token", uri);
                    b0 request = requestBuilder.a();
                    return ((j.l0.f.f_2) chain).a(request);
                }
            });

            httpClient.a(logging);

            y.b_2 retrofitBuilder = new y.b_2();
            n.a.a.c.b_2 baseUrlCipher = new n.a.a.c.b_2();
            baseUrlCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            baseUrlCipher.a("YzQs26WKufj9z5xginMh1TVPK7TaUpFvcgdauUAt7dUHut3WQ8+oHAajPWPCVQaf\n");
            baseUrlCipher.b("CHANGE_ME_STRING_KEY");
            baseUrlCipher.d = n.a.a.d.a_2.SIZE_128;
            // The base URL comes from baseUrlCipher.a() at build time.
            retrofitBuilder.a(baseUrlCipher.a());
            m.b0.a.a_2 converterFactory = m.b0.a.a_2.a(AppHelper.getGsonWithoutDateTimeAdapter());
            List<m.j_2.a_2> converterFactories = retrofitBuilder.d;
            // The factory is added straight to the builder's converter list. This check keeps a
            // null out of that list.
            a0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            retrofitBuilder.a(new j.y(httpClient));

            sessionClient = retrofitBuilder.a();
        }

        return sessionClient.a(ApiService.class);
    }


    public static ApiService getTimedApi(String token) {
        // Same rebuild rule as getSessionApi, with a pinned host and a different base URL.
        if (timedClient == null || sessionToken.isEmpty() || !sessionToken.equals(token)) {
            // session client not exist or token not exist or new token is passed so rebuild client

            sessionToken = token;

            j.m0.a_2 logging = new j.m0.a_2();
            logging.a(j.m0.a_2.a_3.NONE);

            j.y.b_2 httpClient = new j.y.b_2();
            httpClient.a(60L, TimeUnit.SECONDS);
            httpClient.b(60L, TimeUnit.SECONDS);

            // Pin the API host's certificate
            List<j.g_2.b_2> pins = new ArrayList<>();
            for (String sha256 : new String[]{"sha256/l13noiGVxijAUgG4r+EDA7TfIEDPW41fjjB5iJDsmhc="}) {
                pins.add(new j.g_2.b_2("service.org.example", sha256));
            }
            httpClient.a(new j.g_2(new LinkedHashSet<>(pins), null));
            new j.y(httpClient);

            httpClient.a(new v() {
                @Override
                public f0 a(v.a_2 chain) {
                    b0.a_2 requestBuilder = ((j.l0.f.f_2) chain).f.c();
                    String uri = AccessibilityTextBuilder.concatTwoStrings(new StringBuilder(), sessionToken, "");
                    requestBuilder.c_4.a("_token", uri);
                    b0 request = requestBuilder.a();
                    return ((j.l0.f.f_2) chain).a(request);
                }
            });

            httpClient.a(logging);

            y.b_2 retrofitBuilder = new y.b_2();
            n.a.a.c.b_2 baseUrlCipher = new n.a.a.c.b_2();
            baseUrlCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            baseUrlCipher.a("YzQs26WKufj9z5xginMh1eisbk5mefP2/X06OZF2FPxwxHEKzkTsOqEYYxzaxS9m");
            baseUrlCipher.b("CHANGE_ME_STRING_KEY");
            baseUrlCipher.d = n.a.a.d.a_2.SIZE_128;
            retrofitBuilder.a(baseUrlCipher.a());
            m.b0.a.a_2 converterFactory = m.b0.a.a_2.a(AppHelper.getGsonWithoutDateTimeAdapter());
            List<m.j_2.a_2> converterFactories = retrofitBuilder.d;
            a0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            retrofitBuilder.a(new j.y(httpClient));

            timedClient = retrofitBuilder.a();
        }

        return timedClient.a(ApiService.class);
    }

    public static ApiService getSessionApiLong(String token) {
        // Same token rule as getTimedApi, with 120-second limits.
        if (timedClient == null || sessionToken.isEmpty() || !sessionToken.equals(token)) {
            // session client not exist or token not exist or new token is passed so rebuild client

            sessionToken = token;

            j.m0.a_2 logging = new j.m0.a_2();
            logging.a(j.m0.a_2.a_3.NONE);

            j.y.b_2 httpClient = new j.y.b_2();
            httpClient.a(120L, TimeUnit.SECONDS);
            httpClient.b(120L, TimeUnit.SECONDS);


            // Pin the API host's certificate
            List<j.g_2.b_2> pins = new ArrayList<>();
            for (String sha256 : new String[]{"sha256/l13noiGVxijAUgG4r+EDA7TfIEDPW41fjjB5iJDsmhc="}) {
                pins.add(new j.g_2.b_2("service.org.example", sha256));
            }
            httpClient.a(new j.g_2(new LinkedHashSet<>(pins), null));
            new j.y(httpClient);

            httpClient.a(new v() {
                @Override
                public f0 a(v.a_2 chain) {
                    b0.a_2 requestBuilder = ((j.l0.f.f_2) chain).f.c();
                    String uri = AccessibilityTextBuilder.concatTwoStrings(new StringBuilder(), sessionToken, "");
                    requestBuilder.c_4.a("_token", uri);
                    b0 request = requestBuilder.a();
                    return ((j.l0.f.f_2) chain).a(request);
                }
            });

            httpClient.a(logging);

            y.b_2 retrofitBuilder = new y.b_2();
            n.a.a.c.b_2 baseUrlCipher = new n.a.a.c.b_2();
            baseUrlCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            baseUrlCipher.a("YzQs26WKufj9z5xginMh1eisbk5mefP2/X06OZF2FPxwxHEKzkTsOqEYYxzaxS9m");
            baseUrlCipher.b("CHANGE_ME_STRING_KEY");
            baseUrlCipher.d = n.a.a.d.a_2.SIZE_128;
            retrofitBuilder.a(baseUrlCipher.a());
            m.b0.a.a_2 converterFactory = m.b0.a.a_2.a(AppHelper.getGsonWithoutDateTimeAdapter());
            List<m.j_2.a_2> converterFactories = retrofitBuilder.d;
            a0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            retrofitBuilder.a(new j.y(httpClient));

            timedClient = retrofitBuilder.a();
        }

        return timedClient.a(ApiService.class);
    }


    public static ApiService getAuthApi(String token) {
        // Built only once. The token from the first call stays fixed in its TokenInterceptor, and
        // later arguments are ignored.
        if (authClient == null) {

            j.m0.a_2 logging = new j.m0.a_2();
            logging.a(j.m0.a_2.a_3.NONE);

            j.y.b_2 httpClient = new j.y.b_2();
            httpClient.a(120L, TimeUnit.SECONDS);
            httpClient.b(121L, TimeUnit.SECONDS);

            // Pin the API host's certificate
            List<j.g_2.b_2> pins = new ArrayList<>();
            for (String sha256 : new String[]{"sha256/l13noiGVxijAUgG4r+EDA7TfIEDPW41fjjB5iJDsmhc="}) {
                pins.add(new j.g_2.b_2("service.org.example", sha256));
            }
            httpClient.a(new j.g_2(new LinkedHashSet<>(pins), null));
            new j.y(httpClient);

            // Besides "_token", this adds the Authorization and Requestor headers.
            TokenInterceptor interceptor = new TokenInterceptor(token);
            httpClient.a(interceptor);
            httpClient.a(logging);


            y.b_2 retrofitBuilder = new y.b_2();
            n.a.a.c.b_2 baseUrlCipher = new n.a.a.c.b_2();
            baseUrlCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            baseUrlCipher.a("SSHqmANxj6Ar4z+US4SHNUt6F75YxPC/p53kc8YoSaxKqlofi9GBxuTWV6P3X74tiZdrSEBuVpN2\nlFeCuPQ9VQ==\n");
            baseUrlCipher.b("CHANGE_ME_STRING_KEY");
            baseUrlCipher.d = n.a.a.d.a_2.SIZE_128;
            retrofitBuilder.a(baseUrlCipher.a());
            m.b0.a.a_2 converterFactory = m.b0.a.a_2.a(AppHelper.getGsonWithoutDateTimeAdapter());
            List<m.j_2.a_2> converterFactories = retrofitBuilder.d;
            a0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            retrofitBuilder.a(new j.y(httpClient));


            authClient = retrofitBuilder.a();
        }

        ApiService service = authClient.a(ApiService.class);

        return service;
    }

    /**
     * Built once, and no token is involved.
     */
    public static ApiService getDefaultApi() {
        if (defaultClient == null) {
            j.m0.a_2 logging = new j.m0.a_2();
            logging.a(j.m0.a_2.a_3.NONE);

            j.y.b_2 clientBuilder = new j.y.b_2();
            clientBuilder.a(120L, TimeUnit.SECONDS);
            clientBuilder.b(121L, TimeUnit.SECONDS);


            // Pin the API host's certificate
            List<j.g_2.b_2> pins = new ArrayList<>();
            for (String string : new String[]{"sha256/l13noiGVxijAUgG4r+EDA7TfIEDPW41fjjB5iJDsmhc="}) {
                pins.add(new j.g_2.b_2("service.org.example", string));
            }

            j.g_2 certificate = new j.g_2(new LinkedHashSet<>(pins), null);
            clientBuilder.a(certificate);
            new j.y(clientBuilder);

            // Rebuilds each request unchanged, so this client sends no "_token" or Authorization
            // header.
            clientBuilder.a(new v() {
                @Override
                public f0 a(v.a_2 chain) {
                    b0 request = ((j.l0.f.f_2) chain).f.c().a();
                    return ((j.l0.f.f_2) chain).a(request);
                }
            });

            clientBuilder.a(logging);

            y.b_2 retrofitBuilder = new y.b_2();
            n.a.a.c.b_2 baseUrlCipher = new n.a.a.c.b_2();
            baseUrlCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            baseUrlCipher.a("SSHqmANxj6Ar4z+US4SHNUt6F75YxPC/p53kc8YoSayQH/Ck2wmuEaxXL1/N0ErQ\n");
            baseUrlCipher.b("CHANGE_ME_STRING_KEY");
            baseUrlCipher.d = n.a.a.d.a_2.SIZE_128;
            retrofitBuilder.a(baseUrlCipher.a());
            m.b0.a.a_2 converterFactory = m.b0.a.a_2.a(AppHelper.getGsonWithoutDateTimeAdapter());
            List<m.j_2.a_2> converterFactories = retrofitBuilder.d;
            a0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            retrofitBuilder.a(new j.y(clientBuilder));
            defaultClient = retrofitBuilder.a();
        }

        return defaultClient.a(ApiService.class);
    }
}
