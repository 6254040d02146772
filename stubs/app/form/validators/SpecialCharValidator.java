// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

/** Passes when the value matches "[A-Za-z0-9]+". */
public class SpecialCharValidator extends RegexValidator {

    public SpecialCharValidator(String errorMessage) {
        super(errorMessage, "[A-Za-z0-9]+");
    }
}
