/*
 * Requires exactly three groups of four digits joined by dashes, so an empty or partly typed
 * number does not fit the pattern.
 */
package app.core.common.util.validation;

import app.form.validators.RegexValidator;

/**
 * A card number as the login mask writes it: 1234-5678-9012.
 */
public class CardNumberValidator extends RegexValidator {

    public CardNumberValidator() {
        super("Enter a valid card number", "\\d{4}-\\d{4}-\\d{4}");
    }
}
