// Stands in for the validator interface of the android-form-edittext library (not served).
package form.validation;

public interface FieldValidator {
    boolean validate();

    boolean isErrorVisible();
}
