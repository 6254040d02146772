// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** Passes when the value is a whole number from min to max. */
public class IntRangeValidator extends Validator {

    public final int min;
    public final int max;

    public IntRangeValidator(String errorMessage, int min, int max) {
        super(errorMessage);
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean check(EditText editText) {
        try {
            long value = Long.parseLong(editText.getText().toString());
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
