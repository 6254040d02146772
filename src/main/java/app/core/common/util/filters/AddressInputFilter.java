/*
 * The pattern takes any Unicode letter through \p{L}, plus digits, spaces and the listed
 * punctuation; its star lets empty text match too.
 */
package app.core.common.util.filters;

import app.form.validators.RegexValidator;

/**
 * An address: letters, digits, spaces and , . - / # ( ) ' only.
 */
public class AddressInputFilter extends RegexValidator {

    public AddressInputFilter() {
        super("Address may contain letters, digits and , . - / # ( ) ' only", "[\\p{L}0-9 ,.\\-/#()']*");
    }
}
