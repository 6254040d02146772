/*
 * Reads one row of a test's result history, or its reference limits, from JSON. Every value stays
 * a String, so numbers must be parsed by the caller before they are compared or plotted. It has
 * getters only and is not Serializable.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One earlier result of a test (its date and value), or, from the range operation, the test's
 * normal and panic limits.
 */
public class LabHistoryModel {

    @Expose
    @SerializedName("Sortdttm")
    public String sortdttm;

    @Expose
    @SerializedName("Result")
    public String result;

    /**
     * The four limits are text as well, and a missing limit reads null, not zero.
     */
    @Expose
    @SerializedName("NormalLow")
    public String normalLow;

    @Expose
    @SerializedName("NormalHigh")
    public String normalHigh;

    @Expose
    @SerializedName("PanicLow")
    public String panicLow;

    @Expose
    @SerializedName("PanicHigh")
    public String panicHigh;

    public String getSortdttm() {
        return sortdttm;
    }

    public String getResult() {
        return result;
    }

    public String getNormalLow() {
        return normalLow;
    }

    public String getNormalHigh() {
        return normalHigh;
    }

    public String getPanicLow() {
        return panicLow;
    }

    public String getPanicHigh() {
        return panicHigh;
    }
}
