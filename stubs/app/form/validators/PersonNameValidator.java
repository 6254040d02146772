// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

/** Passes when the value matches "[\p{L}-]+". */
public class PersonNameValidator extends RegexValidator {

    public PersonNameValidator(String errorMessage) {
        super(errorMessage, "[\\p{L}-]+");
    }
}
