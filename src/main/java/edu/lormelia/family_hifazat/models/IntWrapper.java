/*
 * Boxes one int in a public mutable field so callers can share and update it by reference.
 */
package edu.lormelia.family_hifazat.models;

public class IntWrapper {
    public int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
