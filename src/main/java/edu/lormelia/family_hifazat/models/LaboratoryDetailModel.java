/*
 * Holds one performed test of a laboratory order as Gson reads it, with the order's specimen,
 * request and times repeated on each test. Which fields carry the content depends on resultType:
 * result and unit for a value, paraResult or paraTable for a paragraph or table, and
 * lstMicSpecQueryResult for a culture. Fields are public but are read through getters, and
 * toString renders the whole object back to JSON, nested lists included.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.AppHelper;

/**
 * One performed test of a laboratory order with its result, and the order's specimen, times and
 * place. ResultType tells how the result is shown: "N" a value (with its trend), "P" a
 * paragraph/table, "M" a microbiology culture (its
 * procedures, each with its query results, come from the microbiology detail).
 */
public class LaboratoryDetailModel implements Serializable {

    @Expose
    @SerializedName("Ordered")
    public String ordered;

    @Expose
    @SerializedName("SpecimenNumber")
    public String specimenNumber;

    @Expose
    @SerializedName("RequestNumber")
    public String requestNumber;

    /**
     * The performed test id is text, so it is compared with equals.
     */
    @Expose
    @SerializedName("PerformedTestID")
    public String performedTestID;

    @Expose
    @SerializedName("PerformedTest")
    public String performedTest;

    /**
     * The result and its normal range are both text. The range is a single string, not the
     * separate low and high values that LabHistoryModel carries.
     */
    @Expose
    @SerializedName("Result")
    public String result;

    @Expose
    @SerializedName("Unit")
    public String unit;

    @Expose
    @SerializedName("NormalRange")
    public String normalRange;

    /**
     * resultType is compared as a one-letter string; any other value, or null, matches none of the
     * three kinds.
     */
    @Expose
    @SerializedName("ResultType")
    public String resultType;

    /**
     * The request, collection and report times are kept as the server's text with no parsing, so
     * they order as text unless they are converted.
     */
    @Expose
    @SerializedName("RequestDateTime")
    public String requestDateTime;

    @Expose
    @SerializedName("CollectionDateTime")
    public String collectionDateTime;

    @Expose
    @SerializedName("ReportDateTime")
    public String reportDateTime;

    @Expose
    @SerializedName("Location")
    public String location;

    @Expose
    @SerializedName("ParaResult")
    public String paraResult;

    /**
     * Each inner list is one row of cell strings. Nothing here makes the rows the same length, so
     * a reader must bound each row by its own size.
     */
    @Expose
    @SerializedName("ParaTable")
    public ArrayList<ArrayList<String>> paraTable;

    /**
     * Each element is one query and its answer. The list is null when the JSON has no such key, so
     * callers check it before looping.
     */
    @Expose
    @SerializedName("LstMicSpecQueryResult")
    public ArrayList<LstMicSpecQueryResult> lstMicSpecQueryResult;

    public String getOrdered() {
        return ordered;
    }

    public String getSpecimenNumber() {
        return specimenNumber;
    }

    public String getPerformedTestID() {
        return performedTestID;
    }

    public String getPerformedTest() {
        return performedTest;
    }

    public String getResult() {
        return result;
    }

    public String getUnit() {
        return unit;
    }

    public String getNormalRange() {
        return normalRange;
    }

    public String getResultType() {
        return resultType;
    }

    public String getRequestDateTime() {
        return requestDateTime;
    }

    public String getCollectionDateTime() {
        return collectionDateTime;
    }

    public String getReportDateTime() {
        return reportDateTime;
    }

    public String getLocation() {
        return location;
    }

    public String getParaResult() {
        return paraResult;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public ArrayList<ArrayList<String>> getParaTable() {
        return paraTable;
    }

    public ArrayList<LstMicSpecQueryResult> getLstMicSpecQueryResult() {
        return lstMicSpecQueryResult;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
