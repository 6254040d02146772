// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.widget.EditText;

import java.util.regex.Pattern;

/** Passes when the whole value matches the pattern. */
public class RegexValidator extends Validator {

    public final Pattern pattern;

    public RegexValidator(String errorMessage, String regex) {
        this(errorMessage, Pattern.compile(regex));
    }

    public RegexValidator(String errorMessage, Pattern pattern) {
        super(errorMessage);
        this.pattern = pattern;
    }

    @Override
    public boolean check(EditText editText) {
        return pattern.matcher(editText.getText()).matches();
    }
}
