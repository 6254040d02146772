// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** Passes when any of its validators passes. */
public class ConditionalValidator extends ValidationRule {

    public ConditionalValidator(String errorMessage, Validator... validators) {
        super(errorMessage, validators);
    }

    @Override
    public boolean check(EditText editText) {
        for (Validator validator : validators) {
            if (validator.check(editText)) {
                return true;
            }
        }
        return false;
    }
}
