// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

/** Passes when the value matches "[\p{L}\- ]+". */
public class PersonFullNameValidator extends RegexValidator {

    public PersonFullNameValidator(String errorMessage) {
        super(errorMessage, "[\\p{L}\\- ]+");
    }
}
