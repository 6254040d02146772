// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** Passes when the wrapped validator fails. */
public class ConditionalMatcher extends Validator {

    public final Validator validator;

    public ConditionalMatcher(String errorMessage, Validator validator) {
        super(errorMessage);
        this.validator = validator;
    }

    @Override
    public boolean check(EditText editText) {
        return !validator.check(editText);
    }
}
