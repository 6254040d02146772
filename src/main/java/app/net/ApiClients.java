/*
 * Builds and caches five Retrofit clients that differ in timeouts, certificate pinning and the
 * headers they add, and hands out ApiService proxies from them. The session, timed and long
 * getters share the static sessionToken. Their interceptors read it when each request is sent, and
 * each of those getters rebuilds its client when the token passed in differs from it. The auth and
 * default clients are built once and kept until setServerAddress drops every cached client. Each
 * client's base URL comes from baseUrl, which joins serverAddress with a segment produced by
 * CipherConfig.decrypt.
 */
package app.net;

import app.util.AppHelper;
import app.helpers.AccessibilityTextBuilder;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import crypto.builder.CipherConfig;
import crypto.types.CipherMode;
import crypto.types.KeySize;

public class ApiClients {

    /**
     * Token shared by the session, timed and long clients. Their interceptors read this field at
     * request time, so a new token set through any one getter changes the _token header of all
     * three cached clients. It starts empty, which forces the first call of each of those getters
     * to build its client.
     */
    public static String sessionToken = "";

    /**
     * The one server-address setting of the app. Each client's base URL is this address with the
     * client's hidden base text as a path segment.
     */
    public static String serverAddress = "http://127.0.0.1:8080/";

    /**
     * Cached clients, null until first built. A null field is the only signal to build, so setting
     * one to null makes the next getter call rebuild that client.
     */
    public static Retrofit timedClient = null;
    private static Retrofit longClient = null;
    public static Retrofit sessionClient = null;
    public static Retrofit authClient = null;
    public static Retrofit defaultClient = null;


    /**
     * Returns a service on the session client. It has 60 s connect and read timeouts, no
     * certificate pinner, and a _token header taken from sessionToken.
     */
    public static ApiService getSessionApi(String token) {
        // Rebuilds when there is no client yet, when sessionToken is empty, or when the caller
        // passes a different token. An empty token therefore rebuilds on every call, because
        // sessionToken stays empty. Passing the token already stored reuses the client, even if
        // another getter stored it.
        if (sessionClient == null || sessionToken.isEmpty() || !sessionToken.equals(token)) {
            // session client not exist or token not exist or new token is passed so rebuild client

            sessionToken = token;

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Level NONE makes the logging interceptor record nothing; raising the level here is
            // enough to log this client's traffic.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);


            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);
            httpClient.readTimeout(60L, TimeUnit.SECONDS);


            // Reads the static sessionToken on each request rather than a value captured at build
            // time. A token set later by getTimedApi or getSessionApiLong is therefore sent here
            // too without a rebuild. header() replaces any _token header the call already carried.
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    String uri = AccessibilityTextBuilder.appendTwoStrings(new StringBuilder(), sessionToken, "");
                    requestBuilder.header("_token", uri);
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });

            // Application interceptors run in the order they are added, so the logger sees the
            // request after the _token header is set.
            httpClient.addInterceptor(logging);

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            CipherConfig baseUrlCipher = new CipherConfig();
            baseUrlCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            baseUrlCipher.setKey("YzQs26WKufj9z5xginMh1TVPK7TaUpFvcgdauUAt7dUHut3WQ8+oHAajPWPCVQaf\n");
            baseUrlCipher.setIv("CHANGE_ME_STRING_KEY");
            baseUrlCipher.keySize = KeySize.SIZE_128;
            // The base URL comes from baseUrlCipher.decrypt() at build time.
            retrofitBuilder.baseUrl(baseUrl(baseUrlCipher.decrypt()));
            // The Gson instance from AppHelper.getGsonWithoutDateTimeAdapter converts request and
            // response bodies for this client.
            GsonConverterFactory converterFactory = GsonConverterFactory.create(AppHelper.getGsonWithoutDateTimeAdapter());
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.client(httpClient.build());

            sessionClient = retrofitBuilder.build();
        }

        // A new ApiService proxy is created on every call; only the Retrofit instance is cached.
        return sessionClient.create(ApiService.class);
    }


    /**
     * Same token handling as getSessionApi, plus certificate pinning and its own cached client.
     * Because it shares sessionToken with the session and long clients, a new token passed here
     * also changes what those clients send.
     */
    public static ApiService getTimedApi(String token) {
        if (timedClient == null || sessionToken.isEmpty() || !sessionToken.equals(token)) {
            // session client not exist or token not exist or new token is passed so rebuild client

            sessionToken = token;

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(60L, TimeUnit.SECONDS);
            httpClient.readTimeout(60L, TimeUnit.SECONDS);

            // Pin the API host's certificate
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            // CertificatePinner checks only connections to the host given to add; requests to
            // other hosts are not pinned. With this one pin, the server chain must contain a
            // certificate whose public key hashes to that SHA-256 value, or the call fails with
            // SSLPeerUnverifiedException.
            for (String sha256 : new String[]{"sha256/l13noiGVxijAUgG4r+EDA7TfIEDPW41fjjB5iJDsmhc="}) {
                pins.add("service.org.example", sha256);
            }
            httpClient.certificatePinner(pins.build());
            httpClient.build();

            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    String uri = AccessibilityTextBuilder.appendTwoStrings(new StringBuilder(), sessionToken, "");
                    requestBuilder.header("_token", uri);
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });

            httpClient.addInterceptor(logging);

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            CipherConfig baseUrlCipher = new CipherConfig();
            baseUrlCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            baseUrlCipher.setKey("YzQs26WKufj9z5xginMh1eisbk5mefP2/X06OZF2FPxwxHEKzkTsOqEYYxzaxS9m");
            baseUrlCipher.setIv("CHANGE_ME_STRING_KEY");
            baseUrlCipher.keySize = KeySize.SIZE_128;
            retrofitBuilder.baseUrl(baseUrl(baseUrlCipher.decrypt()));
            GsonConverterFactory converterFactory = GsonConverterFactory.create(AppHelper.getGsonWithoutDateTimeAdapter());
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.client(httpClient.build());

            timedClient = retrofitBuilder.build();
        }

        return timedClient.create(ApiService.class);
    }

    /**
     * Same token handling and pinning as getTimedApi, but with 120 s connect and read timeouts
     * instead of 60 s, kept in its own cached client.
     */
    public static ApiService getSessionApiLong(String token) {
        if (longClient == null || sessionToken.isEmpty() || !sessionToken.equals(token)) {
            // session client not exist or token not exist or new token is passed so rebuild client

            sessionToken = token;

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(120L, TimeUnit.SECONDS);
            httpClient.readTimeout(120L, TimeUnit.SECONDS);


            // Pin the API host's certificate
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            for (String sha256 : new String[]{"sha256/l13noiGVxijAUgG4r+EDA7TfIEDPW41fjjB5iJDsmhc="}) {
                pins.add("service.org.example", sha256);
            }
            httpClient.certificatePinner(pins.build());
            httpClient.build();

            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    String uri = AccessibilityTextBuilder.appendTwoStrings(new StringBuilder(), sessionToken, "");
                    requestBuilder.header("_token", uri);
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });

            httpClient.addInterceptor(logging);

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            CipherConfig baseUrlCipher = new CipherConfig();
            baseUrlCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            // Uses the same cipher settings as getTimedApi.
            baseUrlCipher.setKey("YzQs26WKufj9z5xginMh1eisbk5mefP2/X06OZF2FPxwxHEKzkTsOqEYYxzaxS9m");
            baseUrlCipher.setIv("CHANGE_ME_STRING_KEY");
            baseUrlCipher.keySize = KeySize.SIZE_128;
            retrofitBuilder.baseUrl(baseUrl(baseUrlCipher.decrypt()));
            GsonConverterFactory converterFactory = GsonConverterFactory.create(AppHelper.getGsonWithoutDateTimeAdapter());
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.client(httpClient.build());

            longClient = retrofitBuilder.build();
        }

        return longClient.create(ApiService.class);
    }


    /**
     * Returns a service on the auth client, which adds _token, Authorization and Requestor headers
     * through TokenInterceptor. The client is built only when authClient is null, so token matters
     * on the first build only. Later calls with another token reuse the client built with the
     * first one until setServerAddress clears it.
     */
    public static ApiService getAuthApi(String token) {
        if (authClient == null) {

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(120L, TimeUnit.SECONDS);
            // The read timeout is 121 s against a 120 s connect timeout; getDefaultApi uses the
            // same pair.
            httpClient.readTimeout(121L, TimeUnit.SECONDS);

            // Pin the API host's certificate
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            for (String sha256 : new String[]{"sha256/l13noiGVxijAUgG4r+EDA7TfIEDPW41fjjB5iJDsmhc="}) {
                pins.add("service.org.example", sha256);
            }
            httpClient.certificatePinner(pins.build());
            httpClient.build();

            // Added before the logger so the logged request already carries the three headers.
            TokenInterceptor interceptor = new TokenInterceptor(token);
            httpClient.addInterceptor(interceptor);
            httpClient.addInterceptor(logging);


            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            CipherConfig baseUrlCipher = new CipherConfig();
            baseUrlCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            baseUrlCipher.setKey("SSHqmANxj6Ar4z+US4SHNUt6F75YxPC/p53kc8YoSaxKqlofi9GBxuTWV6P3X74tiZdrSEBuVpN2\nlFeCuPQ9VQ==\n");
            baseUrlCipher.setIv("CHANGE_ME_STRING_KEY");
            baseUrlCipher.keySize = KeySize.SIZE_128;
            retrofitBuilder.baseUrl(baseUrl(baseUrlCipher.decrypt()));
            GsonConverterFactory converterFactory = GsonConverterFactory.create(AppHelper.getGsonWithoutDateTimeAdapter());
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.client(httpClient.build());


            authClient = retrofitBuilder.build();
        }

        ApiService service = authClient.create(ApiService.class);

        return service;
    }

    /**
     * Returns a service on a client that adds no token headers. Its pinning and 120/121 s timeouts
     * match getAuthApi, and it is built once and kept until setServerAddress clears it.
     */
    public static ApiService getDefaultApi() {
        if (defaultClient == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(121L, TimeUnit.SECONDS);


            // Pin the API host's certificate
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            for (String string : new String[]{"sha256/l13noiGVxijAUgG4r+EDA7TfIEDPW41fjjB5iJDsmhc="}) {
                pins.add("service.org.example", string);
            }

            CertificatePinner certificate = pins.build();
            clientBuilder.certificatePinner(certificate);
            clientBuilder.build();

            clientBuilder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request().newBuilder().build();
                    return chain.proceed(request);
                }
            });

            clientBuilder.addInterceptor(logging);

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            CipherConfig baseUrlCipher = new CipherConfig();
            baseUrlCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            baseUrlCipher.setKey("SSHqmANxj6Ar4z+US4SHNUt6F75YxPC/p53kc8YoSayQH/Ck2wmuEaxXL1/N0ErQ\n");
            baseUrlCipher.setIv("CHANGE_ME_STRING_KEY");
            baseUrlCipher.keySize = KeySize.SIZE_128;
            retrofitBuilder.baseUrl(baseUrl(baseUrlCipher.decrypt()));
            GsonConverterFactory converterFactory = GsonConverterFactory.create(AppHelper.getGsonWithoutDateTimeAdapter());
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.client(clientBuilder.build());
            defaultClient = retrofitBuilder.build();
        }

        return defaultClient.create(ApiService.class);
    }

    /**
     * Points every client at another server; the cached clients are dropped so the next call
     * builds them against it.
     */
    public static void setServerAddress(String address) {
        // sessionToken is left as it is, so rebuilt session, timed and long clients keep sending
        // the current token.
        serverAddress = address;
        sessionClient = null;
        timedClient = null;
        longClient = null;
        authClient = null;
        defaultClient = null;
    }

    /**
     * Joins serverAddress, the segment from ApiRequest.encodeSegment and a trailing slash;
     * Retrofit rejects a base URL whose path does not end in "/". Nothing is inserted between
     * serverAddress and the segment, so serverAddress must itself end in "/" for the segment to
     * form its own path part.
     */
    public static String baseUrl(String baseText) {
        return serverAddress + ApiRequest.encodeSegment(baseText) + "/";
    }
}
