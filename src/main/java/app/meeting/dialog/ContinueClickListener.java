/*
 * Calls the dialog's listener before dismissing the dialog; when no listener is set, the click
 * still dismisses it.
 */
package app.meeting.dialog;

import android.view.View;

/**
 * Continue handler for RootedWarningDialog: tells the host first, then closes the dialog.
 */
public class ContinueClickListener implements View.OnClickListener {
    public final RootedWarningDialog dialog;

    public ContinueClickListener(RootedWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onContinue();
        }
        dialog.dismiss();
    }
}
