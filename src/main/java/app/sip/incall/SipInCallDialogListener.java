/*
 * Dialog button listener that, for any button, clears the activity's pending dialog data and extra
 * so neither is left for a later dialog.
 */
package app.sip.incall;

import android.content.DialogInterface;

import com.zipow.videobox.view.sip.SipInCallActivity;

public class SipInCallDialogListener implements DialogInterface.OnClickListener {
    public final SipInCallActivity activity; public SipInCallDialogListener( SipInCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( DialogInterface dialog, int which) {
        activity.pendingDialogData = null;
        activity.pendingDialogExtra = null;
    }
}
