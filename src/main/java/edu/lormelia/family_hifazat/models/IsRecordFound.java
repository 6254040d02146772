/*
 * Declares a single boolean check for whether a record was found.
 */
package edu.lormelia.family_hifazat.models;

public interface IsRecordFound {
    boolean isRecordFound();
}
