/*
 * A Gson model in which each field is exposed and mapped to its server JSON key, with a getter and
 * setter for each. toString renders the whole object back to JSON through AppHelper's Gson, and
 * the class is Serializable.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One cardiopulmonary test of the patient; the server makes its report and graph from it.
 */
public class CardioModel implements Serializable {

    /**
     * The field names match the JSON keys exactly, including their capital letters, so a key
     * renamed on either side reads as null.
     */
    @Expose
    @SerializedName("ReportName")
    public String ReportName;

    @Expose
    @SerializedName("ReportDate")
    public String ReportDate;

    @Expose
    @SerializedName("RecordID")
    public String RecordID;

    @Expose
    @SerializedName("MRNumber")
    public String MRNumber;

    @Expose
    @SerializedName("BalanceMessage")
    public String BalanceMessage;

    public String getReportName() {
        return ReportName;
    }

    public void setReportName(String ReportName) {
        this.ReportName = ReportName;
    }

    public String getReportDate() {
        return ReportDate;
    }

    public void setReportDate(String ReportDate) {
        this.ReportDate = ReportDate;
    }

    public String getRecordID() {
        return RecordID;
    }

    public void setRecordID(String RecordID) {
        this.RecordID = RecordID;
    }

    public String getMRNumber() {
        return MRNumber;
    }

    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    public String getBalanceMessage() {
        return BalanceMessage;
    }

    public void setBalanceMessage(String BalanceMessage) {
        this.BalanceMessage = BalanceMessage;
    }

    @Override
    public String toString() {
        // Because toString is JSON, any string use or log of this object prints every field, nulls
        // left out by Gson's default.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
