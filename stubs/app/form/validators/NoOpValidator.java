// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** Accepts every value. */
public class NoOpValidator extends Validator {

    public NoOpValidator() {
        super(null);
    }

    @Override
    public boolean check(EditText editText) {
        return true;
    }
}
