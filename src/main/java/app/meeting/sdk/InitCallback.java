package app.meeting.sdk;

import app.conf2.p1;

/**
 * Redeclares b with named codes. ZoomSdkManager forwards its own b calls to this.
 */
public interface InitCallback extends p1 {
    @Override
    void b(int errorCode, int internalErrorCode);
}
