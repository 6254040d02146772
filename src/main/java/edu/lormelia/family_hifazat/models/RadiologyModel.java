/*
 * Holds one radiology exam as Gson maps it from JSON, with getters and setters over plain string
 * fields and a toString that renders it back to JSON. The report travels inline as ExamDescription
 * rather than as a path, so a long report makes each object, and its JSON, large. Nothing is
 * parsed or checked, and a missing key leaves its field null.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One radiology exam of the patient as the server sends it; the report text is its description.
 */
public class RadiologyModel implements Serializable {

    @Expose
    @SerializedName("ExamName")
    public String ExamName;

    @Expose
    @SerializedName("ExamDate")
    public String ExamDate;

    @Expose
    @SerializedName("ExamDescription")
    public String ExamDescription;

    /**
     * The accession number and MRNumber are separate keys. Both are kept as text, so leading zeros
     * survive.
     */
    @Expose
    @SerializedName("AccessionNumber")
    public String AccessionNumber;

    @Expose
    @SerializedName("MRNumber")
    public String MRNumber;

    /**
     * The balance message uses the same key as in LaboratoryModel and NeurophysiologyModel.
     */
    @Expose
    @SerializedName("BalanceMessage")
    public String BalanceMessage;

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String ExamName) {
        this.ExamName = ExamName;
    }

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String ExamDate) {
        this.ExamDate = ExamDate;
    }

    public String getExamDescription() {
        return ExamDescription;
    }

    public void setExamDescription(String ExamDescription) {
        this.ExamDescription = ExamDescription;
    }

    public String getAccessionNumber() {
        return AccessionNumber;
    }

    public void setAccessionNumber(String AccessionNumber) {
        this.AccessionNumber = AccessionNumber;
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
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
