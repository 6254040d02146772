/*
 * After each edit, resets the email error through SsoLoginDialog and lets StringUtil.isValidEmail
 * decide whether Continue is enabled.
 */
package app.sip.diagnostics;

import android.text.Editable;
import android.text.TextWatcher;

import us.zoom.androidlib.util.StringUtil;

/**
 * Typing an email clears its error and allows Continue once the text is a valid address.
 */
public class EmailTextWatcher implements TextWatcher {
    public final SsoLoginDialog dialog;

    public EmailTextWatcher(SsoLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SsoLoginDialog.setEmailErrorState(dialog, true, 0);
        // The text is checked as typed, without the trim that the domain watcher applies.
        dialog.continueButton.setEnabled(StringUtil.isValidEmail(s.toString()));
    }
}
