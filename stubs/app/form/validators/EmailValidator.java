// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.util.Patterns;

/** Passes when the value matches Patterns.EMAIL_ADDRESS. */
public class EmailValidator extends RegexValidator {

    public EmailValidator(String errorMessage) {
        super(errorMessage, Patterns.EMAIL_ADDRESS);
    }
}
