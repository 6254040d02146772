// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

/** Passes when the value matches "[A-Za-z]*". */
public class LettersValidator extends RegexValidator {

    public LettersValidator(String errorMessage) {
        super(errorMessage, "[A-Za-z]*");
    }
}
