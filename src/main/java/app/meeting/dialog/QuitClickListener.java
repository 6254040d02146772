/*
 * Reports quit to the RootedWarningDialog's listener, when one is set, and then dismisses that
 * dialog.
 */
package app.meeting.dialog;

import android.view.View;

public class QuitClickListener implements View.OnClickListener {
    public final RootedWarningDialog dialog;

    public QuitClickListener(RootedWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The listener runs first; the dismissal happens whether or not a listener exists.
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
        dialog.dismiss();
    }
}
