/*
 * A single static field shared across the process, null until something assigns it.
 */
package app.net;

/**
 * Holds the bearer token that TokenInterceptor sends with each request of the authorised client.
 */
public class AuthenticateRequest {

    public static String accessToken;
}
