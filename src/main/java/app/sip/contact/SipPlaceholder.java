/*
 * Declares an empty class with no fields or methods.
 */
package app.sip.contact;

public class SipPlaceholder {
}
