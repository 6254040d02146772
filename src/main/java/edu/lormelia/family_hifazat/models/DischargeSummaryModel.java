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
 * One discharge summary of the patient; the server makes the PDF from it.
 */
public class DischargeSummaryModel implements Serializable {

    /**
     * The dates are kept as the server's strings; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("AdmissionDate")
    public String AdmissionDate;

    @Expose
    @SerializedName("DischargeDate")
    public String DischargeDate;

    @Expose
    @SerializedName("DoctorName")
    public String DoctorName;

    /**
     * The field names match the JSON keys exactly, including their capital letters, so a key
     * renamed on either side reads as null.
     */
    @Expose
    @SerializedName("VisitID")
    public String VisitID;

    @Expose
    @SerializedName("MRNumber")
    public String MRNumber;

    public String getAdmissionDate() {
        return AdmissionDate;
    }

    public void setAdmissionDate(String AdmissionDate) {
        this.AdmissionDate = AdmissionDate;
    }

    public String getDischargeDate() {
        return DischargeDate;
    }

    public void setDischargeDate(String DischargeDate) {
        this.DischargeDate = DischargeDate;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String DoctorName) {
        this.DoctorName = DoctorName;
    }

    public String getVisitID() {
        return VisitID;
    }

    public void setVisitID(String VisitID) {
        this.VisitID = VisitID;
    }

    public String getMRNumber() {
        return MRNumber;
    }

    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    @Override
    public String toString() {
        // Because toString is JSON, any string use or log of this object prints every field, nulls
        // left out by Gson's default.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
