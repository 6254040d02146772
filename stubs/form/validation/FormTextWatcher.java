// Stands in for the text watcher of the android-form-edittext library (not served): while an error
// shows, each edit clears it and validates the field again.
package form.validation;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class FormTextWatcher implements TextWatcher {

    public final EditTextValidator validator;

    public FormTextWatcher(EditTextValidator validator) {
        this.validator = validator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() > 0 && validator.isErrorVisible()) {
            validator.editText.setError(null);
            if (validator.editText.getParent() instanceof TextInputLayout) {
                ((TextInputLayout) validator.editText.getParent()).setError(null);
            }
            validator.validate();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
