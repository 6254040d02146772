// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.text.TextUtils;
import android.widget.EditText;

/** Fails on an empty or blank value. */
public class NotEmptyValidator extends Validator {

    public NotEmptyValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean check(EditText editText) {
        return TextUtils.getTrimmedLength(editText.getText()) > 0;
    }
}
