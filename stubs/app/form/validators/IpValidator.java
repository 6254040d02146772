// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.util.Patterns;

/** Passes when the value matches Patterns.IP_ADDRESS. */
public class IpValidator extends RegexValidator {

    public IpValidator(String errorMessage) {
        super(errorMessage, Patterns.IP_ADDRESS);
    }
}
