/*
 * Nulls the fragment's datePicker field whenever the dialog it is attached to is dismissed,
 * whether by a pick, a cancel or code.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

/**
 * Forgets the crash-time date picker once it closes, so the next tap may open one again.
 */
public class DatePickerDismissListener implements DialogInterface.OnDismissListener {
    public final SipDiagnosticsFragment fragment;

    public DatePickerDismissListener(SipDiagnosticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.datePicker = null;
    }
}
