/*
 * The pattern checks characters only, not layout: any run of digits and dashes fits it, including
 * an empty one.
 */
package app.core.common.util.filters;

import app.form.validators.RegexValidator;

/**
 * A CNIC or Tazkira number: digits and dashes only.
 */
public class CnicInputFilter extends RegexValidator {

    public CnicInputFilter() {
        super("Enter a valid CNIC / Tazkira number", "[0-9-]*");
    }
}
