/*
 * The character check is the same as the CNIC filter's: digits and dashes in any order and count,
 * empty included, with grouping not checked.
 */
package app.core.common.util.filters;

import app.form.validators.RegexValidator;

/**
 * An MR number: digits and dashes only (the mask writes 123-45-67).
 */
public class MrNumberInputFilter extends RegexValidator {

    public MrNumberInputFilter() {
        super("Enter a valid MR number", "[0-9-]*");
    }
}
