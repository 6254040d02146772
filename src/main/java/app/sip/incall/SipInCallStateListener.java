/*
 * Panel callback for SipInCallActivity. Confirm and retry both call the static onStateCallback
 * with the stored activity, and skip does nothing.
 */
package app.sip.incall;

import com.zipow.videobox.view.sip.SipInCallActivity;

public class SipInCallStateListener implements InCallPanel.PanelCallback {
    public final SipInCallActivity activity;

    @Override
    public void onConfirm() {
        SipInCallActivity.onStateCallback( activity );
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onRetry() {
        SipInCallActivity.onStateCallback( activity );
    }

    public SipInCallStateListener(SipInCallActivity activity) {
        this.activity = activity;
    }
}
