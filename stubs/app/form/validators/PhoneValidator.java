// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.util.Patterns;

/** Passes when the value matches Patterns.PHONE. */
public class PhoneValidator extends RegexValidator {

    public PhoneValidator(String errorMessage) {
        super(errorMessage, Patterns.PHONE);
    }
}
