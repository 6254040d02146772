/*
 * Reacts only after each edit: it resets the domain error through SsoLoginDialog and enables
 * Continue for any text with a non-space character.
 */
package app.sip.diagnostics;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing a domain clears its error and allows Continue once the text is not blank.
 */
public class DomainTextWatcher implements TextWatcher {
    public final SsoLoginDialog dialog;

    public DomainTextWatcher(SsoLoginDialog dialog) {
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
        SsoLoginDialog.setDomainErrorState(dialog, true, 0);
        // trim ignores leading and trailing spaces, so three spaces disable Continue while " a "
        // enables it.
        dialog.continueButton.setEnabled(s.toString().trim().length() > 0);
    }
}
