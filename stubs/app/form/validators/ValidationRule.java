// Stands in for a validator of the android-form-edittext library (not served).
package app.form.validators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A check made of several validators. */
public abstract class ValidationRule extends Validator {

    public final List<Validator> validators = new ArrayList<>();

    public ValidationRule(String errorMessage, Validator... validators) {
        super(errorMessage);
        this.validators.addAll(Arrays.asList(validators));
    }
}
