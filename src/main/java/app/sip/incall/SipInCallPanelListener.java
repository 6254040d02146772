/*
 * Panel callback for SipInCallActivity. Confirm and retry both call the static onPanelCallback
 * with the stored activity, and skip does nothing.
 */
package app.sip.incall;

import com.zipow.videobox.view.sip.SipInCallActivity;

public class SipInCallPanelListener implements InCallPanel.PanelCallback { public final SipInCallActivity activity;
    @Override
    public void onConfirm() {
        SipInCallActivity.onPanelCallback( activity );
    }

    @Override
    public void onSkip() {

    }

    @Override
    public void onRetry() {
        SipInCallActivity.onPanelCallback( activity );
    }

    public SipInCallPanelListener(SipInCallActivity activity ) {
        this.activity = activity;
    }

}
