// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.util.Patterns;

/** Passes when the value matches Patterns.WEB_URL. */
public class UrlValidator extends RegexValidator {

    public UrlValidator(String errorMessage) {
        super(errorMessage, Patterns.WEB_URL);
    }
}
