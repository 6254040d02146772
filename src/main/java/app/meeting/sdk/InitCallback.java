package app.meeting.sdk;

import app.conf2.AuthCallback;

/**
 * Redeclares onAuthResult with named codes. ZoomSdkManager forwards its own onAuthResult calls to this.
 */
public interface InitCallback extends AuthCallback {
    @Override
    void onAuthResult(int errorCode, int internalErrorCode);
}
