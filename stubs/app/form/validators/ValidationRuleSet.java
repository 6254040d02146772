// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** Passes when every validator passes; takes the message of the first that fails. */
public class ValidationRuleSet extends ValidationRule {

    public ValidationRuleSet(Validator... validators) {
        super(null, validators);
    }

    @Override
    public boolean check(EditText editText) {
        for (Validator validator : validators) {
            if (!validator.check(editText)) {
                errorMessage = validator.errorMessage;
                return false;
            }
        }
        return true;
    }
}
