// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** Passes when the value is a number from min to max. */
public class FloatRangeValidator extends Validator {

    public final float min;
    public final float max;

    public FloatRangeValidator(String errorMessage, float min, float max) {
        super(errorMessage);
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean check(EditText editText) {
        try {
            float value = Float.parseFloat(editText.getText().toString());
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
