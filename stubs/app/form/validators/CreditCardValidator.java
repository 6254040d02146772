// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** Passes when the digits of the value (spaces and dashes ignored) pass the Luhn check. */
public class CreditCardValidator extends Validator {

    public CreditCardValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean check(EditText editText) {
        String digits = editText.getText().toString().replaceAll("[ -]", "");
        if (!digits.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
