/*
 * Checks a cell number as four digits, a hyphen and seven digits.
 */
package app.common.core.helpers.validators;

import app.form.validators.RegexValidator;

/**
 * A cell number as the payment mask writes it: 0300-1234567.
 */
public class CellNumberListener extends RegexValidator {

    public CellNumberListener() {
        super("Enter a valid cell number", "\\d{4}-\\d{7}");
    }
}
