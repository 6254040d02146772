/*
 * Holds one neurophysiology report as Gson maps it from JSON: its name, date and path, plus a
 * balance message, all plain strings with getters and setters. toString renders it back to JSON
 * through AppHelper's Gson, so the path and the message appear exactly as stored.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One neurophysiology study of the patient; the report is fetched by its path.
 */
public class NeurophysiologyModel implements Serializable {

    @Expose
    @SerializedName("ReportName")
    public String ReportName;

    @Expose
    @SerializedName("ReportDate")
    public String ReportDate;

    /**
     * The path uses the same JSON key as in EndoscopyModel, so both kinds of report carry their
     * path under one name.
     */
    @Expose
    @SerializedName("Reportpath")
    public String Reportpath;

    /**
     * The balance message is text, and it is null when absent.
     */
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

    public String getReportpath() {
        return Reportpath;
    }

    public void setReportpath(String Reportpath) {
        this.Reportpath = Reportpath;
    }

    public String getBalanceMessage() {
        return BalanceMessage;
    }

    public void setBalanceMessage(String BalanceMessage) {
        this.BalanceMessage = BalanceMessage;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
