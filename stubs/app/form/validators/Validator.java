// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

/** One check of a field; errorMessage is shown when it fails. */
public abstract class Validator {

    public String errorMessage;

    public Validator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract boolean check(EditText editText);
}
