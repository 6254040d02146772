// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** Passes when the value is a whole number from min to max. */
public class IntRangeValidator extends FloatRangeValidator {

    public IntRangeValidator(String errorMessage, int min, int max) {
        super(errorMessage, min, max);
    }

    @Override
    public boolean check(EditText editText) {
        return editText.getText().toString().matches("[+-]?\\d+") && super.check(editText);
    }
}
