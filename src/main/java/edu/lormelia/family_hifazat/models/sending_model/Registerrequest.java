/*
 * Declares an empty class with no fields or methods.
 */
package edu.lormelia.family_hifazat.models.sending_model;

public class Registerrequest {
}
