// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.util.Patterns;

/** Passes when the value matches Patterns.DOMAIN_NAME. */
public class DomainValidator extends RegexValidator {

    public DomainValidator(String errorMessage) {
        super(errorMessage, Patterns.DOMAIN_NAME);
    }
}
