/*
 * Wraps the SDK's certificate event in a mutable field so it can be passed to listeners.
 */
package app.conf2;

import com.zipow.videobox.ptapp.VerifyCertEvent;

/**
 * A server certificate the SDK asks the app to trust.
 */
public class CertVerifyEvent {
    public VerifyCertEvent event;

    public CertVerifyEvent(VerifyCertEvent event) {
        this.event = event;
    }
}
