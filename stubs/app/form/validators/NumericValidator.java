// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.text.TextUtils;
import android.widget.EditText;

/** Passes when the value holds digits only. */
public class NumericValidator extends Validator {

    public NumericValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean check(EditText editText) {
        return TextUtils.isDigitsOnly(editText.getText());
    }
}
