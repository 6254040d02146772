/*
 * Forwards a popup window's dismissal to SipInCallActivity's static onPopupDismissed, passing the
 * activity given at construction.
 */
package app.sip.incall;

import android.widget.PopupWindow;

import com.zipow.videobox.view.sip.SipInCallActivity;

public class SipInCallDismissListener implements PopupWindow.OnDismissListener
{
    public final SipInCallActivity activity;

    @Override
    public void onDismiss() {
        SipInCallActivity.onPopupDismissed( activity );
    }

    public SipInCallDismissListener( SipInCallActivity activity ) {
        this.activity = activity;
    }
}
