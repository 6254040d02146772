/*
 * A callback for SDK authorisation. errorCode carries the result, with a second, internal code
 * alongside it.
 */
package app.conf2;

/**
 * Receives the result of SdkManager.initialize (0 is success) and the expiry of the SDK token.
 */
public interface AuthCallback {
    void onAuthResult(int errorCode, int internalErrorCode);

    void onAuthTokenExpired();
}
