// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import android.text.TextUtils;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Passes when the value is a date in the given format (the locale date format when none). */
public class DateValidator extends Validator {

    public final DateFormat format;

    public DateValidator(String errorMessage, String format) {
        super(errorMessage);
        this.format = TextUtils.isEmpty(format) ? DateFormat.getDateInstance() : new SimpleDateFormat(format);
        this.format.setLenient(false);
    }

    @Override
    public boolean check(EditText editText) {
        try {
            format.parse(editText.getText().toString());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
