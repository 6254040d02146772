/*
 * Enables the owning PhoneCodeDialog's submit button only while the normalized phone number has
 * more than four characters and the code is exactly six characters long, re-checking after each
 * text edit.
 */
package app.meeting.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import us.zoom.androidlib.util.PhoneNumberUtil;

public class PhoneCodeWatcher implements TextWatcher {
    public final PhoneCodeDialog owner;
    public PhoneCodeWatcher(PhoneCodeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // If any of the four views is null, the button state is left unchanged.
        if (owner.codeInput == null || owner.phoneInput == null || owner.countryView == null || owner.submitButton == null)
            return;
        String phoneNumber = PhoneNumberUtil.normalizeNumber(owner.phoneInput.getText().toString());
        String phoneCode = owner.codeInput.getText().toString();
        // For example, phone "12345" with code "123456" enables the button, while phone "1234" or
        // a five-character code disables it.
        owner.submitButton.setEnabled(phoneNumber.length() > 4 && phoneCode.length() == 6);
    }
}
